package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Aplicacion;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.model.ConvocatoriaImpl;
import es.ja.cice.pct.moad.model.DocsAsociados;
import es.ja.cice.pct.moad.model.EstadosObligatorios;
import es.ja.cice.pct.moad.model.FechaPresentacionConvocatoria;
import es.ja.cice.pct.moad.model.Menu;
import es.ja.cice.pct.moad.model.OrdenImpl;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.SubMenu;
import es.ja.cice.pct.moad.model.TipoCertificado;
import es.ja.cice.pct.moad.model.TipoProcedimiento;
import es.ja.cice.pct.moad.model.Tramite;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Facade over procedures and what hangs from them: orders, calls, certificate types, menus,
 * submenus, associated documents, applications and trámites. Keys are BigDecimal throughout. Every
 * method declares MoadException except obtenerTiposCertificadoNotProcedimiento and
 * obtenerTramitesFiltrados. Several deletions are documented as logical (baja lógica) rather than
 * physical. The insertar methods return a BigDecimal, which insertarTramite documents as the new
 * primary key.
 */
public interface IProcedimientosFacade {

	/**
	 * Inserta un objeto de Procedimiento en BBDD.
	 * 
	 * @param procedimiento
	 *            Valores del Procedimiento necesarios para su persistencia.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarProcedimiento(ProcedimientoImpl procedimiento) throws MoadException;

	/**
	 * Actualiza los datos de un Procedimiento en BBDD.
	 * 
	 * @param procedimiento
	 *            Valores nuevos del Procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarProcedimiento(ProcedimientoImpl procedimiento) throws MoadException;

	/**
	 * Baja lógica de un Procedimiento en BBDD.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del Procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Inserta un objeto de Orden en BBDD.
	 * 
	 * @param orden
	 *            Valores de la Orden necesarios para su persistencia.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarOrden(OrdenImpl orden) throws MoadException;

	/**
	 * Inserta un objeto de TipoCertificado en BBDD.
	 * 
	 * @param tipoCertificado
	 *            Valores del TipoCertificado necesarios para su persistencia.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarTipoCertificado(TipoCertificado tipoCertificado) throws MoadException;

	/**
	 * Actualiza los datos de un TipoCertificado en BBDD.
	 * 
	 * @param tipoCertificado
	 *            Valores nuevos del TipoCertificado.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarTipoCertificado(TipoCertificado tipoCertificado) throws MoadException;

	/**
	 * Baja lógica de un TipoCertificado en BBDD.
	 * 
	 * @param idTipoCertificado
	 *            Identificador interno del TipoCertificado.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarTipoCertificadoPorId(BigDecimal idTipoCertificado) throws MoadException;

	/**
	 * Inserta un objeto de Menu en BBDD.
	 * 
	 * @param menu
	 *            Valores del Menu necesarios para su persistencia.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarMenu(Menu menu) throws MoadException;

	/**
	 * Actualiza los datos de un Menu en BBDD.
	 * 
	 * @param menu
	 *            Valores nuevos del Menu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarMenu(Menu menu) throws MoadException;

	/**
	 * Obtiene un Menu de BBDD por su identificador.
	 * 
	 * @param idMenu
	 *            Identificador interno del menu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	Menu obtenerMenuPorClave(BigDecimal idMenu) throws MoadException;

	/**
	 * Baja lógica de un Menu en BBDD.
	 * 
	 * @param idMenu
	 *            Identificador interno del menu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarMenuPorId(BigDecimal idMenu) throws MoadException;

	/**
	 * Obtiene todos los Menu de BBDD.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<Menu> obtenerMenu() throws MoadException;

	/**
	 * Inserta un objeto de SubMenu en BBDD.
	 * 
	 * @param subMenu
	 *            Valores del SubMenu necesarios para su persistencia.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarSubMenu(SubMenu subMenu) throws MoadException;

	/**
	 * Actualiza los datos de un SubMenu en BBDD.
	 * 
	 * @param subMenu
	 *            Valores nuevos del SubMenu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarSubMenu(SubMenu subMenu) throws MoadException;

	/**
	 * Obtiene un SubMenu de BBDD por su identificador.
	 * 
	 * @param idSubMenu
	 *            Identificador interno del submenu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	SubMenu obtenerSubMenuPorClave(BigDecimal idSubMenu) throws MoadException;

	/**
	 * Baja lógica de un SubMenu en BBDD.
	 * 
	 * @param idSubMenu
	 *            Identificador interno del submenu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarSubMenuPorId(BigDecimal idSubMenu) throws MoadException;

	/**
	 * Baja lógica de un SubMenu en BBDD por el Identificador del menu.
	 * 
	 * @param idMenu
	 *            Identificador interno del menu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarSubMenuPorMenu(BigDecimal idMenu) throws MoadException;

	/**
	 * Obtiene los SubMenu de un menu de BBDD.
	 * 
	 * @param idMenu
	 *            Identificador interno del menu.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<SubMenu> obtenerSubMenu(BigDecimal idMenu) throws MoadException;

	/**
	 * Actualiza los datos de una Orden en BBDD.
	 * 
	 * @param orden
	 *            Valores nuevos de la Orden.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarOrden(OrdenImpl orden) throws MoadException;

	/**
	 * Baja lógica de una Orden en BBDD.
	 * 
	 * @param idOrden
	 *            Identificador interno de la Orden.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarOrden(BigDecimal idOrden) throws MoadException;

	/**
	 * Elimina la relación entre un Procedimiento y una Orden en BBDD. Si tras eliminar la referencia la orden
	 * no tiene relación con ningún procedimiento la baja es lógica.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del Procedimiento.
	 * @param idOrden
	 *            Identificador interno de la Orden.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarOrdenProced(BigDecimal idProcedimiento, BigDecimal idOrden) throws MoadException;

	/**
	 * Inserta una nueva Convocatoria en BBDD.
	 * 
	 * @param convocatoria
	 *            Representación interna de la Convocatoria.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarConvocatoria(ConvocatoriaImpl convocatoria) throws MoadException;

	/**
	 * Actualiza una Convocatoria en BBDD.
	 * 
	 * @param convocatoria
	 *            Representación interna de la Convocatoria.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarConvocatoria(ConvocatoriaImpl convocatoria) throws MoadException;

	/**
	 * Elimina una convocatoria en BBDD.
	 * 
	 * @param idConvocatoria
	 *            Identificador interno de la Convocatoria.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarConvocatoria(BigDecimal idConvocatoria) throws MoadException;

	/**
	 * Elimina la relación entre una Convocatoria y una Orden en BBDD.
	 * 
	 * @param idConvocatoria
	 *            Identificador interno de la Convocatoria.
	 * @param idOrden
	 *            Identificador interno de la Orden.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void borrarConvocatoriaOrden(BigDecimal idConvocatoria, BigDecimal idOrden) throws MoadException;

	/**
	 * Lista todos los procedimientos.
	 * 
	 * @return Listado de procedimientos.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientos() throws MoadException;

	/**
	 * Obtiene las ordenes de un procedimiento, si este no se incluye se listan todas.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento.
	 * 
	 * @return Listado de órdenes.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<OrdenImpl> obtenerOrdenes(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene las convocatorias de una orden, si esta no se incluye se listan todas.
	 * 
	 * @param idOrden
	 *            Identificador interno de la orden.
	 * 
	 * @return Listado de convocatorias.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ConvocatoriaImpl> obtenerConvocatorias(BigDecimal idOrden) throws MoadException;

	/**
	 * Obtiene los datos de la Orden seleccionada.
	 * 
	 * @param idOrden
	 *            Identificador interno de la orden.
	 * 
	 * 
	 * @return Datos complementarios de la orden.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	OrdenImpl obtenerOrden(BigDecimal idOrden) throws MoadException;

	/**
	 * Obtiene los datos del Procedimiento seleccionado.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento.
	 * 
	 * 
	 * @return Datos completos del procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	ProcedimientoImpl obtenerProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene los datos de la Convocatoria seleccionada.
	 * 
	 * @param idConvocatoria
	 *            Identificador interno de la convocatoria.
	 * 
	 * 
	 * @return Datos de la convocatoria.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	ConvocatoriaImpl obtenerConvocatoria(BigDecimal idConvocatoria) throws MoadException;

	/**
	 * Lista todos los procedimientos a los que tiene acceso el usuario.
	 * 
	 * @param cdUsuario
	 *            Login del usuario administrador.
	 * 
	 * @return Listado de procedimientos con las convocatorias asociadas.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosPorCdUsuario(String cdUsuario) throws MoadException;

	/**
	 * Obtiene la fecha de presentación de una convocatoria seleccionada.
	 * 
	 * @param idConvocatoria
	 *            Identificador interno de la convocatoria.
	 * 
	 * 
	 * @return Datos completos de la fecha de presentación.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	FechaPresentacionConvocatoria obtenerFechaPresentacionPorIdConvocatoria(BigDecimal idConvocatoria)
			throws MoadException;

	/**
	 * Takes no argument, so the list is not narrowed by procedure or user. For per-user lists use
	 * obtenerProcedimientosPorCdUsuario or obtenerProcedimientosPorUsuario.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosConPerfilesPorDefecto() throws MoadException;

	/**
	 * Counterpart of the method above for orders. Unlike obtenerOrdenes it has no procedure key,
	 * so there is no way to narrow it.
	 */
	List<OrdenImpl> obtenerOrdenesConPerfilesPorDefecto() throws MoadException;

