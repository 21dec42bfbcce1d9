package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EmpleadoImpl;
import es.ja.cice.pct.moad.model.OficinaRegistro;
import es.ja.cice.pct.moad.model.PuestoTrabajoImpl;
import es.ja.cice.pct.moad.model.UnidadOrganicaImpl;
import es.ja.cice.pct.moad.model.view.PuestoTrabajoUO;
import es.ja.cice.pct.moad.model.view.UnidadOrganicaArbol;

import java.math.BigDecimal;
import java.util.List;

/**
 * Facade for organisational units, job posts, employees and registry offices.
 * eliminarEmpleados(BigDecimal) takes an idUsuConfTrewa, while eliminarEmpleadosByUsuario takes a
 * user key. Both are BigDecimal, so passing the wrong one compiles without complaint.
 * eliminarEmpleados is also overloaded on String and BigDecimal, so a bare null argument is
 * ambiguous and needs a cast. Several employee lists are documented to come back uninitialised
 * when nothing matches, so callers must check for null before iterating. The ...EXT variants are
 * documented as not working for Empleado users; the ...UsuConfTrewa... methods are documented for
 * that profile.
 */
public interface IUnidadesOrganicasFacade {
	/**
	 * Obtiene el empleado de un usuario para un puesto y una unidad determinados.
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @param cdPuesto
	 *            Código del puesto de trabajo.
	 * @param idUnidad
	 *            Identificador de la unidad.
	 * @return Datos del empleado
	 * @throws MoadException
	 */
	EmpleadoImpl obtenerEmpleadoPorUsuarioPuestoUnidad(String cdUsuario, String cdPuesto, BigDecimal idUnidad)
			throws MoadException;

	/**
	 * Obtiene el listado de las unidades organicas.
	 * 
	 * @return Listado de las unidades organicas.
	 * @throws MoadException
	 */
	List<UnidadOrganicaImpl> obtenerUnidadesOrganicas() throws MoadException;

	/**
	 * Obtiene una unidad organica para un identificador externo determinado.
	 * 
	 * @param codigoExterno
	 *            Identificador de la unidad organica.
	 * @return Unidad organica.
	 * @throws MoadException
	 */
	UnidadOrganicaImpl obtenerUniOrgPorCodigo(String codigoExterno) throws MoadException;

	/**
	 * Obtiene el listado de las unidades organicas hijas de una determinada.
	 * 
	 * @param idPadre
	 *            Identificador padre de las unidades organicas a obtener.
	 * @return Listado de las unidades organicas hijas de una determinada.
	 * @throws MoadException
	 */
	List<UnidadOrganicaImpl> obtenerUniOrgDependientes(BigDecimal idPadre) throws MoadException;

	/**
	 * Obtiene el listado de puestos de trabajo.
	 * 
	 * @return Listado de los puestos de trabajo.
	 * @throws MoadException
	 */
	List<PuestoTrabajoImpl> obtenerPuestosTrabajo() throws MoadException;

	/**
	 * Obtiene los puestos de trabajo de una unidad organica.
	 * 
	 * @param idUnidad
	 *            Identificador de la unidad organica.
	 * @return Listado de los puestos de trabajo.
	 * @throws MoadException
	 */
	List<PuestoTrabajoImpl> obtenerPuestosTrabajo(BigDecimal idUnidad) throws MoadException;

	/**
	 * Obtiene el listado de empleados por el identificador de usuario.
	 * 
	 * @param cdUsuario
	 *            login del usuario.
	 * @return Listado de los empleados para el usuario buscado, si ningun empleado se devuelve lista no
	 *         inicializada.
	 * @throws MoadException
	 */
	List<EmpleadoImpl> obtenerEmpleadoPorUsuario(String cdUsuario) throws MoadException;

