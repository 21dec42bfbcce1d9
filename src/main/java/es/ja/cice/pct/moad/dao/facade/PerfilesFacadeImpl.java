/*
 * Exposes profile operations by forwarding each call to one of four injected DAOs: profiles
 * themselves, their grants to users, and the identification types linked to profiles. Every public
 * operation runs a single DAO call inside a try block. A Spring DataAccessException is turned into
 * a MoadException keyed by an operation code, written to the class logger through Logging.write
 * and rethrown; any other exception passes through unchanged. The only state is the four DAO
 * references, which the setters must fill before use, because an unset field makes the matching
 * methods throw NullPointerException.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddPerfilesDAO;
import es.ja.cice.pct.moad.dao.IMoaddTiposIdentificaDAO;
import es.ja.cice.pct.moad.dao.IMoadrTipoIdentificaPerfilDAO;
import es.ja.cice.pct.moad.dao.IMoadrUsuarioPerfilDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PerfilImpl;
import es.ja.cice.pct.moad.model.TipoIdentificacion;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;
import es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * PerfilesFacadeImpl.
 * 
 * @see IPerfilesFacade
 * 
 */
public class PerfilesFacadeImpl implements IPerfilesFacade {

	/**
	 * Get logger.
	 */
	private static final Logger log = LoggerFactory.getLogger(PerfilesFacadeImpl.class);

	/**
	 * DAO for profile rows: used by insert, update, delete, single lookups,
	 * obtenerUsuarioPublicoRelacionado and every query here that returns PerfilImpl.
	 */
	private IMoaddPerfilesDAO perfilesDAO;

	/**
	 * DAO for user-to-profile grants: the three concederPerfil overloads insert through it, and
	 * both revocarPerfil overloads, usuariosMismoPerfil, eliminarPerfilesByUsuario and
	 * obtenerPerfilesPorUsuConfTrewa read or delete through it.
	 */
	private IMoadrUsuarioPerfilDAO usuarioPerfilDAO;

	/**
	 * DAO for the identification-type catalogue, read by obtenerTiposIdentificacion and
	 * obtenerTipoIdentificacionPorClave.
	 */
	private IMoaddTiposIdentificaDAO tipoIdentificacionDAO;
	
	/**
	 * DAO for the link between identification types and profiles, used to assign, revoke and list
	 * the assignable or assigned types of a profile.
	 */
	private IMoadrTipoIdentificaPerfilDAO tipoIdentPerfilDAO;
	

	/**
	 * Sets the perfiles dao.
	 *
	 * @param pPerfilesDAO
	 *            the new perfiles dao
	 */
	public void setPerfilesDAO(IMoaddPerfilesDAO pPerfilesDAO) {
		// Until this setter is called, perfilesDAO is null and every profile query fails with
		// NullPointerException rather than MoadException.
		perfilesDAO = pPerfilesDAO;
	}

	/**
	 * Sets the usuario perfil dao.
	 *
	 * @param pUsuarioPerfilDAO
	 *            the new usuario perfil dao
	 */
	public void setUsuarioPerfilDAO(IMoadrUsuarioPerfilDAO pUsuarioPerfilDAO) {
		usuarioPerfilDAO = pUsuarioPerfilDAO;
	}

	/**
	 * Sets the tipo identificacion dao.
	 *
	 * @param pTipoIdentificacionDAO
	 *            the new tipo identificacion dao
	 */
	public void setTipoIdentificacionDAO(IMoaddTiposIdentificaDAO pTipoIdentificacionDAO) {
		tipoIdentificacionDAO = pTipoIdentificacionDAO;
	}