	/**
	 * Counterpart for calls. Unlike obtenerConvocatorias it takes no order key.
	 */
	List<ConvocatoriaImpl> obtenerConvocatoriasConPerfilesPorDefecto() throws MoadException;

	/**
	 * Lista de convocatorias de un procedimiento.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento.
	 * 
	 * @return Listado de convocatorias del procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ConvocatoriaImpl> obtenerConvocatoriasProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Takes a String code and returns a single TipoCertificado, not a list. The no-argument
	 * overload below returns the list. Lookup by internal key is obtenerTipoCertificadoPorClave.
	 */
	TipoCertificado obtenerTiposCertificado(String codigo) throws MoadException;

	/**
	 * No-argument overload. obtenerOrdenesEXT(BigDecimal) further down narrows the result by a
	 * key.
	 */
	List<OrdenImpl> obtenerOrdenesEXT() throws MoadException;

	/**
	 * The Trewa system is passed here as a String. obtenerProcedimientoPorSistemaTrewa also
	 * takes it as a String code, together with a procedure key.
	 */
	List<OrdenImpl> obtenerOrdenesBySistemaTrewa(String sistemaTrewa) throws MoadException;

	/**
	 * Obtiene los datos básicos del Procedimiento seleccionado.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento.
	 * 
	 * 
	 * @return Datos básicos del procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	ProcedimientoImpl obtenerDatosBasicosProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene los datos básicos de la Orden seleccionada.
	 * 
	 * @param idOrden
	 *            Identificador interno de la orden.
	 * 
	 * 
	 * @return Datos básicos de la orden.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	OrdenImpl obtenerDatosBasicosOrden(BigDecimal idOrden) throws MoadException;

	/**
	 * Takes the same procedure key as the ...NotProcedimiento method below; the two are used as a
	 * pair.
	 */
	List<TipoCertificado> obtenerTiposCertificadoProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Declares no MoadException, unlike its neighbours, so callers get no declared signal of
	 * failure from the signature.
	 */
	List<TipoCertificado> obtenerTiposCertificadoNotProcedimiento(BigDecimal idProcedimiento);

