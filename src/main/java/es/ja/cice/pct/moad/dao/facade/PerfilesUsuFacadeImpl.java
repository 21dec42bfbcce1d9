/*
 * Serves user-profile (PerfilUsu) data through three injected DAOs: listing profiles and their
 * privileges, and assigning or revoking a profile for a user. Each method makes one DAO call in a
 * try block, turns a Spring DataAccessException into a MoadException with an operation code, logs
 * it with Logging.write and rethrows it; other exceptions are not caught. The setters must run
 * before any method, since the DAO fields start null.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddPerfilesUsuDAO;
import es.ja.cice.pct.moad.dao.IMoaddPrivilegiosDAO;
import es.ja.cice.pct.moad.dao.IMoadrPerfusuUsuDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PerfilUsu;
import es.ja.cice.pct.moad.model.Privilegio;
import es.ja.cice.pct.moad.model.relation.PerfusuUsu;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * PerfilesUsuFacadeImpl.
 * 
 * @see IPerfilesUsuFacade
 * 
 */
public class PerfilesUsuFacadeImpl implements IPerfilesUsuFacade {

	/**
	 * Get logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(PerfilesUsuFacadeImpl.class);

	/**
	 * DAO for PerfilUsu rows, queried by all four PerfilUsu list methods.
	 */
	private IMoaddPerfilesUsuDAO perfilUsuDAO;
	
	/**
	 * DAO for privileges, looked up either by profile id or by profile code.
	 */
	private IMoaddPrivilegiosDAO privilegiosDAO;
	
	/**
	 * DAO for the relation that links a PerfilUsu to a user, used by assign and revoke.
	 */
	private IMoadrPerfusuUsuDAO perfusuUsuDAO;

	
	/**
	 * @param pPerfilUsuDAO the perfilUsuDAO to set
	 */
	public void setPerfilUsuDAO(IMoaddPerfilesUsuDAO pPerfilUsuDAO) {
		perfilUsuDAO = pPerfilUsuDAO;
	}

	/**
	 * @param pPrivilegiosDAO the privilegiosDAO to set
	 */
	public void setPrivilegiosDAO(IMoaddPrivilegiosDAO pPrivilegiosDAO) {
		privilegiosDAO = pPrivilegiosDAO;
	}

	/**
	 * @param pPerfusuUsuDAO the perfusuUsuDAO to set
	 */
	public void setPerfusuUsuDAO(IMoadrPerfusuUsuDAO pPerfusuUsuDAO) {
		perfusuUsuDAO = pPerfusuUsuDAO;
	}


