/*
 * Exposes operations on listings (listado), their fields (campo) and listing–procedure
 * associations, each method delegating one call to one of three DAOs injected through setters.
 * Every method catches Spring's DataAccessException, wraps it with
 * ExceptionUtil.crearMoadException under an operation code, logs it through Logging.write and
 * rethrows it, so data-access failures reach callers as MoadException. The three setters must run
 * before any method is used, because the DAO fields start null. No method adds validation of its
 * own, and results come back exactly as the DAO returns them.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddCamposListadoDAO;
import es.ja.cice.pct.moad.dao.IMoaddListadosDAO;
import es.ja.cice.pct.moad.dao.IMoadrListadProcediDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.CampoListadoImpl;
import es.ja.cice.pct.moad.model.ListadoImpl;
import es.ja.cice.pct.moad.model.relation.ListadoProcedimiento;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

public class ListadosFacadeImpl  implements IListadosFacade{
		
	
	/**
	 * Logger para los mensajes de log
	 */
	private static final Logger log = LoggerFactory.getLogger(ListadosFacadeImpl.class);
	
	/**
	 * DAO for listings, used by the listing insert, update, delete and every listing query.
	 */
	private IMoaddListadosDAO listadosDAO;

	/**
	 * DAO for the fields of a listing, used by the campo methods.
	 */
	private IMoaddCamposListadoDAO camposListadoDAO;
	
	
	/**
	 * DAO for the relation rows joining a listing to a procedure, used only by
	 * asociarListadoAProcedimiento and revocarListadoAProcedimiento.
	 */
	private IMoadrListadProcediDAO listadProcediDAO;
	
	
	/**
	 * Setter injection; nothing checks for null, so a missing DAO only shows up as a
	 * NullPointerException on first use.
	 */
	public void setCamposListadoDAO(
			IMoaddCamposListadoDAO camposListadoDAO) {
		this.camposListadoDAO = camposListadoDAO;
	}

	public void setListadosDAO(IMoaddListadosDAO listadosDAO) {
		this.listadosDAO = listadosDAO;
	}

	
	public void setListadProcediDAO(IMoadrListadProcediDAO listadProcediDAO) {
		this.listadProcediDAO = listadProcediDAO;
	}

	@Override
	public BigDecimal insertarListado(ListadoImpl nuevo) throws MoadException {
		// Returns the id reported by the DAO insert; the code LISTADOS_I marks a failed listing
		// insert.
		try {
			BigDecimal id = listadosDAO.insert(nuevo);
			return id;
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_I", e);
			Logging.write(log, moadException);
			throw moadException;
		}
	}

	@Override
	public void actualizarListado(ListadoImpl modificado)
			throws MoadException {
		try {
			// Uses updateByPrimaryKeySelective, while actualizarCampo uses updateByPrimaryKey;
			// keep that difference in mind when changing either method.
			listadosDAO.updateByPrimaryKeySelective(modificado);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_U", e);
			Logging.write(log, moadException);
			throw moadException;
		}
	}

	@Override
	public void borrarListado(BigDecimal idListado)
			throws MoadException {
		try {
			// Issues only this one delete; the method itself does not remove the listing's fields
			// or its procedure associations.
			listadosDAO.deleteByPrimaryKey(idListado);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_D", e);
			Logging.write(log, moadException);
			throw moadException;
		}
	}

	@Override
	public BigDecimal insertarCampo(CampoListadoImpl nuevo) throws MoadException {
		try {
			BigDecimal id = camposListadoDAO.insert(nuevo);
			return id;
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("CAMPOS_I", e);
			Logging.write(log, moadException);
			throw moadException;
		}
	}

	@Override
	public void actualizarCampo(CampoListadoImpl modificado)
			throws MoadException {
		try {
			camposListadoDAO.updateByPrimaryKey(modificado);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("CAMPOS_U", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
	}

	@Override
	public void borrarCampo(BigDecimal idCampo)
			throws MoadException {
		try {
			camposListadoDAO.deleteByPrimaryKey(idCampo);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("CAMPOS_D", e);
			Logging.write(log, moadException);
			throw moadException;
		}
	}

	@Override
	public ListadoImpl obtenerListado(BigDecimal idListado)
			throws MoadException {
		// The null start value is returned only if the DAO returns null, because any failure
		// leaves through the catch and never reaches the return.
		ListadoImpl listado = null;
		try{
			listado = listadosDAO.selectByPrimaryKey(idListado);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_S", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return listado;
	}

	@Override
	public List<ListadoImpl> obtenerListados(String filtro) throws MoadException {
		List<ListadoImpl> list = null;
		try{
			// filtro is passed through unchanged, so any handling of null or empty filters happens
			// in the DAO.
			list = listadosDAO.obtenerListados(filtro);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return list;
	}

	@Override
	public List<ListadoImpl> obtenerListadosDeProcedimiento(BigDecimal idProcedimiento) throws MoadException {
		List<ListadoImpl> list = null;
		try{
			list = listadosDAO.obtenerListadosProcedimiento(idProcedimiento);
		} catch (DataAccessException e) {
			// LISTADOS_SS is shared with obtenerListados and obtenerListadoNotProcedimiento, so
			// the code alone does not tell which list query failed.
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return list;
	}

	@Override
	public CampoListadoImpl obtenerCampo(BigDecimal idCampo)
			throws MoadException {
		CampoListadoImpl campos = null;
		try {
			campos = camposListadoDAO.selectByPrimaryKey(idCampo);
		} catch (DataAccessException e){
			MoadException moadException = ExceptionUtil.crearMoadException("CAMPOS_S", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return campos;
	}

	@Override
	public List<CampoListadoImpl> obtenerCampos(BigDecimal idListado)
			throws MoadException {
		List<CampoListadoImpl> campos = null;
		try {
			// Calls selectByPrimaryKeyListado, while obtenerCamposListado calls the DAO's
			// obtenerCamposListado; both report failures as CAMPOS_SS.
			campos = camposListadoDAO.selectByPrimaryKeyListado(idListado);
		} catch (DataAccessException e){
			MoadException moadException = ExceptionUtil.crearMoadException("CAMPOS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return campos;
	}
	
	@Override
	public List<CampoListadoImpl> obtenerCamposListado(BigDecimal idListado)
			throws MoadException {
		List<CampoListadoImpl> list = null;
		try {
			list = camposListadoDAO.obtenerCamposListado(idListado);
		} catch (DataAccessException e){
			MoadException moadException = ExceptionUtil.crearMoadException("CAMPOS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return list;
	}

	@Override
	public BigDecimal asociarListadoAProcedimiento(BigDecimal idListado,
			BigDecimal idProcedimiento) throws MoadException {
		// The relation object gets only the two ids before insert; nothing here checks whether the
		// pair is already associated, so a duplicate is left to the DAO or database.
		ListadoProcedimiento listadoProce = new ListadoProcedimiento();
		BigDecimal id = null;
		try {
			listadoProce.setIdListado(idListado);
			listadoProce.setIdProcedimiento(idProcedimiento);
			id = listadProcediDAO.insert(listadoProce);
		} catch (DataAccessException e){
			MoadException moadException = ExceptionUtil.crearMoadException("LISTAD_PROCEDI_I", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return id;
	}

	@Override
	public void revocarListadoAProcedimiento(BigDecimal idListado,
			BigDecimal idProcedimiento) throws MoadException {
		try {
			// Removes the association by the (idListado, idProcedimiento) pair, not by the id that
			// asociarListadoAProcedimiento returned.
			listadProcediDAO.borrarListadoProcedimiento(idListado,idProcedimiento);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTAD_PROCEDI_D", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
	}

	@Override
	public List<ListadoImpl> obtenerListadoNotProcedimiento(BigDecimal idProcedimiento) throws MoadException {
		List<ListadoImpl> list = null;
		try{
			list = listadosDAO.obtenerListadoNotProcedimento(idProcedimiento);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return list;
	}
	
	@Override
	public ListadoImpl obtenerListadoConCampos(BigDecimal idListado)
			throws MoadException {
		ListadoImpl listado = null;
		try{
			listado = listadosDAO.obtenerListadoConCampos(idListado);
		} catch (DataAccessException e) {
			// Reports failures as LISTADOS_S, the same code as obtenerListado, although this
			// variant loads the listing together with its fields in one DAO call.
			MoadException moadException = ExceptionUtil.crearMoadException("LISTADOS_S", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		
		return listado;
	}
	
	
}
