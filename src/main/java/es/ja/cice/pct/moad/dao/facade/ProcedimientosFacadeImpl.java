/*
 * Exposes database operations for procedures, orders, calls (convocatorias) and their presentation
 * dates, certificate types and their links to procedures and profiles, associated documents,
 * applications, tramites, menus, submenus and Trewa configuration. Each operation is handed to one
 * of the DAO interfaces injected through the setters. Nearly every public method makes its DAO
 * call inside a try block. There it turns a Spring DataAccessException into a MoadException, built
 * by ExceptionUtil from a string key and the cause, writes it through Logging and rethrows it. No
 * DAO field is null-checked, so each setter must have run before any method that uses that DAO. A
 * few methods build on others here, such as obtenerConvocatoriasProcedimiento, which walks a
 * procedure's orders to collect their calls, and insertarTramite, which checks for a duplicate
 * code first.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO;
import es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO;
import es.ja.cice.pct.moad.dao.IMoaddConvocatoriasDAO;
import es.ja.cice.pct.moad.dao.IMoaddDocsAsociadosDAO;
import es.ja.cice.pct.moad.dao.IMoaddFechasPresConvDAO;
import es.ja.cice.pct.moad.dao.IMoaddMenuDAO;
import es.ja.cice.pct.moad.dao.IMoaddOrdenesDAO;
import es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO;
import es.ja.cice.pct.moad.dao.IMoaddSubMenuDAO;
import es.ja.cice.pct.moad.dao.IMoaddTiposCertificadoDAO;
import es.ja.cice.pct.moad.dao.IMoaddTramitesDAO;
import es.ja.cice.pct.moad.dao.IMoadrTCertProcPerfDAO;
import es.ja.cice.pct.moad.dao.IMoadrTipoCertProcedDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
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
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * The Class ProcedimientosFacadeImpl.
 */
public class ProcedimientosFacadeImpl implements IProcedimientosFacade {

	/**
	 * The Constant log.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(ProcedimientosFacadeImpl.class);

	/** The procedimientos dao. */
	private IMoaddProcedimientosDAO procedimientosDAO;

	/** The ordenes dao. */
	private IMoaddOrdenesDAO ordenesDAO;

	/** The tramites dao. */
	private IMoaddTramitesDAO tramitesDAO;

	/** The convocatorias dao. */
	private IMoaddConvocatoriasDAO convocatoriasDAO;

	/** The fechas pres conv dao. */
	private IMoaddFechasPresConvDAO fechasPresConvDAO;

	/** The tipos certificado dao. */
	private IMoaddTiposCertificadoDAO tiposCertificadoDAO;

	/**
	 * The dao al que accederes para guardar los tipos de certificados por
	 * procedimiento.
	 */
	private IMoadrTipoCertProcedDAO tipoCertProcedDAO;

	/**
	 * DAO for the links between a certificate type, a procedure and a profile; only
	 * asignarTipoCertificadoProcedimientoPerfil and
	 * revocarTipoCertificadoProcedimientoPerfilPorClaves use it.
	 */
	private IMoadrTCertProcPerfDAO tipoCertProcPerfDAO;

	/** The docs asociados dao. */
	private IMoaddDocsAsociadosDAO docsAsociadosDAO;

	/** The aplicaciones dao. */
	private IMoaddAplicacionesDAO aplicacionesDAO;

	/**
	 * DAO for menu rows, used by the insert, update, select-by-key, delete and full-list menu
	 * methods below.
	 */
	private IMoaddMenuDAO menuDAO;
	/**
	 * DAO for submenu rows; besides single-row operations it offers deleteByMenu, which
	 * borrarSubMenuPorMenu uses to remove every submenu of one menu.
	 */
	private IMoaddSubMenuDAO subMenuDAO;
	/**
	 * DAO for Trewa configuration rows, used by insertarConfiguracionTrewa and
	 * obtenerConfiguracionTrewa.
	 */
	private IMoaddConfiguracionTrewaDAO configuracionTrewaDAO;

	/**
	 * Sets the convocatorias dao.
	 *
	 * @param convocatoriasDAO
	 *            the new convocatorias dao
	 */
	public final void setConvocatoriasDAO(IMoaddConvocatoriasDAO convocatoriasDAO) {
		// The setters are final, so a subclass cannot intercept injection. Each only stores the
		// reference. If one is left unset or set to null, the matching operations fail with a
		// NullPointerException the first time they run.
		this.convocatoriasDAO = convocatoriasDAO;
	}

	/**
	 * Sets the fechas pres conv dao.
	 *
	 * @param fechasPresConvDAO
	 *            the new fechas pres conv dao
	 */
	public final void setFechasPresConvDAO(IMoaddFechasPresConvDAO fechasPresConvDAO) {
		this.fechasPresConvDAO = fechasPresConvDAO;
	}

	/**
	 * Sets the procedimientos dao.
	 *
	 * @param procedimientosDAO
	 *            the new procedimientos dao
	 */
	public final void setProcedimientosDAO(IMoaddProcedimientosDAO procedimientosDAO) {
		this.procedimientosDAO = procedimientosDAO;
	}

	/**
	 * Sets the tipo cert proced dao.
	 *
	 * @param tipoCertProcedDAO
	 *            the new tipo cert proced dao
	 */
	public final void setTipoCertProcedDAO(IMoadrTipoCertProcedDAO tipoCertProcedDAO) {
		this.tipoCertProcedDAO = tipoCertProcedDAO;
	}

	/**
	 * Sets the tipos certificado dao.
	 *
	 * @param tiposCertificadoDAO
	 *            the new tipos certificado dao
	 */
	public final void setTiposCertificadoDAO(IMoaddTiposCertificadoDAO tiposCertificadoDAO) {
		this.tiposCertificadoDAO = tiposCertificadoDAO;
	}

