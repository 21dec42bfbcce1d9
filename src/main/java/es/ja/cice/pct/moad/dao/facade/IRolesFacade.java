package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Funcionalidad;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.relation.FuncionalidadRol;
import es.ja.cice.pct.moad.model.view.RolProcedimiento;

import java.math.BigDecimal;
import java.util.List;

/**
 * Facade for roles, their functionalities and role grants to users. obtenerRoles and
 * obtenerFuncionalidades are overloaded on different reference types. A bare null argument, as in
 * obtenerRoles(null), is therefore ambiguous and will not compile without a cast. Grants are made
 * and revoked using the role key, the user code and the procedure key; functionalities are granted
 * and revoked using the role key (BigDecimal).
 */
public interface IRolesFacade {
	/**
	 * Inserta un nuevo rol.
	 * 
	 * @param rol Rol a añadir
	 * @return Código del rol insertado.
	 * @throws MoadException
	 */
	BigDecimal  insertarRol(Rol rol) throws MoadException;

	/**
	 * Efectúa la baja lógica de un rol.
	 * @param idRol Identificador del Rol a eliminar
	 * @throws MoadException 
	 */
	void borrarRol(BigDecimal idRol) throws MoadException;

	/**
	 * Actualiza los datos de un rol.
	 * @param rol Rol con los nuevos valores.
	 * @throws MoadException 
	 */
	void actualizarRol(Rol rol) throws MoadException;

	/**
	 * Obtiene los valores de un rol
	 * 
	 * @param idRol
	 *            Identificador del rol
	 * @return Valores del rol.
	 * @throws MoadException
	 */
	Rol obtenerRol(BigDecimal idRol) throws MoadException;

	/**
	 * Obtiene los roles que cumplan determinadas características.
	 * Los campos a null no se tienen en cuenta
	 * 
	 * @param filtro 
	 * 		Objeto rol con los valores a buscar
	 * @return Listado de los roles
	 * @throws MoadException
	 */
	List<Rol> obtenerRoles(Rol filtro) throws MoadException;

	/**
	 * Obtiene los roles que cumplan determinadas características.
	 * Los campos a null no se tienen en cuenta
	 * 
	 * @param nombre 
	 * 		Cadena con las letras iniciales del nombre
	 * @return Listado de los roles
	 * @throws MoadException
	 */
	List<Rol> obtenerRoles(String nombre) throws MoadException;

	/**
	 * Obtiene los roles de un usuario en un procedimiento.
	 * 
	 * @param cdUsuario 
	 * 		Código del usuario a verificar
	 * @param idProcedimiento
	 * 		Identificador del procedimiento
	 * @return Listado de los roles
	 * @throws MoadException
	 */
	List<Rol> obtenerRolesDeUsuario(String cdUsuario, BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene las funcionalidades que cumplan las características.
	 * 
	 * @param filtro
	 *            Objeto funcionalidad con los valores a buscar
	 * @return Listado de las funcionalidades
	 * @throws MoadException
	 */
	List<Funcionalidad> obtenerFuncionalidades(Funcionalidad filtro) throws MoadException;

	/**
	 * Obtiene las funcionalidades cuyo nombre empieza por la cadena indicada.
	 * 
	 * @param nombre
	 *            Cadena con las letras iniciales del nombre
	 * @return Listado de las funcionalidades
	 * @throws MoadException
	 */
	List<Funcionalidad> obtenerFuncionalidades(String nombre) throws MoadException;

	/**
	 * Obtiene las funcionalidades de un rol determinado.
	 * 
	 * @param idRol
	 *            Código del rol
	 * @return Listado de las funcionalidades del rol indicado
	 * @throws MoadException
	 */
	List<Funcionalidad> obtenerFuncionalidades(BigDecimal idRol) throws MoadException;

	/**
	 * Concede una funcionalidad a un rol determinado.
	 * 
	 * @param idRol
	 *            Código del rol
	 * @param idFuncionalidad
	 *            Código de la funcionalidad
	 * @return Identificación de la relación rol funcionalidad
	 * @throws MoadException
	 */
	BigDecimal concederFuncionalidad(BigDecimal idRol, BigDecimal idFuncionalidad) throws MoadException;

	/**
	 * Efectua la baja lógica de la funcionalidad de un rol determinado.
	 * 
	 * @param idRol
	 *            Código del rol
	 * @param idFuncionalidad
	 *            Código de la funcionalidad
	 * @throws MoadException
	 */
	void revocarFuncionalidad(BigDecimal idRol, BigDecimal idFuncionalidad) throws MoadException;

	/**
	 * Concede a un usuario un rol determinado en un procedimiento.
	 * 
	 * @param idRol
	 *            Identificador del rol
	 * @param cdUsuario
	 *            Código del usuario
	 * @param idProcedimiento
	 *            Identificador del procedimiento
	 * @return Recurso creado
	 * @throws MoadException
	 */
	public BigDecimal concederRol(BigDecimal idRol, String cdUsuario, BigDecimal idProcedimiento)
			throws MoadException;

	/**
	 * Efectua la baja lógica del rol a un usuario.
	 * 
	 * @param idRol
	 *            Identificador del rol
	 * @param cdUsuario
	 *            Código del usuario
	 * @param idProcedimiento
	 *            Identificador del procedimiento
	 * @throws MoadException
	 */
	void revocarRol(BigDecimal idRol, String cdUsuario, BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene la relación entre rol y funcionalidad
	 * 
	 * @param idRol
	 *            Código del rol
	 * @param idFuncionalidad
	 *            Código de la funcionalidad
	 * @return Relación entre rol y funcionalidad.
	 * @throws MoadException
	 */
	FuncionalidadRol obtenerRelacionFuncsRoles(BigDecimal idRol, BigDecimal idFuncionalidad)
			throws MoadException;

	/**
	 * Obtiene las relaciones entre rol y procedimiento para un usuario
	 * 
	 * @param cdUsuario
	 *            Código del usuario
	 * @return Listado de relaciones entre rol y procedimiento.
	 * @throws MoadException
	 */
	List<RolProcedimiento> obtenerRolProcedimientoPorUsuario(String cdUsuario) throws MoadException;

	/**
	 * Elimina la relaciones entre rol y procedimiento para un usuario
	 * 
	 * @param idRolUsuaProc
	 *            Identificador de la asignación de rol, usuario y procedimiento a eliminar.
	 * @throws MoadException
	 */
	void revocarRolUsuaProcPorClave(BigDecimal idRolUsuaProc) throws MoadException;


	/**
	 * Takes the role key as a BigDecimal, like the obtenerFuncionalidades(BigDecimal) overload. It
	 * declares MoadException like the rest of this interface.
	 */
	List<Funcionalidad> obtenerFuncionalidadesAsignables(BigDecimal idRol) throws MoadException;

}