	/**
	 * Obtiene el listado de empleados del tipo Empleado por el identificador de usuario.
	 * 
	 * @param idUsuConfTrewa
	 *            identificador de la asignación usuario-configuración Trewa.
	 * @return Listado de los empleados para el usuario buscado, si ningun empleado se devuelve lista no
	 *         inicializada.
	 * @throws MoadException
	 */
	List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewa(BigDecimal idUsuConfTrewa) throws MoadException;


	/**
	 * Obtiene los datos de un empleado por su identificador interno.
	 * 
	 * @param id
	 *            Identificador interno del empleado.
	 * @return Datos completos del empleado.
	 * @throws MoadException
	 */
	EmpleadoImpl obtenerEmpleadoPorId(BigDecimal id) throws MoadException;

	/**
	 * Obtiene la lista de empleados para una determinada unidad.
	 * 
	 * @param idUnidad
	 *            Identificador de la unidad administrativa.
	 * @return Listado de empleados de la unidad seleccionada.
	 * @throws MoadException
	 */
	List<EmpleadoImpl> obtenerEmpleadoPorUnidad(BigDecimal idUnidad) throws MoadException;

	/**
	 * Actualiza los datos de un empleado.
	 * 
	 * @param empleado
	 *            Datos del empleado.
	 * @throws MoadException
	 */
	void actualizarEmpleado(EmpleadoImpl empleado) throws MoadException;

	/**
	 * Obtiene el listado de las unidades organicas del órgano a nivel raíz.
	 * 
	 * @return Listado de las unidades organicas a nivel raíz.
	 * @throws MoadException
	 */
	List<UnidadOrganicaImpl> obtenerUnidadesOrganicasNivelRaiz() throws MoadException;

	/**
	 * Baja lógica del los empleados de un usuario.
	 * 
	 * @param idEmpleado
	 *            Identificador interno del asociado..
	 * @throws MoadException
	 */
	void eliminarEmpleado(BigDecimal idEmpleado) throws MoadException;

	/**
	 * Crea un nuevo empleado.
	 * 
	 * @param empleado
	 *            Datos del empleado.
	 * @throws MoadException
	 */
	void insertarEmpleado(EmpleadoImpl empleado) throws MoadException;

	/**
	 * Obtiene un puesto para un identificador externo determinado.
	 * 
	 * @param codigoExterno
	 *            Identificador del puesto.
	 * @return Puesto de trabajo.
	 * @throws MoadException
	 */
	PuestoTrabajoImpl obtenerPuestoTrabajo(String codigoExterno) throws MoadException;

	/**
	 * Obtiene una unidad organica por su identificador interno.
	 * 
	 * @param id
	 *            Identificador interno de la unidad organica.
	 * @return Unidad organica.
	 * @throws MoadException
	 */
	UnidadOrganicaImpl obtenerUnidadOrganicPorClave(BigDecimal id) throws MoadException;

	/**
	 * Obtiene el árbol de la administración.
	 * 
	 * @return Listado del árbol de organización.
	 * @throws MoadException
	 */
	List<UnidadOrganicaArbol> obtenerArbol() throws MoadException;

	/**
	 * Obtiene el listado de las unidades en las que el usuario es administrador.
	 * 
	 * @param cdUsuario
	 *            login del usuario a consultar.
	 * @return Puesto y unidad de cada unidad del administrador.
	 * @throws MoadException
	 */
	@Deprecated
	List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuario(String cdUsuario) throws MoadException;

	/**
	 * Obtiene el listado de las unidades en las que el usuario es administrador (perfil Empleado).
	 * 
	 * @param idUsuConfTrewa
	 *            identificador de la asignación usuario-configuración Trewa.
	 * @return Puesto y unidad de cada unidad del administrador.
	 * @throws MoadException
	 */
	List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuConfTrewa(BigDecimal idUsuConfTrewa) throws MoadException;