	/**
	 * No-argument overload: all certificate types, not narrowed by procedure or code.
	 */
	List<TipoCertificado> obtenerTiposCertificado() throws MoadException;

	/**
	 * Resolves the procedure from a call key. Returns one ProcedimientoImpl, not a list.
	 */
	ProcedimientoImpl obtenerProcedimientoPorConvocatoria(BigDecimal idConvocatoria) throws MoadException;

	/**
	 * Resolves the procedure from an order key. Returns one ProcedimientoImpl.
	 */
	ProcedimientoImpl obtenerProcedimientoPorOrden(BigDecimal idOrden) throws MoadException;

	/**
	 * Resolves the procedure from a profile key. Returns one ProcedimientoImpl.
	 */
	ProcedimientoImpl obtenerProcedimientoPorPerfil(BigDecimal idPerfil) throws MoadException;

	/**
	 * Looks up by profile name (String) together with an order key. obtenerProcedimientoPorPerfil
	 * instead takes the profile's BigDecimal key.
	 */
	ProcedimientoImpl obtenerProcedimientoPorNombrePerfilIdOrden(String nombrePerfil, BigDecimal idOrden)
			throws MoadException;

	/**
	 * Deshabilita del procedimiento solicitante los certificados administrados por el procedimiento
	 * administrador.
	 * 
	 * @param idTipoCertificado
	 *            Identificador interno del TipoCertificado.
	 * @param idProcedimiento
	 *            Identificador interno del Procedimiento solicitante.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void revocarTipoCertificadoProcedimientoPorClaves(BigDecimal idTipoCertificado, BigDecimal idProcedimiento)
			throws MoadException;

	/**
	 * Habilita del procedimiento solicitante los certificados administrados por el procedimiento administrador.
	 * 
	 * @param tipoCertProc
	 *            Relación entre el TipoCertificado y el Procedimiento solicitante.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal asignarTipoCertificadoProcedimiento(TipoCertProcedimiento tipoCertProc) throws MoadException;

	/**
	 * Habilita del procedimiento solicitante los certificados administrados por el procedimiento administrador.
	 * 
	 * @param tipoCertProcPerf
	 *            Relación entre el TipoCertificado, el Procedimiento solicitante y su perfil.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal asignarTipoCertificadoProcedimientoPerfil(TipoCertProcedimientoPerfil tipoCertProcPerf)
			throws MoadException;

	/**
	 * Quita los certificados administrados por el procedimiento administrador al procedimiento solicitante.
	 * 
	 * @param idTipoCertificado
	 *            Identificador interno del TipoCertificado.
	 * @param idProcedimiento
	 *            Identificador interno del Procedimiento solicitante.
	 * @param idPerfil
	 *            Identificador interno de la aplicación autorizada del procedimiento solicitante.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void revocarTipoCertificadoProcedimientoPerfilPorClaves(BigDecimal idTipoCertificado,
			BigDecimal idProcedimiento, BigDecimal idPerfil) throws MoadException;

	/**
	 * Obtiene los datos de un Tipo Certificado según su identificador interno.
	 * 
	 * @param idTipoCertificado
	 *            Identificador interno del TipoCertificado.
	 * 
	 * @return El objeto TipoCertificado seleccionado.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	TipoCertificado obtenerTipoCertificadoPorClave(BigDecimal idTipoCertificado) throws MoadException;

	/**
	 * Lista todos los procedimientos administrables.
	 * 
	 * @return Listado de procedimientos.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosAdministrables() throws MoadException;

	/**
	 * Lista todos los procedimientos en los que el usuario es administrador de alguno de los procedimientos.
	 * 
	 * @param cdUsuario
	 *            Login del usuario administrador.
	 * 
	 * @return Listado de procedimientos.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosPorUsuario(String cdUsuario) throws MoadException;

	/**
	 * Obtiene las convocatorias asignadas a una versión de presenta.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión.
	 * 
	 * @return Listado de convocatorias de la versión, contiene al menos una.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ConvocatoriaImpl> obtenerConvocatoriasPorVersionPresenta(BigDecimal idVersionPresenta)
			throws MoadException;

	/**
	 * Obtiene las convocatorias que se pueden asignar a una versión de presenta. Las convocatorias vigentes en
	 * BBDD se filtran según el no uso por otra versión.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión.
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento.
	 * 
	 * @return Listado de convocatorias de la versión, contiene al menos una.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ConvocatoriaImpl> obtenerConvocatoriasAsignablesAVersionPresenta(BigDecimal idVersionPresenta,
			BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene un listado de procedimientos que están asociados a una determinada aplicación externa.
	 * 
	 * @param codigoAplicacion
	 *            Código identificativo de la aplicación externa.
	 * 
	 * @return Listado de procedimientos que cumplen la condición.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionEXT(String codigoAplicacion) throws MoadException;

	/**
	 * Obtiene un listado de procedimientos que están asociados a una determinada aplicación
	 * 
	 * @param codigoAplicacion
	 *            Código de la aplicación.
	 * @param recuperarFichero
	 *            true para recuperar también el fichero adjunto.
	 * 
	 * @return Listado de procedimientos que cumplen la condición.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionSimple(String codigoAplicacion, boolean recuperarFichero)
			throws MoadException;

	/**
	 * Returns a BigDecimal like the other insertar methods here. The update and delete for
	 * documents below return void.
	 */
	BigDecimal insertarDocsAsociado(DocsAsociados docsAsociados) throws MoadException;