	/**
	 * Sets the menu dao.
	 *
	 * @param menuDAO
	 *            the new menu element
	 */
	public final void setMenuDAO(IMoaddMenuDAO menuDAO) {
		this.menuDAO = menuDAO;
	}

	/**
	 * Sets the sub menu dao.
	 *
	 * @param subMenuDAO
	 *            the new submenu element
	 */
	public final void setSubMenuDAO(IMoaddSubMenuDAO subMenuDAO) {
		this.subMenuDAO = subMenuDAO;
	}

	/**
	 * Sets the ordenes dao.
	 *
	 * @param ordenesDAO
	 *            the new ordenes dao
	 */
	public final void setOrdenesDAO(IMoaddOrdenesDAO ordenesDAO) {
		this.ordenesDAO = ordenesDAO;
	}

	/**
	 * Sets the tramites dao.
	 *
	 * @param tramitesDAO
	 *            the new tramites dao
	 */
	public final void setTramitesDAO(IMoaddTramitesDAO tramitesDAO) {
		this.tramitesDAO = tramitesDAO;
	}

	/**
	 * Injects the certificate type, procedure and profile link DAO; without it both profile-level
	 * assignment and revocation fail.
	 */
	public final void setTipoCertProcPerfDAO(IMoadrTCertProcPerfDAO tipoCertProcPerfDAO) {
		this.tipoCertProcPerfDAO = tipoCertProcPerfDAO;
	}

	/**
	 * Sets the docs asociados dao.
	 *
	 * @param docsAsociadosDAO
	 *            the new docs asociados dao
	 */
	public final void setDocsAsociadosDAO(IMoaddDocsAsociadosDAO docsAsociadosDAO) {
		this.docsAsociadosDAO = docsAsociadosDAO;
	}

	/**
	 * Sets the aplicaciones dao.
	 *
	 * @param aplicacionesDAO
	 *            the new aplicaciones dao
	 */
	public final void setAplicacionesDAO(IMoaddAplicacionesDAO aplicacionesDAO) {
		this.aplicacionesDAO = aplicacionesDAO;
	}

	/**
	 * Injects the Trewa configuration DAO; like the other setters it does no validation.
	 */
	public final void setConfiguracionTrewaDAO(IMoaddConfiguracionTrewaDAO configuracionTrewaDAO) {
		this.configuracionTrewaDAO = configuracionTrewaDAO;
	}

	/*
	 * Procedimientos
	 */

