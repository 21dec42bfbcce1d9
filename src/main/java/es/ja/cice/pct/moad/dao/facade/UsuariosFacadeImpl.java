/*
 * Passes user, password, status and address-catalogue requests (countries, provinces,
 * municipalities, street types) straight through to one of six DAOs, each set through its setter
 * before any call. Most methods share one pattern: call the DAO, turn a DataAccessException into a
 * MoadException with ExceptionUtil.crearMoadException and an error key, log it with Logging.write,
 * and rethrow it. A few methods follow other rules. The authorized-user lookup wraps errors but
 * does not log them, the password check turns the DAO result into a boolean, and several methods
 * call the DAO with no catch at all. The class holds no state besides the DAO references, so calls
 * do not depend on one another's order.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddContrasenasDAO;
import es.ja.cice.pct.moad.dao.IMoaddMunicipiosDAO;
import es.ja.cice.pct.moad.dao.IMoaddPaisesDAO;
import es.ja.cice.pct.moad.dao.IMoaddProvinciasDAO;
import es.ja.cice.pct.moad.dao.IMoaddTiposViaDAO;
import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EstadoUsuario;
import es.ja.cice.pct.moad.model.Municipio;
import es.ja.cice.pct.moad.model.Pais;
import es.ja.cice.pct.moad.model.Provincia;
import es.ja.cice.pct.moad.model.TipoVia;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.UsuarioFiltroPaginable;
import es.ja.cice.pct.moad.model.security.UsuarioAutorizado;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Implementación del servicio facade de acceso a datos de la tabla USUARIOS y
 * tablas relacionadas.
 * 
 * 
 */
public class UsuariosFacadeImpl implements IUsuariosFacade {
	/** Clave del parámetro username de usuario. */
	private static final String PARAM_USERNAME = "username";

	/** Clave del parámetro nif de usuario. */
	private static final String PARAM_NIF = "nif";

	/**
	 * Log de la clase.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(UsuariosFacadeImpl.class);

	/**
	 * Objeto de persistencia de la clase IMoaddUsuariosDAO.
	 */
	private IMoaddUsuariosDAO usuariosDAO;

	/**
	 * Objeto de persistencia de la clase IMoaddContrasenasDAO.
	 */
	private IMoaddContrasenasDAO contrasenasDAO;

	/**
	 * Objeto de persistencia de la clase IMoaddPaisesDAO.
	 */
	private IMoaddPaisesDAO paisesDAO;

	/**
	 * Objeto de persistencia de la clase IMoaddProvinciasDAO.
	 */
	private IMoaddProvinciasDAO provinciasDAO;

	/**
	 * Objeto de persistencia de la clase IMoaddMunicipiosDAO.
	 */
	private IMoaddMunicipiosDAO municipiosDAO;

	/**
	 * Objeto de persistencia de la clase IMoaddTiposViaDAO.
	 */
	private IMoaddTiposViaDAO tiposViaDAO;

	/**
	 * Establecer el DAO de mantenimiento de la tabla USUARIOS.
	 * 
	 * @param usuariosDAO
	 *            DAO de mantenimiento de la tabla USUARIOS
	 */
	public void setUsuariosDAO(final IMoaddUsuariosDAO usuariosDAO) {
		// Each facade method reads its DAO field directly, so a DAO that was never set makes the
		// methods using it fail with a NullPointerException.
		this.usuariosDAO = usuariosDAO;
	}

	/**
	 * Establecer el DAO de mantenimiento de la tabla MOADD_CONTRASENAS.
	 * 
	 * @param contrasenasDAO
	 *            DAO de mantenimiento de la tabla MOADD_CONTRASENAS
	 */
	public void setContrasenasDAO(final IMoaddContrasenasDAO contrasenasDAO) {
		this.contrasenasDAO = contrasenasDAO;
	}

	/**
	 * Establecer el DAO de mantenimiento de la tabla MOAD_MUNICIPIOS.
	 * 
	 * @param municipiosDAO
	 *            DAO de mantenimiento de la tabla MOAD_MUNICIPIOS
	 */
	public void setMunicipiosDAO(final IMoaddMunicipiosDAO municipiosDAO) {
		this.municipiosDAO = municipiosDAO;
	}

	/**
	 * Establecer el DAO de mantenimiento de la tabla MOAD_PAISES.
	 * 
	 * @param paisesDAO
	 *            DAO de mantenimiento de la tabla MOAD_PAISES
	 */
	public void setPaisesDAO(final IMoaddPaisesDAO paisesDAO) {
		this.paisesDAO = paisesDAO;
	}