	/**
	 * The signature carries no separate key. Whatever identifies the row to update must already be
	 * set on the DocsAsociados passed in.
	 */
	void actualizarDocsAsociado(DocsAsociados docsAsociados) throws MoadException;

	/**
	 * Returns void. borrarAdjuntoConvocatoria, borrarAdjuntoProcedimiento and borrarAplicacion
	 * instead return an int.
	 */
	void borrarDocsAsociado(BigDecimal idDocsAsociado) throws MoadException;

	/**
	 * Obtiene un documento asociado por su identificador.
	 * 
	 * @param idDocsAsociado
	 *            Identificador interno del documento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	DocsAsociados obtenerDocsAsociado(BigDecimal idDocsAsociado) throws MoadException;

	/**
	 * Obtiene un listado de documentos asociados a un procedimiento.
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<DocsAsociados> obtenerDocsAsociadosPorProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene un listado de los estados posibles de expediente.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<EstadosObligatorios> obtenerEstadosObligatorios() throws MoadException;

	/**
	 * Obtiene un listado de procedimientos autorizados para el usuario.
	 * 
	 * @param filtro
	 *            Mapa con los datos de filtrado.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosAutorizacionEXT(Map<String, Object> filtro)
			throws MoadException;

	/**
	 * Indica si un procedimiento se presenta telemáticamente. 
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	boolean esPresentable(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Lists applications without a filter. obtenerAplicacionesPorProcedimiento narrows the list to
	 * one procedure.
	 */
	List<Aplicacion> obtenerAplicaciones() throws MoadException;
		
