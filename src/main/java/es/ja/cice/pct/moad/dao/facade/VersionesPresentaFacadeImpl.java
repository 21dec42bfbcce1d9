/*
 * Forwards reads, inserts, updates and deletes of presentation versions to one DAO, which must be
 * set through setVersionesPresentaDAO before any call. Each method turns a DataAccessException
 * into a MoadException keyed by operation, logs it with Logging.write and rethrows it, so callers
 * only ever see MoadException for data-access errors.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddVersionesPresentaDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.VersionPresenta;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Implementación del servicio facade de acceso a datos de la tabla
 * MOADD_VERSIONPRESENTA y tablas relacionadas.
 * 
 * 
 */
public class VersionesPresentaFacadeImpl implements IVersionesPresentaFacade {
		
	/**
	 * Log de la clase.
	 */
	private static final Logger log = LoggerFactory.getLogger(VersionesPresentaFacadeImpl.class);
	
	
	/**
	 * Objeto de persistencia de la clase IMoaddVersionesPresentaDAO.
	 */
	private IMoaddVersionesPresentaDAO versionesPresentaDAO;

	
	/**
	 * Establecimiento del DAO de la tabla
	 * MOADD_VERSIONPRESENTA.
	 * @param dao DAO de la tabla MOADD_VERSIONPRESENTA
	 */
	public final void setVersionesPresentaDAO(final IMoaddVersionesPresentaDAO dao) {
		// Without this call, versionesPresentaDAO stays null and every facade method fails with a
		// NullPointerException.
		this.versionesPresentaDAO = dao;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int actualizarVersionPresenta(final VersionPresenta versionPresenta) throws MoadException {
		// The initial 0 is never returned on failure, because the catch always rethrows. The value
		// returned is always the DAO's own result.
		int numFilas = 0;
		try {
			numFilas = this.versionesPresentaDAO.actualizarVersionPresenta(versionPresenta);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VERSIONESPRESENTA_U", e);
			Logging.write(log, m);
			throw m;
		}
		return numFilas;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int borrarVersionPresenta(final BigDecimal idVersionPresenta) throws MoadException {
		int numFilas = 0;
		try {
			numFilas = this.versionesPresentaDAO.borrarVersionPresenta(idVersionPresenta);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VERSIONESPRESENTA_D", e);
			Logging.write(log, m);
			throw m;
		}
		return numFilas;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final BigDecimal insertarVersionPresenta(final VersionPresenta versionPresenta) throws MoadException {
		try {
			// Returns the DAO's BigDecimal result directly, with no local variable, since nothing
			// else happens after the insert.
			return this.versionesPresentaDAO.insertarVersionPresenta(versionPresenta);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VERSIONESPRESENTA_I", e);
			Logging.write(log, m);
			throw m;
		}
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final VersionPresenta obtenerVersionPresenta(final BigDecimal idVersionPresenta) throws MoadException {
		VersionPresenta versionPresenta = null;
		try {
			// Whatever the DAO returns for the id, null included, is passed back to the caller
			// unchanged.
			versionPresenta = this.versionesPresentaDAO.obtenerVersionPresenta(idVersionPresenta);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VERSIONESPRESENTA_S", e);
			Logging.write(log, m);
			throw m;
		}
		return versionPresenta;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final List<VersionPresenta> obtenerVersionesPresenta(final BigDecimal idProcedimiento) throws MoadException {
		List<VersionPresenta> lista = null;
		try {
			// The list is looked up by procedure id rather than by version id, and it is passed
			// back exactly as the DAO returns it.
			lista = this.versionesPresentaDAO.obtenerVersionesPresenta(idProcedimiento);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VERSIONESPRESENTA_SS", e);
			Logging.write(log, m);
			throw m;
		}
		return lista;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int borrarFichero(BigDecimal idVersionPresenta) throws MoadException {
		int numFilas = 0;
		try {
			// Shares the VERSIONESPRESENTA_D key with borrarVersionPresenta, so the error key
			// alone does not tell whether the file delete or the version delete failed.
			numFilas = this.versionesPresentaDAO.borrarFichero(idVersionPresenta);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VERSIONESPRESENTA_D", e);
			Logging.write(log, m);
			throw m;
		}
		return numFilas;
	}
}