	/** {@inheritDoc} */
	@Override
	public final BigDecimal insertarProcedimiento(ProcedimientoImpl nuevo)
			throws MoadException {
		// Returns whatever key the DAO insert yields; the facade neither assigns nor checks ids
		// itself.
		try {
			return procedimientosDAO.insert(nuevo);
		} catch (DataAccessException e) {
			// The key passed to ExceptionUtil names the entity and operation, and the
			// DataAccessException goes along as the cause. Logging happens here, before the throw,
			// so the failure is recorded even if a caller catches the MoadException and carries
			// on.
			MoadException me = ExceptionUtil
					.crearMoadException("PROCEDIMIENTOS_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void actualizarProcedimiento(ProcedimientoImpl modificado)
			throws MoadException {
		try {
			// Procedures and calls are updated through updateByPrimaryKey, while certificate
			// types, orders, tramites, menus and submenus go through updateByPrimaryKeySelective.
			// Keep the variant when editing, since each DAO method decides which columns it
			// writes.
			procedimientosDAO.updateByPrimaryKey(modificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void borrarProcedimiento(BigDecimal idProcedimiento)
			throws MoadException {
		try {
			// Deletes by key only; dependent orders, certificate-type links or documents are not
			// touched by this method.
			procedimientosDAO.deleteByPrimaryKey(idProcedimiento);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final BigDecimal insertarOrden(OrdenImpl nuevo) throws MoadException {
		try {
			// Returns the key produced by the order insert; failures are reported as ORDENES_I.
			return ordenesDAO.insert(nuevo);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final BigDecimal insertarTipoCertificado(TipoCertificado nuevo)
			throws MoadException {
		try {
			return tiposCertificadoDAO.insert(nuevo);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TIPOSCERTIFICADO_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void actualizarTipoCertificado(TipoCertificado modificado)
			throws MoadException {
		try {
			// Selective update of a certificate type; failures are reported as TIPOSCERTIFICADO_U.
			tiposCertificadoDAO.updateByPrimaryKeySelective(modificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TIPOSCERTIFICADO_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public void borrarTipoCertificadoPorId(BigDecimal idTipoCertificado)
			throws MoadException {
		try {
			// This delete reports failures under TIPOSCERTIFICADO_B, while the procedure and order
			// deletes use keys ending in _D.
			tiposCertificadoDAO.deleteByPrimaryKey(idTipoCertificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TIPOSCERTIFICADO_B", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void actualizarOrden(OrdenImpl modificado) throws MoadException {
		try {
			// Orders are updated selectively, unlike procedures and calls.
			ordenesDAO.updateByPrimaryKeySelective(modificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void borrarOrden(BigDecimal idOrden) throws MoadException {
		try {
			ordenesDAO.deleteByPrimaryKey(idOrden);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final BigDecimal insertarConvocatoria(ConvocatoriaImpl nueva)
			throws MoadException {
		// The id is only returned once both inserts have completed.
		BigDecimal id = null;
		try {
			// The call row goes in first and its presentation dates second, both read from the
			// same object. If the second insert fails, the first has already run and this method
			// does no rollback, so the pair is atomic only if a surrounding transaction covers it.
			id = convocatoriasDAO.insert(nueva);
			convocatoriasDAO.insertFechaPresConv(nueva);
			return id;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void actualizarConvocatoria(ConvocatoriaImpl modificada)
			throws MoadException {
		try {
			// Presentation dates are updated before the call row, the opposite of the insert
			// order; a failure in either step maps to CONVOCATORIA_U.
			convocatoriasDAO.updateFechaPresConv(modificada);
			convocatoriasDAO.updateByPrimaryKey(modificada);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void borrarConvocatoria(BigDecimal idConvocatoria)
			throws MoadException {
		try {
			// Dates are removed before the call row itself, reversing the insert order; a failure
			// in either step maps to CONVOCATORIA_D.
			convocatoriasDAO.deleteFechaPresConv(idConvocatoria);
			convocatoriasDAO.deleteByPrimaryKey(idConvocatoria);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	// Consultas simples
	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientos()
			throws MoadException {
		// Returns the DAO's list as it comes, without copying or filtering it here.
		List<ProcedimientoImpl> lista = null;
		try {
			lista = procedimientosDAO.obtenerProcedimientos();
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<OrdenImpl> obtenerOrdenes(BigDecimal idProcedimiento)
			throws MoadException {
		List<OrdenImpl> lista = null;
		try {
			// Lists the orders of one procedure; obtenerConvocatoriasProcedimiento builds on this
			// method.
			lista = ordenesDAO.obtenerOrdenesPorProcedimiento(idProcedimiento);
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<ConvocatoriaImpl> obtenerConvocatorias(BigDecimal idOrden)
			throws MoadException {
		List<ConvocatoriaImpl> lista = null;
		try {
			// Lists the calls of one order; obtenerConvocatoriasProcedimiento calls this once per
			// order.
			lista = convocatoriasDAO.obtenerConvocatoriasPorOrden(idOrden);
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Removes the link between one call and one order by passing both ids to the DAO. Failures
	 * share the CONVOCATORIA_D key with borrarConvocatoria, so the key alone does not tell the two
	 * apart.
	 */
	@Override
	public final void borrarConvocatoriaOrden(BigDecimal idConvocatorias,
			BigDecimal idOrdenes) throws MoadException {
		try {
			convocatoriasDAO.borrarConvocatoriaOrden(idConvocatorias,
					idOrdenes);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void borrarOrdenProced(BigDecimal idProcedimiento,
			BigDecimal idOrden) throws MoadException {
		try {
			// Both ids go to the DAO in the order they arrive, procedure first and then order.
			ordenesDAO.borrarOrdenProced(idProcedimiento, idOrden);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final OrdenImpl obtenerOrden(BigDecimal idOrden) throws MoadException {
		OrdenImpl orden = null;
		try {
			// Whatever the DAO yields for an unknown key is returned unchanged.
			orden = ordenesDAO.selectByPrimaryKey(idOrden);
			return orden;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final ProcedimientoImpl obtenerProcedimiento(BigDecimal idProc)
			throws MoadException {
		ProcedimientoImpl proc = null;
		try {
			proc = procedimientosDAO.selectByPrimaryKey(idProc);
			return proc;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final ConvocatoriaImpl obtenerConvocatoria(BigDecimal idConv)
			throws MoadException {
		ConvocatoriaImpl conv = null;
		try {
			// Failures are reported as CONVOCATORIA_S, the singular lookup key, unlike the _SS key
			// used for lists.
			conv = convocatoriasDAO.selectByPrimaryKey(idConv);
			return conv;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("CONVOCATORIA_S",
					e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Collects every call reachable from a procedure through its orders, in the order the orders
	 * and their calls are returned, keeping only the first occurrence of each.
	 */
	@Override
	public final List<ConvocatoriaImpl> obtenerConvocatoriasProcedimiento(
			BigDecimal idProcedimiento) throws MoadException {

		// Starts as an empty LinkedList, so a procedure with no orders, or whose orders have no
		// calls, yields an empty list rather than null.
		List<ConvocatoriaImpl> liConvocatorias = new LinkedList<ConvocatoriaImpl>();
		try {
			// obtenemos las ordenes del procedimiento
			List<OrdenImpl> liOrdenes = this.obtenerOrdenes(idProcedimiento);
			// Recorremos todas las ordenes del procedimiento y obtenemos las
			// convocatorias.
			for (int i = 0; i < liOrdenes.size(); i++) {
				OrdenImpl ordenTemp = liOrdenes.get(i);
				// Both lookups go through the public methods of this class. A database error in
				// them therefore arrives already wrapped and logged, as ORDENES_SS or
				// CONVOCATORIA_SS. It passes through this method's DataAccessException catch
				// untouched.
				List<ConvocatoriaImpl> liConvTemp = this
						.obtenerConvocatorias(ordenTemp.getId());
				for (int j = 0; j < liConvTemp.size(); j++) {
					ConvocatoriaImpl convocatoriaTemp = liConvTemp.get(j);
					// Duplicates across orders are dropped through contains, which relies on
					// ConvocatoriaImpl.equals. For example, if order A gives [c1, c2] and order B
					// gives [c2, c3], the result is [c1, c2, c3]. Each contains scans the list, so
					// the cost grows with the square of the number of calls.
					if (!liConvocatorias.contains(convocatoriaTemp)) {
						liConvocatorias.add(convocatoriaTemp);
					}
				}
			}
			return liConvocatorias;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorCdUsuario(
			String cdUsuario) throws MoadException {
		List<ProcedimientoImpl> lista = null;
		try {
			// Calls the DAO's obtenerProcedimientosPorCdUsuario, a different DAO method from the
			// one behind obtenerProcedimientosPorUsuario, although both report failures as
			// PROCEDIMIENTOS_SS.
			lista = procedimientosDAO.obtenerProcedimientosPorCdUsuario(cdUsuario);
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

	}

	/** {@inheritDoc} */
	@Override
	public final FechaPresentacionConvocatoria obtenerFechaPresentacionPorIdConvocatoria(
			BigDecimal idConvocatoria) throws MoadException {
		try {
			// Dates are read through the dedicated dates DAO by call id, while inserting, updating
			// and deleting dates goes through convocatoriasDAO.
			FechaPresentacionConvocatoria fecha = fechasPresConvDAO
					.selectByIdConvocatoria(idConvocatoria);
			return fecha;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"FECHAS_PRESCONV_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<ConvocatoriaImpl> obtenerConvocatoriasConPerfilesPorDefecto()
			throws MoadException {
		try {

			// This and the two following default-profile lookups each map to one DAO query with no
			// filtering here; failures use the entity's _SS key.
			List<ConvocatoriaImpl> convocatorias = convocatoriasDAO
					.selectConvocatoriasPerfilesDefecto();
			return convocatorias;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<OrdenImpl> obtenerOrdenesConPerfilesPorDefecto()
			throws MoadException {
		try {
			List<OrdenImpl> ordenes = ordenesDAO.selectOrdenesPerfilesDefecto();
			return ordenes;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosConPerfilesPorDefecto()
			throws MoadException {
		try {
			List<ProcedimientoImpl> procedimientos = procedimientosDAO
					.selectProcedimientosPerfilesDefecto();
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public List<ProcedimientoImpl> obtenerProcedimientosAutorizacionEXT(
			Map<String, Object> params) throws MoadException {
		try {
			// The parameter map is handed to the DAO unchanged; which keys it must contain is
			// settled by the DAO query, not checked here.
			return procedimientosDAO.obtenerProcedimientosAutorizacionEXT(params);
		} catch (DataAccessException daEx) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_SS", daEx);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final TipoCertificado obtenerTiposCertificado(String tipoCertificado)
			throws MoadException {
		try {
			// Looks up by a certificate type string, not by id; obtenerTipoCertificadoPorClave
			// covers the lookup by key.
			TipoCertificado certificado = tiposCertificadoDAO.selectByTiposCertificado(tipoCertificado);
			return certificado;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TIPOSCERTIFICADO_S", e);
			Logging.write(log, me);
			throw me;

		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<OrdenImpl> obtenerOrdenesEXT() throws MoadException {
		try {

			// This parameterless listing queries ordenesDAO, whereas the overload taking a
			// procedure id queries procedimientosDAO.
			List<OrdenImpl> ordenes = ordenesDAO.obtenerOrdenesEXT();
			return ordenes;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<OrdenImpl> obtenerOrdenesBySistemaTrewa(String cdSistemaTrewa)
			throws MoadException {
		try {

			// Filters orders by the Trewa system code, passed through as given.
			List<OrdenImpl> ordenes = ordenesDAO.obtenerOrdenesBySistemaTrewa(cdSistemaTrewa);
			return ordenes;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final ProcedimientoImpl obtenerDatosBasicosProcedimiento(
			BigDecimal idProcedimiento) throws MoadException {
		ProcedimientoImpl procedimiento = null;
		try {
			// Calls a separate DAO query from selectByPrimaryKey; which fields count as basic is
			// fixed by that query.
			procedimiento = procedimientosDAO
					.obtenerDatosBasicosProcedimiento(idProcedimiento);
			return procedimiento;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final OrdenImpl obtenerDatosBasicosOrden(BigDecimal idOrden)
			throws MoadException {
		OrdenImpl orden = null;
		try {
			orden = ordenesDAO.obtenerDatosBasicosOrden(idOrden);
			return orden;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<TipoCertificado> obtenerTiposCertificadoProcedimiento(
			BigDecimal idProcedimiento) throws MoadException {
		List<TipoCertificado> certificado = null;
		try {

			// Failures here are reported as TIPOCERT_PROCED_S; obtenerCertificados reuses this
			// method.
			certificado = tiposCertificadoDAO
					.obtenerTiposCertificadoProcedimiento(idProcedimiento);
			return certificado;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TIPOCERT_PROCED_S", e);
			Logging.write(log, me);
			throw me;
		}

	}

	@Override
	public final List<TipoCertificado> obtenerTiposCertificado() throws MoadException {
		List<TipoCertificado> certificado = null;
		try {
			// Lists all certificate types with no filter; failures are reported as TIPOCERT_S.
			certificado = tiposCertificadoDAO.obtenerTiposCertificado();
			return certificado;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOCERT_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<TipoCertificado> obtenerTiposCertificadoNotProcedimiento(
			BigDecimal idProcedimiento) {
		// There is no try block and no throws clause, so a DataAccessException from this query
		// reaches the caller unwrapped and is not logged here.
		return tiposCertificadoDAO
				.obtenerTiposCertificadoNotProcedimiento(idProcedimiento);
	}

	@Override
	public final ProcedimientoImpl obtenerProcedimientoPorConvocatoria(
			BigDecimal idConvocatoria) throws MoadException {
		ProcedimientoImpl procedimientos = null;
		try {

			procedimientos = procedimientosDAO
					.obtenerProcedimientoPorConvocatoria(idConvocatoria);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final ProcedimientoImpl obtenerProcedimientoPorOrden(BigDecimal idOrden)
			throws MoadException {
		ProcedimientoImpl procedimientos = null;
		try {

			procedimientos = procedimientosDAO
					.obtenerProcedimientoPorOrden(idOrden);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final ProcedimientoImpl obtenerProcedimientoPorPerfil(
			BigDecimal idPerfil) throws MoadException {
		ProcedimientoImpl procedimientos = null;
		try {
			procedimientos = procedimientosDAO.obtenerProcedimientoPorPerfil(idPerfil);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final void revocarTipoCertificadoProcedimientoPorClaves(
			BigDecimal idTipoCertificado, BigDecimal idProcedimiento)
			throws MoadException {
		try {
			// Removes one certificate type from one procedure; the ids go in the same order they
			// arrive, type first. Failures are reported as PROCEDIMIENTOS_S.
			tipoCertProcedDAO.revocarTipoCertificado(idTipoCertificado,
					idProcedimiento);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final BigDecimal asignarTipoCertificadoProcedimiento(
			TipoCertProcedimiento tipoCertProcedimiento) throws MoadException {
		BigDecimal id = null;
		try {
			// Inserts the link object and returns the key the DAO produces.
			id = tipoCertProcedDAO.insert(tipoCertProcedimiento);
			return id;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final BigDecimal asignarTipoCertificadoProcedimientoPerfil(
			TipoCertProcedimientoPerfil tipo) throws MoadException {
		BigDecimal id = null;
		try {
			// Profile-level assignment goes through a named DAO method rather than a plain insert,
			// and returns that method's key.
			id = tipoCertProcPerfDAO
					.asignarTipoCertificadoProcedimientoPerfil(tipo);
			return id;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/** {@inheritDoc} */
	@Override
	public final void revocarTipoCertificadoProcedimientoPerfilPorClaves(
			BigDecimal idTipoCertificado, BigDecimal idProcedimiento,
			BigDecimal idPerfil) throws MoadException {
		try {
			// The DAO takes the ids as type, profile, procedure, while this method receives type,
			// procedure, profile; keep that reordering in step if either signature changes.
			tipoCertProcPerfDAO.revocarTipoCertificado(idTipoCertificado,
					idPerfil, idProcedimiento);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final TipoCertificado obtenerTipoCertificadoPorClave(
			BigDecimal idTipoCertificado) throws MoadException {
		TipoCertificado tipoCertificado = null;
		try {
			// Looks up by primary key; failures are reported as PROCEDIMIENTOS_S.
			tipoCertificado = tiposCertificadoDAO
					.selectByPrimaryKey(idTipoCertificado);
			return tipoCertificado;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final ProcedimientoImpl obtenerProcedimientoPorNombrePerfilIdOrden(
			String cdNombreTrewa, BigDecimal idOrden) throws MoadException {
		ProcedimientoImpl procedimiento = null;
		try {
			// Looks up by a Trewa name code together with an order id, both passed unchanged.
			procedimiento = procedimientosDAO.obtenerProcedimientoPorNombrePerfilIdOrden(cdNombreTrewa, idOrden);
			return procedimiento;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<ProcedimientoImpl> obtenerProcedimientosAdministrables()
			throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			// Lists the procedures the DAO query returns as administrable; failures are reported
			// as PROCEDIMIENTOS_S.
			procedimientos = procedimientosDAO
					.obtenerProcedimientosAdministrables();
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorUsuario(
			String cdUsuario) throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			procedimientos = procedimientosDAO
					.obtenerProcedimientosPorUsuario(cdUsuario);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

	}

	@Override
	@SuppressWarnings("unchecked")
	public final List<ConvocatoriaImpl> obtenerConvocatoriasPorVersionPresenta(
			BigDecimal idVersionPresenta) throws MoadException {
		try {
			// Returns the DAO list directly, without a local variable.
			return convocatoriasDAO
					.obtenerConvocatoriasPorVersionPresenta(idVersionPresenta);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<ConvocatoriaImpl> obtenerConvocatoriasAsignablesAVersionPresenta(
			BigDecimal idVersionPresenta, BigDecimal idProcedimiento)
			throws MoadException {
		try {
			// Both ids are forwarded in the order received, version first and then procedure.
			return convocatoriasDAO
					.obtenerConvocatoriasAsignablesAVersionPresenta(
							idVersionPresenta, idProcedimiento);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionEXT(
			String cdAplicacion) throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			procedimientos = procedimientosDAO.obtenerProcedimientosPorAplicacionEXT(cdAplicacion);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

	}

	@Override
	public final List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionSimple(
			String cdAplicacion, boolean recuperarFichero) throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			// This guard runs before any database access. A null code, an empty code or one of
			// only whitespace (for example "   ", whose trimmed length is 0) raises
			// PROCEDIMIENTOS_CODIGO_APLIC, logged here. Since that is not a DataAccessException,
			// the catch below lets it through.
			if(cdAplicacion == null || cdAplicacion.trim().length() <= 0){
				MoadException me = ExceptionUtil.crearMoadException(
						"PROCEDIMIENTOS_CODIGO_APLIC");
				Logging.write(log, me);
				throw me;
			}

			// recuperarFichero is forwarded untouched; the DAO decides what it changes in the
			// result.
			procedimientos = procedimientosDAO
					.obtenerProcedimientosPorAplicacionSimple(cdAplicacion, recuperarFichero);

			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final void actualizarDocsAsociado(DocsAsociados docsAsociado)
			throws MoadException {
		try {
			// Associated documents go only through the named methods of docsAsociadosDAO, and
			// every failure key here starts with DOCSASOCIADOS.
			docsAsociadosDAO.actualizarDocsAsociado(docsAsociado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"DOCSASOCIADOS_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final void borrarDocsAsociado(BigDecimal idDocsAsociados)
			throws MoadException {
		try {
			docsAsociadosDAO.borrarDocsAsociado(idDocsAsociados);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"DOCSASOCIADOS_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final BigDecimal insertarDocsAsociado(DocsAsociados docsAsociado)
			throws MoadException {
		BigDecimal pk = null;
		try {
			// Returns the primary key generated for the new document by the DAO.
			pk = docsAsociadosDAO.insertarDocsAsociado(docsAsociado);
			return pk;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"DOCSASOCIADOS_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final DocsAsociados obtenerDocsAsociado(BigDecimal idDocsAsociado)
			throws MoadException {
		DocsAsociados docsAsociado = null;
		try {
			docsAsociado = docsAsociadosDAO.obtenerDocsAsociado(idDocsAsociado);
			return docsAsociado;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"DOCSASOCIADOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<DocsAsociados> obtenerDocsAsociadosPorProcedimiento(
			BigDecimal idProcedimiento) throws MoadException {
		List<DocsAsociados> lista = null;
		try {
			// Lists the documents of one procedure; failures are reported as DOCSASOCIADOS_SS.
			lista = docsAsociadosDAO
					.obtenerDocsAsociadosPorProcedimiento(idProcedimiento);
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"DOCSASOCIADOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<EstadosObligatorios> obtenerEstadosObligatorios()
			throws MoadException {
		List<EstadosObligatorios> lista = null;
		try {
			// Mandatory states are read through docsAsociadosDAO, not a DAO of their own.
			lista = docsAsociadosDAO.obtenerEstadosObligatorios();
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"ESTADOSOBLIGATORIOS_SS", e);
			Logging.write(log, me);
			throw me;

		}
	}

	@Override
	public boolean esPresentable(BigDecimal idProcedimiento)
			throws MoadException {
		boolean presentable = false;
		ProcedimientoImpl procedimiento = null;
		try {
			// Reuses the full primary-key select and reads only the presentable flag from it.
			procedimiento = procedimientosDAO
					.selectByPrimaryKey(idProcedimiento);

			// Si no hay datos, el procedimiento no es presentable
			if (procedimiento != null) {
				// When no procedure matches, presentable stays false, so an unknown id is reported
				// as not presentable rather than raising an error.
				presentable = procedimiento.isPresentable();
			}
			return presentable;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<Aplicacion> obtenerAplicaciones() throws MoadException {
		List<Aplicacion> lista = null;
		try {
			// Lists all applications with no filter; failures are reported as APLICACIONES_SS.
			lista = aplicacionesDAO.obtenerAplicaciones();
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"APLICACIONES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final int borrarAdjuntoConvocatoria(BigDecimal idConvocatoria)
			throws MoadException {
		try {
			// Returns the DAO's int result unchanged; failures are reported as CONVOCATORIA_U,
			// since the call row is altered rather than deleted.
			return convocatoriasDAO.borrarFicheroAdjunto(idConvocatoria);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("CONVOCATORIA_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final int borrarAdjuntoProcedimiento(BigDecimal idProcedimiento)
			throws MoadException {
		try {
			// Same as the call attachment removal, but for a procedure; failures are reported as
			// PROCEDIMIENTOS_U.
			return procedimientosDAO.borrarFicheroAdjunto(idProcedimiento);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final OrdenImpl obtenerOrdenProced(BigDecimal idProc,BigDecimal idOrden)
			throws MoadException {
		OrdenImpl orden = null;
		try {
			// The DAO receives idOrden before idProc, the reverse of this method's parameter
			// order.
			orden = ordenesDAO.obtenerOrdenProced(idOrden, idProc);
			return orden;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final int actualizarAplicacion(Aplicacion aplicacion)
			throws MoadException {
		int numFilas = 0;

		try {
			// numFilas starts at 0 but is never returned as such, because a failure throws; on
			// success it holds the DAO's count.
			numFilas = aplicacionesDAO.actualizarAplicacion(aplicacion);
			return numFilas;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"APLICACIONES_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final int borrarAplicacion(BigDecimal idAplicacion)
			throws MoadException {
		int numFilas = 0;

		try {
			// Returns the DAO's count of deleted rows.
			numFilas = aplicacionesDAO.borrarAplicacion(idAplicacion);
			return numFilas;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"APLICACIONES_D", e);
			Logging.write(log, me);
			throw me;
		}

	}

	@Override
	public final BigDecimal insertarAplicacion(Aplicacion aplicacion)
			throws MoadException {
		try {
			// Returns the key of the new application as produced by the DAO.
			return aplicacionesDAO.insertarAplicacion(aplicacion);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"APLICACIONES_I", e);
			Logging.write(log, me);
			throw me;
		}

	}

	@Override
	public final Aplicacion obtenerAplicacion(BigDecimal idAplicacion)
			throws MoadException {
		Aplicacion aplicacion = null;
		try {
			aplicacion = aplicacionesDAO
					.obtenerAplicacion(idAplicacion);
			return aplicacion;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"APLICACIONES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<ProcedimientoImpl> obtenerProcedimientosEXT()
			throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			// Failures here use PROCEDIMIENTOS_S even though the result is a list.
			procedimientos = procedimientosDAO.obtenerProcedimientosEXT();

			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<ProcedimientoImpl> obtenerProcedimientosPorAplicacion(
			String cdAplicacion) throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			// Calls the DAO's obtenerProcedimientosPorAplicacion, separate from the EXT and Simple
			// variants above; unlike the Simple variant, it does not check the code.
			procedimientos = procedimientosDAO
					.obtenerProcedimientosPorAplicacion(cdAplicacion);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}

	}

	@Override
	public final List<ProcedimientoImpl> obtenerProcedimientosPorNombre(
			String dsNombre) throws MoadException {
		List<ProcedimientoImpl> procedimientos = null;
		try {
			// The name is forwarded as given; any partial or case-insensitive matching is up to
			// the DAO query.
			procedimientos = procedimientosDAO.obtenerProcedimientosPorNombre(dsNombre);
			return procedimientos;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final OrdenImpl obtenerOrdenesPorProcedimientoYTipoExpTrewa(BigDecimal idProcedimiento, String cdTipoExpTrewa) throws MoadException {
		OrdenImpl orden = null;
		try {
			// Returns a single order matching both the procedure id and the Trewa expedient type
			// code.
			orden = ordenesDAO.obtenerOrdenesPorProcedimientoYTipoExpTrewa(idProcedimiento,cdTipoExpTrewa);
			return orden;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"ORDENES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<OrdenImpl> obtenerOrdenesEXT(BigDecimal idProcedimiento)
			throws MoadException {
		List<OrdenImpl> listOrdenes = null;
		try {

			// Although it returns orders, this overload queries procedimientosDAO and not
			// ordenesDAO.
			listOrdenes = procedimientosDAO.obtenerOrdenesEXT(idProcedimiento);
			return listOrdenes;

		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("ORDENES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final ConvocatoriaImpl obtenerConvocatoriasPorProcTrewaYExpTrewa(String cdProcTrewa, String cdTipoExpTrewa)
			throws MoadException {
		ConvocatoriaImpl convocatoria = null;
		try {

			// Returns a single call for the given Trewa procedure and expedient type codes.
			convocatoria = convocatoriasDAO.obtenerConvocatoriasPorProcTrewaYExpTrewa(cdProcTrewa,cdTipoExpTrewa);

			return convocatoria;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"CONVOCATORIA_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final OrdenImpl obtenerOrdenEXT(BigDecimal idOrden)
			throws MoadException {
		OrdenImpl orden = null;
		try {

			// Single-order EXT lookup on ordenesDAO; failures are reported as ORDENES_S.
			orden = ordenesDAO.obtenerOrdenEXT(idOrden);
			return orden;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"ORDENES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	 @Override
	public final List<TipoCertProcedimiento> obtenerTipoCertProc(BigDecimal idProcedimiento) throws MoadException {
		List<TipoCertProcedimiento> listTCertProc = null;
		try{
			// Assigned inside the try and returned after it; on failure the throw skips the
			// return.
			listTCertProc = tipoCertProcedDAO.obtenerTipoCertProc(idProcedimiento);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOCERT_PROCED_SS",e);
			Logging.write(log, me);
			throw me;
		}

		return listTCertProc;
	}

	@Override
	public final List<Aplicacion> obtenerAplicacionesPorProcedimiento(BigDecimal idProc) throws MoadException {
		List<Aplicacion> listAplic = null;
		try{
			// Same shape as obtenerTipoCertProc; failures are reported as APLICACIONES_SS.
			listAplic = aplicacionesDAO.obtenerAplicacionesPorProcedimiento(idProc);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("APLICACIONES_SS",e);
			Logging.write(log, me);
			throw me;
		}

		return listAplic;
	}

	@Override
	public ProcedimientoImpl obtenerProcedimientoPorSistemaTrewa(String sistemaTrewa, BigDecimal idProcedimiento)
			throws MoadException {
		ProcedimientoImpl result = null;

		// A ProcedimientoImpl carrying only the id and the Trewa system code serves as the DAO's
		// query parameter; all other fields keep their constructor defaults.
		ProcedimientoImpl proc = new ProcedimientoImpl();
		proc.setId(idProcedimiento);
		proc.setCdSistemaTrewa(sistemaTrewa);

		try {
			result = procedimientosDAO.obtenerProcedimientoPorSistemaTrewa(proc);
			return result;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public List<TipoProcedimiento> obtenerTiposProcedimiento() throws MoadException{

		// No try block: database errors here and in obtenerTipoProcedimientoById propagate
		// unwrapped and unlogged.
		return procedimientosDAO.obtenerTiposProcedimiento();
	}

	@Override
	public TipoProcedimiento obtenerTipoProcedimientoById(BigDecimal idTipoProcedimiento) throws MoadException {
		return procedimientosDAO.obtenerTipoProcedimientoById(idTipoProcedimiento);
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tramite> obtenerTramitesPorProcedimiento(
			BigDecimal idProcedimiento) throws MoadException {
		List<Tramite> lista = null;
		try {
			// Lists the tramites of one procedure; failures are reported as TRAMITES_SS.
			lista = tramitesDAO.obtenerTramitesPorProcedimiento(idProcedimiento);
			return lista;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TRAMITES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public Tramite obtenerTramite(BigDecimal idTramite) throws MoadException {
		// Unlike the other single-row lookups, this one has no try block, so DataAccessException
		// reaches the caller as is.
		return tramitesDAO.selectByPrimaryKey(idTramite);
	}

	@Override
	public final BigDecimal insertarTramite(Tramite nuevo)
			throws MoadException {
		try {
			// Uniqueness by codigo is checked with a separate query before the insert. A duplicate
			// raises TRAMITES_UNIQ without logging it, unlike the other error paths. A
			// DataAccessException from the check itself is caught below and reported as
			// TRAMITES_I.
			if(existeTramite(nuevo.getCodigo())){
				MoadException me = ExceptionUtil.crearMoadException(
						"TRAMITES_UNIQ");
				throw me;
			}

			return tramitesDAO.insert(nuevo);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TRAMITES_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public void actualizarTramite(Tramite modificado) throws MoadException {
		try {
			// Selective update of a tramite; failures are reported as TRAMITES_U.
			tramitesDAO.updateByPrimaryKeySelective(modificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TRAMITES_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public int borrarTramitePorId(BigDecimal idTramite) throws MoadException {
		try {
			// Returns the DAO's count of deleted rows.
			return tramitesDAO.deleteByPrimaryKey(idTramite);
		}
		catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"TRAMITES_D", e);
			Logging.write(log, me);
			throw me;
		}
	}
	
	/**
	 * Returns true only when the DAO returns a tramite that also has a non-null id. A null result,
	 * or a tramite whose id is null, counts as absent, so the insert goes ahead.
	 */
	private boolean existeTramite(String codigo) throws MoadException {
		Tramite tramite = tramitesDAO.existeTramite(codigo);
		if(tramite != null && tramite.getId() != null){
			return true;
		}
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<Tramite> obtenerTramitesFiltrados(Tramite tramite) {
		// Passes the tramite as a filter object straight to the DAO, with no wrapping of database
		// errors.
		return tramitesDAO.obtenerTramitesFiltrados(tramite);
	}

	@Override
	public Boolean esAdmitido(TipoCertificado tipoCertificado, BigDecimal idProcedimiento) throws MoadException {
		// Returns the DAO's Boolean unchanged and without a try block.
		return tiposCertificadoDAO.validarCertificadoProcedimiento(tipoCertificado, idProcedimiento);
	}	

	@Override
	public List<TipoCertificado> obtenerCertificados(BigDecimal idProcedimiento) throws MoadException {
		// Delegates to obtenerTiposCertificadoProcedimiento, so failures arrive already logged as
		// TIPOCERT_PROCED_S.
		return obtenerTiposCertificadoProcedimiento(idProcedimiento);
	}


	@Override
	public BigDecimal insertarMenu(Menu nuevo) throws MoadException {
		try {
			// Returns the key of the new menu; failures are reported as MENU_I.
			return menuDAO.insert(nuevo);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("MENU_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public void actualizarMenu(Menu modificado) throws MoadException {
		try {
			menuDAO.updateByPrimaryKeySelective(modificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("MENU_U",e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public Menu obtenerMenuPorClave(BigDecimal idMenu) throws MoadException {
		Menu menu = null;
		try {
			// Read failures here are reported with the PROCEDIMIENTOS_S key, the same key the
			// procedure lookups use; the submenu lookup below does the same.
			menu = menuDAO.selectByPrimaryKey(idMenu);
			return menu;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public void borrarMenuPorId(BigDecimal idMenu) throws MoadException {
		try {
			// Deletes one menu by key; this method does not call borrarSubMenuPorMenu, so any
			// submenus of that menu are not deleted by this call.
			menuDAO.deleteByPrimaryKey(idMenu);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("MENU_B", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public List<Menu> obtenerMenu() throws MoadException {
		List<Menu> menu = null;
		try {
			// Lists every menu with no filter; failures are reported as MENU_S.
			menu = menuDAO.obtenerMenu();
			return menu;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("MENU_S",e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public BigDecimal insertarSubMenu(SubMenu nuevo) throws MoadException {
		try {
			// Returns the key of the new submenu; failures are reported as SUBMENU_I.
			return subMenuDAO.insert(nuevo);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("SUBMENU_I",e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public void actualizarSubMenu(SubMenu modificado) throws MoadException {
		try {
			subMenuDAO.updateByPrimaryKeySelective(modificado);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("SUBMENU_U",e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public SubMenu obtenerSubMenuPorClave(BigDecimal idSubMenu) throws MoadException {
		SubMenu subMenu = null;
		try {
			subMenu = subMenuDAO.selectByPrimaryKey(idSubMenu);
			return subMenu;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PROCEDIMIENTOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public void borrarSubMenuPorId(BigDecimal idSubMenu) throws MoadException {
		try {
			subMenuDAO.deleteByPrimaryKey(idSubMenu);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("SUBMENU_B", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public void borrarSubMenuPorMenu(BigDecimal idMenu) throws MoadException {
		try {
			// Deletes every submenu of the given menu in one DAO call; it shares the SUBMENU_B key
			// with the single-row delete.
			subMenuDAO.deleteByMenu(idMenu);
			return;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("SUBMENU_B", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public List<SubMenu> obtenerSubMenu(BigDecimal idMenu) throws MoadException {
		List<SubMenu> subMenu = null;
		try {
			// Lists the submenus of one menu; failures are reported as SUBMENU_S.
			subMenu = subMenuDAO.obtenerSubMenu(idMenu);
			return subMenu;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("SUBMENU_S",e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * Inserta una nueva configuracion de Trewa.
	 */
	public final BigDecimal insertarConfiguracionTrewa(ConfiguracionTrewa nuevo) throws MoadException {
		try {
			// This method carries no @Override, unlike its neighbours; it returns the DAO's new
			// key and reports failures as CONFTREWA_I.
			return configuracionTrewaDAO.insert(nuevo);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<ConfiguracionTrewa> obtenerConfiguracionTrewa()
			throws MoadException {
		List<ConfiguracionTrewa> configuracionTrewa = null;
		try {
			// Takes no filter; the result is whatever obtenerConfTrewa returns.
			configuracionTrewa = configuracionTrewaDAO.obtenerConfTrewa();
			return configuracionTrewa;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public int insertarClaveProcedimientoByConfiguracion(String claveValor,
			BigDecimal idProcedimiento) throws MoadException {
		try {

			// Stores a key value against a procedure and returns the DAO's int result. Failures
			// use PROCEDIMIENTOS_I, the same key as insertarProcedimiento.
			return procedimientosDAO.insertClave(claveValor, idProcedimiento);


		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException(
					"PROCEDIMIENTOS_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

}