	/**
	 * Sets the tipo identificacion perfil dao.
	 *
	 * @param pTipoIdentPerfilDAO
	 *            the new tipo identificacion perfil dao
	 */
	public void setTipoIdentPerfilDAO(IMoadrTipoIdentificaPerfilDAO pTipoIdentPerfilDAO) {
		tipoIdentPerfilDAO = pTipoIdentPerfilDAO;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#insertarPerfil(es.ja.cice.pct.moad.model.PerfilImpl)
	 */
	@Override
	public final BigDecimal insertarPerfil(PerfilImpl nuevo) throws MoadException {
		try {
			// The BigDecimal produced by the DAO's Tx insert is handed back unchanged; only
			// DataAccessException is translated, under the code PERFILES_I.
			return perfilesDAO.insertarPerfilTx(nuevo);
		} catch (DataAccessException e) {
			// ExceptionUtil builds the MoadException from the operation code and the Spring cause,
			// and it is logged here before being rethrown so that the failure is recorded at this
			// layer.
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#actualizarPerfil(es .ja.cice.pct.moad.model.PerfilImpl)
	 */
	@Override
	public final void actualizarPerfil(PerfilImpl modificado) throws MoadException {
		try {
			// Nothing is returned, so success is signalled only by the absence of an exception;
			// failures use PERFILES_U.
			perfilesDAO.actualizarPerfilTx(modificado);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#borrarPerfil(java .math.BigDecimal)
	 */
	@Override
	public final void borrarPerfil(BigDecimal idPerfil) throws MoadException {
		try {
			// Deletes by primary key only, and nothing the DAO call yields is passed back to the
			// caller; failures use PERFILES_D.
			perfilesDAO.deleteByPrimaryKey(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerPerfil(java .math.BigDecimal)
	 */
	@Override
	public final PerfilImpl obtenerPerfil(BigDecimal idPerfil) throws MoadException {
		try {
			// Returns whatever selectByPrimaryKey gives for the id, so how a missing id shows up
			// is up to the DAO.
			return perfilesDAO.selectByPrimaryKey(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#concederPerfil(java .math.BigDecimal, java.lang.String, java.math.BigDecimal)
	 */
	@Override
	public final BigDecimal concederPerfil(BigDecimal idPerfil, String cdUsuario,
	        BigDecimal idConvocatoria) throws MoadException {
		// Builds a new grant from the user code and profile id and inserts it; the BigDecimal from
		// insert goes back to the caller, and a failed insert reports PERFILES_I, the same code
		// insertarPerfil uses.
		UsuarioPerfil usuarioPerfil = new UsuarioPerfil();
		usuarioPerfil.setCdUsuario(cdUsuario);
		usuarioPerfil.setIdPerfil(idPerfil);
		try {
			return usuarioPerfilDAO.insert(usuarioPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#concederPerfil(java. math.BigDecimal, java.lang.String)
	 */
	@Override
	public final BigDecimal concederPerfil(BigDecimal idPerfil, String cdUsuario)
	        throws MoadException {
		// Grant row with only the user code and profile id; the Trewa user-configuration id stays
		// unset, unlike in the overload that takes idUsuConfTrewa.
		UsuarioPerfil usuaPerfConv = new UsuarioPerfil();
		usuaPerfConv.setCdUsuario(cdUsuario);
		usuaPerfConv.setIdPerfil(idPerfil);
		try {
			return usuarioPerfilDAO.insert(usuaPerfConv);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_I", e);
			Logging.write(log, me);
			throw me;
		}
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#concederPerfil(java. math.BigDecimal, java.math.BigDecimal, java.lang.String)
	 */
	@Override
	public final BigDecimal concederPerfil(BigDecimal idPerfil, BigDecimal idUsuConfTrewa,
	        String cdUsuario) throws MoadException {
		
		// Sets the Trewa user-configuration id as well as the profile and user code. Overloads are
		// chosen by static type, so a call with (BigDecimal, BigDecimal, String) lands here, while
		// (BigDecimal, String, BigDecimal) lands on the other three-argument version.
		UsuarioPerfil usuaPerfConv = new UsuarioPerfil();
		usuaPerfConv.setIdUsuarioConfTrewa(idUsuConfTrewa);
		usuaPerfConv.setIdPerfil(idPerfil);
		usuaPerfConv.setCdUsuario(cdUsuario);
		try {
			return usuarioPerfilDAO.insert(usuaPerfConv);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#
	 * obtenerPerfilPorCodigoTrewaProcedimiento (java.lang.String, java.math.BigDecimal)
	 */
	@Override
	@Deprecated
	public final PerfilImpl obtenerPerfilPorCodigoTrewaProcedimiento(String cdNombreTrewa,
	        BigDecimal idProcedimiento) throws MoadException {
		// Marked deprecated, so callers get a compiler warning, but it still forwards both the
		// Trewa name and the procedure id and wraps failures under PERFILES_S.
		try {
			return perfilesDAO.obtenerPerfilPorCodigoTrewaProcedimiento(cdNombreTrewa,
			        idProcedimiento);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#usuariosMismoPerfil (java. math.BigDecimal)
	 */
	@Override
	public final List<UsuarioPerfil> usuariosMismoPerfil(BigDecimal idPerfil) throws MoadException {
		try {
			// Returns grant rows (UsuarioPerfil, not PerfilImpl) for the profile id; failures use
			// PERFILES_SS, the code shared by most list queries here.
			return usuarioPerfilDAO.usuariosMismoPerfil(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#revocarPerfil(java.math .BigDecimal, java.lang.String)
	 */
	@Override
	public final void revocarPerfil(BigDecimal idPerfil, String cdUsuario) throws MoadException {
		try {
			// Revokes by user code under USUA_PERF_CONV_D. Because the other overload takes a
			// BigDecimal in second position, a call with a literal null as second argument is
			// ambiguous and will not compile.
			usuarioPerfilDAO.revocarPerfilUsuario(idPerfil, cdUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("USUA_PERF_CONV_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#revocarPerfil(java.math .BigDecimal, java.math.BigDecimal)
	 */
	@Override
	public final void revocarPerfil(BigDecimal idPerfil, BigDecimal idUsuConfTrewa)
	        throws MoadException {
		try {
			// Revokes by Trewa user-configuration id instead of user code, and shares the
			// USUA_PERF_CONV_D code with the String overload.
			usuarioPerfilDAO.revocarPerfilUsuario(idPerfil, idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("USUA_PERF_CONV_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerPerfilesUsuarioEXT(java .lang.String)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesUsuarioEXT(String cdUsuario) throws MoadException {
		try {
			// Both EXT user queries report failures as PERFILES_MOADD_S rather than PERFILES_SS.
			return perfilesDAO.obtenerPerfilesUsuarioEXT(cdUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_MOADD_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade# obtenerPerfilesDeUsuConfTrewaEXT(java.math.BigDecimal)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesDeUsuConfTrewaEXT(BigDecimal idUsuConfTrewa)
	        throws MoadException {
		try {
			return perfilesDAO.obtenerPerfilesDeUsuConfTrewaEXT(idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_MOADD_S", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade# obtenerPerfilesProcedimiento(java.math.BigDecimal)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesProcedimiento(BigDecimal idProcedimiento)
	        throws MoadException {
		try {
			// The facade name differs from the DAO's selectPerfilesProcedimiento; the procedure id
			// is passed straight through.
			return perfilesDAO.selectPerfilesProcedimiento(idProcedimiento);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade# obtenerPerfilesPorOrdenEXT(java.math.BigDecimal)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesPorOrdenEXT(BigDecimal idOrdenes)
	        throws MoadException {
		try {
			return perfilesDAO.obtenerPerfilesPorOrdenEXT(idOrdenes);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade# obtenerPerfilesPorConvocatoriaEXT(java.math.BigDecimal)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesPorConvocatoriaEXT(BigDecimal idConvocatoria)
	        throws MoadException {
		try {
			return perfilesDAO.obtenerPerfilesPorConvocatoriaEXT(idConvocatoria);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#
	 * obtenerPerfilesPorTipoCertificadoProcedimiento
	 * (es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesPorTipoCertificadoProcedimiento(
	        TipoCertProcedimiento tipoCertificadoProcedimiento) throws MoadException {
		try {
			// The whole TipoCertProcedimiento object is passed as the filter, so which of its
			// fields count is decided by the DAO.
			return perfilesDAO
			        .obtenerPerfilesPorTipoCertificadoProcedimiento(tipoCertificadoProcedimiento);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#
	 * obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento
	 * (es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento(
	        TipoCertProcedimientoPerfil tipoCertificadoProcedimientoPerfil) throws MoadException {
		try {
			// Takes the relation that includes the profile side, TipoCertProcedimientoPerfil, and
			// forwards it whole.
			return perfilesDAO
			        .obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento(tipoCertificadoProcedimientoPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerTiposIdentificacion()
	 */
	@Override
	public final List<TipoIdentificacion> obtenerTiposIdentificacion() throws MoadException {
		try {
			// Catalogue query with no arguments, reported as TIPOSIDENTIFICACION_SS on failure.
			return tipoIdentificacionDAO.obtenerTiposIdentificacion();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOSIDENTIFICACION_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/*
	 * (sin Javadoc)
	 * 
	 * @see
	 * es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerUsuarioPublicoRelacionado(java.math
	 * .BigDecimal)
	 */
	@Override
	public final String obtenerUsuarioPublicoRelacionado(BigDecimal idPerfil) throws MoadException {
		try {
			// Returns a String from the profile DAO, and a failure is reported as USUARIOS_S
			// rather than with a PERFILES code.
			return perfilesDAO.obtenerUsuarioPublicoRelacionado(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("USUARIOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}
	
	
	/*
	 * (sin Javadoc)
	 * 
	 * @see
	 * es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerPerfilesDeUsuarioEXTPaginable(java.util.Map)
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfilesDeUsuarioEXTPaginable(Map params) throws MoadException {
		try {
			// The raw Map goes untouched to obtenerPerfilesEXTPaginado, so paging and filter keys
			// must match what that DAO query expects; no key is checked or defaulted here.
			return perfilesDAO.obtenerPerfilesEXTPaginado(params);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("USUA_PERF_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Returns a single PerfilImpl for the pair of convocatoria id and Trewa name, using the
	 * single-row code PERFILES_S.
	 */
	@Override
	public final PerfilImpl obtenerPerfilesPorConvocatoriaYNombreTrewa(BigDecimal idConvocatoria,
	        String cdNombreTrewa) throws MoadException {
		try {
			return perfilesDAO.obtenerPerfilesPorConvocatoriaYNombreTrewa(idConvocatoria,
	        		cdNombreTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_S", e);
			Logging.write(log, me);
			throw me;
		}
  }
	
	/* (sin Javadoc)
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#asignarTipoIdentificacionPerfil(es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil)
	 */
	@Override
	public final BigDecimal asignarTipoIdentificacionPerfil(TipoIdentificaPerfil tipoIdentPerf) throws MoadException {
		try {
			// Returns the BigDecimal the DAO produces for the new type-to-profile link; failures
			// use TIPOIDENT_PERF_I.
			return tipoIdentPerfilDAO.asignarTipoIdentificacionPerfil(tipoIdentPerf);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOIDENT_PERF_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/* (sin Javadoc)
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerTiposIdentificacionAsignablesAPerfil(java.math.BigDecimal)
	 */
	@Override
	public final List<TipoIdentificacion> obtenerTiposIdentificacionAsignablesAPerfil(BigDecimal idPerfil) throws MoadException {
		try {
			// The assignable and assigned lookups share TIPOSIDENTIFICACION_SS, so the code alone
			// does not tell which of the two failed.
			return tipoIdentPerfilDAO.obtenerTiposIdentificacionAsignablesAPerfil(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOSIDENTIFICACION_SS", e);
			Logging.write(log, me);
			throw me;
		}		
	}

	/* (sin Javadoc)
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerTiposIdentificacionAsignadosAPerfil(java.math.BigDecimal)
	 */
	@Override
	public final List<TipoIdentificacion> obtenerTiposIdentificacionAsignadosAPerfil(BigDecimal idPerfil) throws MoadException {
		try {
			return tipoIdentPerfilDAO.obtenerTiposIdentificacionAsignadosAPerfil(idPerfil);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOSIDENTIFICACION_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/* (sin Javadoc)
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#revocarTipoIdentificacionPerfil(es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil)
	 */
	@Override
	public final void revocarTipoIdentificacionPerfil(TipoIdentificaPerfil tipoIdentPerf) throws MoadException {
		try {
			// Revocation takes the same TipoIdentificaPerfil shape as assignment; failures use
			// TIPOIDENT_PERF_D.
			tipoIdentPerfilDAO.revocarTipoIdentificacionPerfil(tipoIdentPerf);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOIDENT_PERF_D", e);
			Logging.write(log, me);
			throw me;
		}
	}
	
	/* (sin Javadoc)
	 * @see es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#obtenerTipoIdentificacionPorClave(java.math.BigDecimal)
	 */
	@Override
	public final TipoIdentificacion obtenerTipoIdentificacionPorClave(
			BigDecimal idTipoIdentificacion) throws MoadException {
		
		try {
			// Single-type lookup reported as TIPOSIDENTIFICACION_S, the singular counterpart of
			// the _SS list code.
			return tipoIdentificacionDAO.obtenerTipoIdentificacionPorClave(idTipoIdentificacion);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("TIPOSIDENTIFICACION_S", e);
			Logging.write(log, me);
			throw me;
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * es.ja.cice.pct.moad.dao.facade.IPerfilesFacade#eliminarPerfilesByUsuario
	 * (java.math.BigDecimal)
	 */
	@Override
	public final int eliminarPerfilesByUsuario(BigDecimal idUsuarios)
	        throws MoadException {
		try {
			// Returns the int the DAO yields for removing the grants of the given user id; the
			// failure code is PERFILES_D, the same one borrarPerfil uses.
			return usuarioPerfilDAO.eliminarPerfilesByUsuario(idUsuarios);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Returns grant rows for a Trewa user-configuration id. The null start value only serves as a
	 * placeholder: the catch always rethrows, so the method either returns the DAO result or
	 * throws.
	 */
	@Override
	public final List<UsuarioPerfil> obtenerPerfilesPorUsuConfTrewa(BigDecimal idUsuConfTrewa) throws MoadException {
		List<UsuarioPerfil> perfiles = null;
		try {
			perfiles = usuarioPerfilDAO.obtenerPerfilesPorUsuConfTrewa(idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return perfiles;
	}

	@Override
	public final List<PerfilImpl> obtenerPerfilesPorNombreTrewa(String cdNombreTrewa) throws MoadException {
		try {
			// Lookup by Trewa name alone, with PERFILES_SS on failure.
			return perfilesDAO.obtenerPerfilesPorNombreTrewa(cdNombreTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * The two obtenerPerfiles overloads both filter by Trewa name and system code; this one has no
	 * Trewa user-configuration id, and the next one adds it.
	 */
	@Override
	public final List<PerfilImpl> obtenerPerfiles(String cdNombreTrewa,
			String cdSistema) throws MoadException {
		try {
			return this.perfilesDAO.obtenerPerfiles(cdNombreTrewa, cdSistema);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}		
	}

	@Override
	public final List<PerfilImpl> obtenerPerfiles(String cdNombreTrewa, String cdSistema, BigDecimal idUsuConfTrewa) throws MoadException {
		try {
			// Passes the extra idUsuConfTrewa to the three-argument DAO method; errors map to
			// PERFILES_SS, as in the two-argument form.
			return this.perfilesDAO.obtenerPerfiles(cdNombreTrewa, cdSistema, idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PERFILES_SS", e);
			Logging.write(log, me);
			throw me;
		}		
	}
	
}