	/**
	 * Establecer el DAO de mantenimiento de la tabla MOAD_PROVINCIAS.
	 * 
	 * @param provinciasDAO
	 *            DAO de mantenimiento de la tabla MOAD_PROVINCIAS
	 */
	public void setProvinciasDAO(final IMoaddProvinciasDAO provinciasDAO) {
		this.provinciasDAO = provinciasDAO;
	}

	/**
	 * Establecer el DAO de mantenimiento de la tabla MOAD_TIPOvia.
	 * 
	 * @param dao
	 *            DAO de mantenimiento de la tabla MOAD_TIPOvia
	 */
	public final void setTiposViaDAO(final IMoaddTiposViaDAO dao) {
		this.tiposViaDAO = dao;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UsuarioImpl> obtenerUsuariosPorProcedimiento(
			final BigDecimal idProcedimiento) throws MoadException {
		List<UsuarioImpl> usuarios = null;
		try {
			// The DAO's list is returned unchanged, and isUsuario relies on it to check membership
			// in a procedure.
			usuarios = usuariosDAO
					.obtenerUsuariosByIdProcedimiento(idProcedimiento);
		} catch (DataAccessException e) {
			// The key chooses the error the caller sees. List reads of users in this class use
			// USUARIOS_SS, while reads of a single user use USUARIOS_S.
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_SS", e);
			// Logging here means the DataAccessException cause is recorded before the
			// MoadException leaves the facade, since callers only receive the wrapped exception.
			Logging.write(log, m);
			throw m;
		}
		return usuarios;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UsuarioImpl> obtenerUsuarios(final UsuarioImpl filtro)
			throws MoadException {
		List<UsuarioImpl> lista = null;
		try {
			// si es un usuario con la información necesaria para realizar el
			// paginable realizaremos la búsqueda paginada
			if(filtro instanceof UsuarioFiltroPaginable) {
				lista = usuariosDAO.obtenerUsuariosPaginado(filtro);
			} else {
				// otro fallback la búsqueda no paginada
				lista = usuariosDAO.selectByFiltro(filtro);
			}
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_SS", e);
			Logging.write(log, m);
			throw m;
		}
		return lista;
	}

	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isUsuario(final String cdUsuario,
			final BigDecimal idProcedimiento) throws MoadException {
		List<UsuarioImpl> usuarios;
		boolean existeUsuario = false;

		try {
			// Membership is decided in memory: every user of the procedure is loaded first, and
			// their codes are compared afterwards.
			usuarios = this.obtenerUsuariosPorProcedimiento(idProcedimiento);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_SS", e);
			Logging.write(log, m);
			throw m;
		}
		// The loop does not stop at the first match. The flag only moves from false to true, so
		// the result is true if any user's code equals cdUsuario. For codes A and B with cdUsuario
		// B, the result is true, and for an empty list it stays false.
		Iterator<UsuarioImpl> i = usuarios.iterator();
		while (i.hasNext()) {
			if (i.next().getCodigo().equals(cdUsuario)) {
				existeUsuario = true;
			}
		}
		return existeUsuario;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UsuarioImpl obtenerUsuario(final String cdUsuario)
			throws MoadException {
		UsuarioImpl usuario = null;
		try {
			// Single-user reads such as this one, and the reads by id, DNI, user name and basic
			// data, report failures under USUARIOS_S.
			usuario = usuariosDAO.obtenerUsuario(cdUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
		return usuario;
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public UsuarioImpl obtenerUsuarioById(final BigDecimal idUsuarios)
			throws MoadException {
		UsuarioImpl usuario = null;
		try {
			usuario = usuariosDAO.obtenerUsuarioById(idUsuarios);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
		return usuario;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UsuarioImpl obtenerUsuarioDNI(final String dni)
			throws MoadException {
		UsuarioImpl usuario = null;
		try {
			usuario = usuariosDAO.obtenerUsuarioDNI(dni);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
		return usuario;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final UsuarioImpl obtenerDatosBasicosUsuario(
			final BigDecimal idUsuarios) throws MoadException {
		UsuarioImpl usuario = null;
		try {
			// This BigDecimal overload is not deprecated, while the String overload at the end of
			// the class is marked @Deprecated. Both use the same key.
			usuario = usuariosDAO.obtenerDatosBasicos(idUsuarios);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
		return usuario;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final BigDecimal insertarUsuario(final UsuarioImpl usuario)
			throws MoadException {
		try {
			// Returns the BigDecimal result of the DAO insert as it is. The facade neither checks
			// nor changes the user before the insert.
			return usuariosDAO.insertarUsuario(usuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_I", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int actualizarUsuario(final UsuarioImpl usuario)
			throws MoadException {
		try {
			// The int comes straight from the DAO update, and the facade does not interpret it.
			// activarUsuarioBorrado reports its failures under the same USUARIOS_U key.
			return usuariosDAO.actualizarUsuario(usuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_U", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int activarUsuarioBorrado(final UsuarioImpl usuario)
			throws MoadException {
		try {
			return usuariosDAO.activarUsuarioBorrado(usuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_U", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UsuarioImpl> obtenerUsuarios(final String filtro)
			throws MoadException {
		List<UsuarioImpl> usuarios = null;
		try {
			// This String overload always uses the DAO's obtenerUsuarios and never takes the paged
			// path that the UsuarioImpl overload can choose.
			usuarios = usuariosDAO.obtenerUsuarios(filtro);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_SS", e);
			Logging.write(log, m);
			throw m;
		}
		return usuarios;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<UsuarioImpl> obtenerListadoUsuarios(final String filtro)
			throws MoadException {
		try {
			return usuariosDAO.obtenerListadoUsuarios(filtro);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int actualizarEstadoUsuario(final String cdUsuario,
			final String cdEstado) throws MoadException {
		try {
			// Status changes report failures under ESTADO_USUARIO_U, which keeps them apart from
			// the USUARIOS_U key used by the general update.
			return usuariosDAO.actualizarEstadoUsuario(cdUsuario, cdEstado);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"ESTADO_USUARIO_U", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<EstadoUsuario> obtenerEstadosUsuario() throws MoadException {
		try {
			return usuariosDAO.obtenerEstadosUsuario();
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"ESTADOSUSUARIO_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Pais> obtenerPaises() throws MoadException {
		try {
			return paisesDAO.obtenerPaises();
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"PAISES_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Provincia> obtenerProvincias(final String cdPais)
			throws MoadException {
		try {
			return provinciasDAO.obtenerProvincias(cdPais);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"PROVINCIAS_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<Municipio> obtenerMunicipios(final String cdProvincia)
			throws MoadException {
		try {
			return municipiosDAO.obtenerMunicipios(cdProvincia);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"MUNICIPIOS_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<TipoVia> obtenerTiposVia() throws MoadException {
		try {
			return tiposViaDAO.obtenerTiposVia();
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"TIPOSVIA_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean estaRepetida(final String contrasena, final String cdUsuario,
			final int diasAntiguedad, final int nUltimas) throws MoadException {
		try {
			// The age in days and the count of recent passwords are passed through unchanged, so
			// the repetition rule itself is applied entirely in the DAO.
			return contrasenasDAO.estaRepetida(contrasena, cdUsuario,
					diasAntiguedad, nUltimas);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"CONTRASENAS_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean estaRepetidaParaUsuario(final String contrasena, final String usuario,
			final int diasAntiguedad, final int nUltimas) throws MoadException {
		try {
			// Matches estaRepetida except that it calls the DAO's estaRepetidaParaUsuario.
			// Failures are reported under the same CONTRASENAS_SS key, so the key alone does not
			// tell the two checks apart.
			return contrasenasDAO.estaRepetidaParaUsuario(contrasena, usuario, diasAntiguedad, nUltimas);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("CONTRASENAS_SS", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actualizarContrasena(final String cdUsuario, final String nueva)
			throws MoadException {
		try {
			// Password changes, whether by user code here or by username in the next method,
			// report failures under CONTRASENA_U. The credential validation below uses that key
			// too.
			usuariosDAO.actualizarContrasenaTx(cdUsuario, nueva);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"CONTRASENA_U", e);
			Logging.write(log, m);
			throw m;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public void actualizarContrasenaParaUsuario(final String username, final String nueva) throws MoadException {
		try {
			usuariosDAO.actualizarContrasenaParaUsuarioTx(username, nueva);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("CONTRASENA_U", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validarUsuario(final String nombreUsuario, final String contrasena)
			throws MoadException {
		try {
			return usuariosDAO.validarUsuario(nombreUsuario, contrasena);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"CONTRASENA_U", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String obtenerPasswordUsuarioValido(final String nombreUsuario)
			throws MoadException {
		try {
			// Failures here are wrapped under the generic ERROR_NO_CONTROLADO key rather than one
			// of the user keys used elsewhere.
			return usuariosDAO.obtenerPasswordUsuarioValido(nombreUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"ERROR_NO_CONTROLADO", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean validarUsuario(final String nif) throws MoadException {
		try {
			// This single-argument overload validates by NIF and reports failures under
			// USUARIOS_NO_VALIDO. The two-argument overload uses CONTRASENA_U.
			return usuariosDAO.validarUsuario(nif);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_NO_VALIDO", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public UsuarioImpl obtenerUsuarioPorNombreUsuario(
			final String nombreUsuario) throws MoadException {
		UsuarioImpl usuario = null;
		try {
			usuario = usuariosDAO
					.obtenerUsuarioPorNombreUsuario(nombreUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
		return usuario;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final void crearUsuarioPublico(final String cdUsuario)
			throws MoadException {
		try {
			usuariosDAO.crearUsuarioPublico(cdUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_I", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int eliminarUsuarioPublico(final String cdUsuario)
			throws MoadException {
		try {
			return usuariosDAO.eliminarUsuarioPublico(cdUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_D", e);
			Logging.write(log, m);
			throw m;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean esUsuarioPublico(final String cdUsuario)
			throws MoadException {
		try {
			return usuariosDAO.esUsuarioPublico(cdUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public final UsuarioAutorizado obtenerUsuarioAutorizado(final String identificador, final String tipoIdentificador)
			throws MoadException {
		try {
			// The DAO receives a map holding only the key that matches tipoIdentificador, either
			// "nif" or "username". Any other type, including null, sends an empty map. Errors are
			// wrapped under AUTORIZACIONES_S but are not logged before the rethrow.
			Map params = new HashMap();
			// Calling equals on the constant rather than on tipoIdentificador lets a null type
			// fall through to the empty map instead of throwing.
			if(TYPE_ID_NIF.equals(tipoIdentificador))
				params.put(PARAM_NIF, identificador);
			else if(TYPE_ID_USERNAME.equals(tipoIdentificador))
				params.put(PARAM_USERNAME, identificador);

			return usuariosDAO.obtenerUsuarioAutorizado(params);
		} catch (DataAccessException daEx) {
			MoadException mEx = ExceptionUtil.crearMoadException("AUTORIZACIONES_S", daEx);
			throw mEx;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final BigDecimal insertarUsuarioAplicacion(UsuarioImpl usuario)
			throws MoadException {
		// There is no catch here, so an unchecked DataAccessException from the DAO reaches the
		// caller as it is, without being wrapped or logged. comprobarAdministrador,
		// diasCaducaContrasena, obtenerUsuarioAplicacion and comprobarNombreUsuario behave the
		// same way.
		return usuariosDAO.insertarUsuarioAplicacion(usuario);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean comprobarContrasena(String cdUsuario, String contrasena)
			throws MoadException {
		try {
			// Comprobamos que la contraseña corresponde al usuario
			if (usuariosDAO.comprobarContrasena(cdUsuario, contrasena) != null) {
			    // The check depends only on whether the DAO returns null. Any non-null result
			    // gives true, and null gives false. A DAO failure is wrapped under
			    // AUTORIZACIONES_S without logging, as in obtenerUsuarioAutorizado.
			    return true;
			} else {
				return false;
			}
			
		} catch (DataAccessException daEx) {
			MoadException mEx = ExceptionUtil.crearMoadException(
					"AUTORIZACIONES_S", daEx);
			throw mEx;
		} 
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final boolean comprobarAdministrador(String cdUsuario)
			throws MoadException {
		// Returns the DAO's boolean directly, with no conversion of data-access errors.
		return usuariosDAO.comprobarAdministrador(cdUsuario);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final Integer diasCaducaContrasena(String cdUsuario) 
			throws MoadException {
		// The Integer comes from the DAO unchanged, so a null from the DAO reaches the caller as
		// null.
		return usuariosDAO.diasCaducaContrasena(cdUsuario);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public UsuarioImpl obtenerUsuarioAplicacion(String cdUsuario)
			throws MoadException {
		return usuariosDAO.obtenerUsuarioAplicacion(cdUsuario);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean comprobarNombreUsuario(String nombreUsuario) {
		// This method declares no MoadException, so its callers only see unchecked exceptions from
		// the DAO.
		return usuariosDAO.comprobarNombreUsuario(nombreUsuario);
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	@Deprecated
	public final UsuarioImpl obtenerDatosBasicosUsuario(final String cdUsuario)
			throws MoadException {
		UsuarioImpl usuario = null;
		try {
			// This deprecated overload looks up basic data by user code through the DAO's
			// String-keyed obtenerDatosBasicos, and otherwise follows the same wrap, log and
			// rethrow path as the BigDecimal overload.
			usuario = usuariosDAO.obtenerDatosBasicos(cdUsuario);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException(
					"USUARIOS_S", e);
			Logging.write(log, m);
			throw m;
		}
		return usuario;
	}
}