	/**
	 * Elimina un empleado por su identificador interno.
	 * 
	 * @param idEmpleado
	 *            Identificador interno del empleado.
	 * @throws MoadException
	 */
	void eliminarEmpleadosPorClave(BigDecimal idEmpleado) throws MoadException;

	/**
	 * Obtiene el listado de todos los empleados.
	 * 
	 * @return Listado de los empleados, si ningun empleado se devuelve lista no
	 *         inicializada.
	 * @throws MoadException
	 */
	List<EmpleadoImpl> obtenerEmpleados() throws MoadException;

	/**
	 * Actualiza los datos de un empleado.
	 * 
	 * @param empleado
	 *            Datos del empleado.
	 * @throws MoadException
	 */
	void actualizarEmpleadoSinIdentificadores(EmpleadoImpl empleado) throws MoadException;

	/**
	 * Elimina los empleados de un usuario recibido.
	 * 
	 * @param cdUsuario
	 *            login del usuario.
	 * @return Número de empleados eliminados.
	 * @throws MoadException
	 */
	@Deprecated
	int eliminarEmpleados(String cdUsuario) throws MoadException;

	/**
	 * Elimina los empleados de un usuario recibido.
	 * 
	 * @param idUsuConfTrewa
	 *            identificador de la asignación usuario-configuración Trewa.
	 * @return Número de empleados eliminados.
	 * @throws MoadException
	 */
	int eliminarEmpleados(BigDecimal idUsuConfTrewa) throws MoadException;

	/**
	 * Elimina los empleados de un usuario recibido.
	 * 
	 * @param id
	 *            identificador interno del usuario.
	 * @return Número de empleados eliminados.
	 * @throws MoadException
	 */
	int eliminarEmpleadosByUsuario(BigDecimal id) throws MoadException;

	/**
	 * Obtiene el listado de empleados por el identificador de usuario (perfiles externo e interno). No
	 * funciona para usuarios Empleado.
	 * 
	 * @param cdUsuario
	 *            login del usuario.
	 * @return Listado de los empleados para el usuario buscado, si ningun empleado se devuelve lista no
	 *         inicializada.
	 * @throws MoadException
	 */
	List<EmpleadoImpl> obtenerEmpleadoPorUsuarioEXT(String cdUsuario) throws MoadException;

	/**
	 * Obtiene el listado de empleados del tipo Empleado por el identificador de usuario.
	 * 
	 * @param idUsuConfTrewa
	 *            identificador de la asignación usuario-configuración Trewa.
	 * @return Listado de los empleados para el usuario buscado, si ningun empleado se devuelve lista no
	 *         inicializada.
	 * @throws MoadException
	 */
	List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewaEXT(BigDecimal idUsuConfTrewa) throws MoadException;
	
	/**
	 * Returns a BigDecimal, while the update and logical delete of offices below return int.
	 */
	BigDecimal insertarOficinaRegistro(OficinaRegistro oficina) throws MoadException;

	/**
	 * Actualiza los datos de una oficina de registro.
	 * 
	 * @param oficina
	 *            Oficina de registro a actualizar.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int actualizarOficinaRegistro(OficinaRegistro oficina) throws MoadException;

	/**
	 * Baja lógica de una oficina de registro en BBDD.
	 * 
	 * @param idOficina
	 *            Identificador interno de la oficina.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int borrarOficinaRegistro(BigDecimal idOficina) throws MoadException;
	
	/**
	 * Obtiene una oficina de registro por su identificador.
	 * 
	 * @param idOficina
	 *            Identificador interno de la oficina.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	OficinaRegistro obtenerOficinaRegistro(BigDecimal idOficina) throws MoadException;
	

	/**
	 * Obtiene un listado de oficinas de registro.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<OficinaRegistro> obtenerOficinasRegistro() throws MoadException;
	
	/**
	 * Obtiene un listado de oficinas de registro de una unidad organica
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<OficinaRegistro>obtenerOficinasRegistroPorUO(String codUnOrg) throws MoadException;
		
}