	/**
	 * Returns an int, while the procedure and order deletions here return void. Elsewhere in these
	 * facades, returned ints are documented as counts of affected records.
	 */
	int borrarAdjuntoConvocatoria(BigDecimal idConvocatoria) throws MoadException;
	
	/**
	 * Same shape as borrarAdjuntoConvocatoria, for the attachment of a procedure. Both take the key
	 * of the convocatoria or procedimiento that holds the attachment.
	 */
	int borrarAdjuntoProcedimiento(BigDecimal idProcedimiento) throws MoadException;
	
	/**
	 * Takes the same (procedure, order) key pair as borrarOrdenProced. obtenerOrden takes the
	 * order key alone.
	 */
	OrdenImpl obtenerOrdenProced(BigDecimal idProcedimiento, BigDecimal idOrden) throws MoadException;
	
	/**
	 * Returns a BigDecimal, while actualizarAplicacion and borrarAplicacion below return int.
	 */
	BigDecimal insertarAplicacion(Aplicacion aplicacion) throws MoadException;
	
	/**
	 * Actualiza los datos de una Aplicación en BBDD.
	 * 
	 * @param aplicacion
	 *            Valores nuevos de la Aplicación.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int actualizarAplicacion(Aplicacion aplicacion) throws MoadException;

	/**
	 * Baja lógica de una Aplicación en BBDD.
	 * 
	 * @param idAplicacion
	 *            Identificador interno de la Aplicación.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int borrarAplicacion(BigDecimal idAplicacion) throws MoadException;
	
	/**
	 * Lookup by internal key only. No method here fetches an Aplicacion by its code.
	 */
	Aplicacion obtenerAplicacion(BigDecimal idAplicacion) throws MoadException;
	
	/**
	 * Lista los procedimientos.
	 * 
	 * @return Listado de procedimientos.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosEXT() throws MoadException;
	
	/**
	 * Obtiene un listado de procedimientos que están asociados a una determinada aplicación.
	 * 
	 * @param codigoAplicacion
	 *            Código identificativo de la aplicación.
	 * 
	 * @return Listado de procedimientos que cumplen la condición.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosPorAplicacion(String codigoAplicacion) throws MoadException;
	
	/**
	 * Obtiene un listado de procedimientos en función de su nombre.
	 * 
	 * @param nombre
	 *            Nombre del procedimiento o parte del mismo.
	 * 
	 * @return Listado de procedimientos que cumplen la condición.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<ProcedimientoImpl> obtenerProcedimientosPorNombre(String nombre) throws MoadException;

	
	/**
	 * Returns one OrdenImpl, not a list, for the pair of procedure key and tipoExpTrewa.
	 */
	OrdenImpl obtenerOrdenesPorProcedimientoYTipoExpTrewa (BigDecimal idProcedimiento, String tipoExpTrewa) throws MoadException;
	
	/**
	 * Overload of the no-argument obtenerOrdenesEXT, narrowed by the procedure key.
	 * obtenerConvocatoriasPorProcTrewaYExpTrewa below takes a Trewa procedure code (String).
	 */
	List<OrdenImpl> obtenerOrdenesEXT(BigDecimal idProcedimiento) throws MoadException;
	