	/**
	 * @see IPerfilesUsuFacade#obtenerPerfilesUsu()
	 */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsu() throws MoadException {
		// The empty list is overwritten by the DAO result, so callers receive exactly what the DAO
		// returns; on failure the catch rethrows, so this initial list is never returned.
		List<PerfilUsu> listaPerfilUsu = new ArrayList<PerfilUsu>();
		try {
			listaPerfilUsu  = perfilUsuDAO.obtenerPerfilesUsu();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_USU_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return listaPerfilUsu;
	}
	
	/**
	 * @see IPerfilesUsuFacade#obtenerPrivilegiosPorIdPerfil(java.math.BigDecimal)
	 */
	@Override
	public final List<Privilegio> obtenerPrivilegiosPorIdPerfil(BigDecimal idPerfil) throws MoadException {
		// Same pattern as the profile lists under PRIVILEGIOS_SS; the id and code variants differ
		// only in the DAO method they call.
		List<Privilegio> listaPrivilegios = new ArrayList<Privilegio> ();
		try {
			listaPrivilegios = privilegiosDAO.obtenerPrivilegiosPorIdPerfil(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PRIVILEGIOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return listaPrivilegios;
	}
	
	/**
	 * @see IPerfilesUsuFacade#obtenerPrivilegiosPorCodigoPerfil(java.lang.String)
	 */
	@Override
	public final List<Privilegio> obtenerPrivilegiosPorCodigoPerfil(String codigoPerfil) throws MoadException {
		List<Privilegio> listaPrivilegios = new ArrayList<Privilegio> ();
		try {
			listaPrivilegios = privilegiosDAO.obtenerPrivilegiosPorCodigoPerfil(codigoPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PRIVILEGIOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return listaPrivilegios;
	}
	
	/**
	 * @see IPerfilesUsuFacade#obtenerPerfilesUsuPorIdUsuario(java.math.BigDecimal)
	 */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsuPorIdUsuario(BigDecimal idUsuario) throws MoadException {
		List<PerfilUsu> listaPerfilUsu = new ArrayList<PerfilUsu>();
		try {
			listaPerfilUsu  = perfilUsuDAO.obtenerPerfilesUsuPorIdUsuario(idUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_USU_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return listaPerfilUsu;
	}
	
	/**
	 * @see IPerfilesUsuFacade#obtenerPerfilesUsuPorCodigoUsuario(java.lang.String)
	 */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsuPorCodigoUsuario(String codigoUsuario) throws MoadException {
		List<PerfilUsu> listaPerfilUsu = new ArrayList<PerfilUsu>();
		try {
			listaPerfilUsu  = perfilUsuDAO.obtenerPerfilesUsuPorCodigoUsuario(codigoUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_USU_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return listaPerfilUsu;
	}
	
	/**
	 * @see IPerfilesUsuFacade#obtenerPerfilesUsuNoAsignadosPorIdUsuario(java.math.BigDecimal)
	 */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsuNoAsignadosPorIdUsuario(BigDecimal idUsuario) throws MoadException {
		List<PerfilUsu> listaPerfilUsu = new ArrayList<PerfilUsu>();
		try {
			// Returns the profiles the DAO query reports as not yet linked to the user; failures
			// share PERFILES_USU_SS with the other three list methods.
			listaPerfilUsu  = perfilUsuDAO.obtenerPerfilesUsuNoAsignadosPorIdUsuario(idUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_USU_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return listaPerfilUsu;
	}
	
	/**
	 * @see IPerfilesUsuFacade#asignarPerfilesUsuAUsuario(java.math.BigDecimal, java.math.BigDecimal)
	 */
	@Override
	public final BigDecimal asignarPerfilesUsuAUsuario(BigDecimal idPerfilUsu, BigDecimal idUsuario) throws MoadException {
		// id holds the DAO result once the call returns; on failure the method throws instead, so
		// null is never returned from the catch path.
		BigDecimal id = null;
		try {
			// The relation object is built inside the try, but only DataAccessException, such as
			// from the DAO call, is translated, under PERFUSU_USU_I.
			PerfusuUsu perfusuUsu = new PerfusuUsu();
			perfusuUsu.setIdPerfilUsu(idPerfilUsu);
			perfusuUsu.setIdUsuario(idUsuario);
			id  = perfusuUsuDAO.asignarPerfilesUsuAUsuario(perfusuUsu);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFUSU_USU_I", e);
			Logging.write(log, me);
			throw me;
		}
		return id;
	}
	
	/**
	 * @see IPerfilesUsuFacade#revocarPerfilesUsuAUsuario(java.math.BigDecimal, java.math.BigDecimal)
	 */
	@Override
	public void revocarPerfilesUsuAUsuario(BigDecimal idPerfilUsu, BigDecimal idUsuario) throws MoadException {
		// Unlike the other public methods here, this one is not final, so a subclass may override
		// it. It builds the same PerfusuUsu key as assignment and hands it to the DAO, with
		// PERFUSU_USU_D on failure.
		try {
			PerfusuUsu perfusuUsu = new PerfusuUsu();
			perfusuUsu.setIdPerfilUsu(idPerfilUsu);
			perfusuUsu.setIdUsuario(idUsuario);
			perfusuUsuDAO.revocarPerfilesUsuAUsuario(perfusuUsu);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFUSU_USU_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

}