	/**
	 * Returns one ConvocatoriaImpl, not a list, for the Trewa procedure and expediente type codes.
	 */
	ConvocatoriaImpl obtenerConvocatoriasPorProcTrewaYExpTrewa(String cdProcTrewa, String cdTipoExpTrewa) throws MoadException;
	
	/**
	 * Returns a single order for the BigDecimal parameter, alongside the list-returning
	 * obtenerOrdenesEXT overloads.
	 */
	OrdenImpl obtenerOrdenEXT(BigDecimal idOrden) throws MoadException;
	
	/**
	 * Returns TipoCertProcedimiento rows selected by procedure key. This is the same relation type that
	 * asignarTipoCertificadoProcedimiento inserts.
	 */
	List<TipoCertProcedimiento> obtenerTipoCertProc(BigDecimal idProcedimiento)  throws MoadException;
	
	/**
	 * Narrows obtenerAplicaciones to a single procedure key.
	 */
	List<Aplicacion> obtenerAplicacionesPorProcedimiento(BigDecimal idProcedimiento) throws MoadException;
	
	/**
	 * Needs both the Trewa system code (String) and the procedure key (BigDecimal). Returns
	 * one procedure, not a list.
	 */
	ProcedimientoImpl obtenerProcedimientoPorSistemaTrewa(String cdSistemaTrewa, BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene un listado de todos los tipos de procedimiento vigentes.
	 * 
	 * @return Listado de tipos de procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<TipoProcedimiento> obtenerTiposProcedimiento() throws MoadException;

	/**
	 * Obtiene un tipo de procedimiento según su identificador.
	 * 
	 * @param idTipoProcedimiento
	 * 			Identificador del tipo de procedimiento.
	 * 
	 * @return Tipo de procedimiento.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	TipoProcedimiento obtenerTipoProcedimientoById(BigDecimal idTipoProcedimiento) throws MoadException;

	/**
	 * Obtiene un listado de todos los tramites relacionados con el procedimiento dado.
	 * 
	 * @param idProcedimiento
	 * 			Identificador del procedimiento.
	 * @return lista de tramites relacionados con el procedimiento.
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<Tramite> obtenerTramitesPorProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene un trámite según su identificador interno.
	 * 
	 * @param idTramite
	 *            Identificador interno del trámite.
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	Tramite obtenerTramite(BigDecimal idTramite) throws MoadException;

	/**
	 * Actualiza los datos de un tramite.
	 * 
	 * @param tramite
	 *            valores nuevos del tramite.
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	void actualizarTramite(Tramite tramite) throws MoadException;

	/**
	 * Inserta un nuevo trámite.
	 * 
	 * @param tramite
	 *            valores del tramite.
	 * @return clave primaria del nuevo tramite añadido.
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarTramite(Tramite tramite) throws MoadException;

	/**
	 * Borra un tramite.
	 * 
	 * @param idTramite
	 *            clave primaria del tramite a borrar.
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int borrarTramitePorId(BigDecimal idTramite) throws MoadException;

	/**
	 * Obtiene el listado de trámites filtrados.
	 */
	List<Tramite> obtenerTramitesFiltrados(Tramite tramite);

	/**
	 * Indica si un tipo de documento es aceptado como adjunto en un procedimiento.
	 * @param tipoCert
	 * 		Tipo de documento 
	 * @param idProcedimiento
	 * 		Identificador interno del procedimiento
	 * @throws MoadException
	 */
	@Deprecated
	Boolean esAdmitido(TipoCertificado tipoCert, BigDecimal idProcedimiento) throws MoadException;
		
	/**
	 * Same parameter and element type as obtenerTiposCertificadoProcedimiento. Unlike the
	 * deprecated esAdmitido, it does not take a TipoCertificado.
	 */
	List<TipoCertificado> obtenerCertificados(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene el listado de las configuraciones de trewa.
	 * 
	 * @throws MoadException
	 */
	List<ConfiguracionTrewa> obtenerConfiguracionTrewa() throws MoadException;

	/**
	 * 
	 * @param claveCifrado
	 *            Clave de cifrado del procedimiento
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento
	 * @throws MoadException
	 */
	int insertarClaveProcedimientoByConfiguracion(String claveCifrado, BigDecimal idProcedimiento)
			throws MoadException;

}
