/*
 * Declares the UsuarioImpl operations an implementation must provide, along with lookups of
 * EstadoUsuario and UsuarioAutorizado. Inserts and the paged and administrator checks declare the
 * checked MoadException. Two methods declare Spring's DataAccessException, which is unchecked.
 * Several names are overloaded, and one overload is deprecated.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EstadoUsuario;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.security.UsuarioAutorizado;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.springframework.dao.DataAccessException;

/**
 * Extends Dao, so implementations can be used wherever a Dao is expected.
 */
public interface IMoaddUsuariosDAO extends Dao {

	public abstract List<UsuarioImpl> obtenerUsuariosByIdProcedimiento(BigDecimal idProcedimiento);
	public abstract List<UsuarioImpl> selectByFiltro(UsuarioImpl usuarios);
	public abstract UsuarioImpl obtenerUsuario(String cdUsuario);
	public abstract UsuarioImpl obtenerUsuarioById(BigDecimal idUsuario);
	public abstract UsuarioImpl obtenerUsuarioDNI(String dni);
	/**
	 * Deprecated only in its String form, so compiling a call with a String warns while the
	 * BigDecimal overload below does not.
	 */
	@Deprecated
	public abstract UsuarioImpl obtenerDatosBasicos(String cdUsuario);
	public abstract UsuarioImpl obtenerDatosBasicos(BigDecimal idUsuario);
	public abstract BigDecimal insertarUsuario(UsuarioImpl usuario) throws MoadException;
	public abstract int actualizarUsuario(UsuarioImpl usuario);
	public abstract int activarUsuarioBorrado(UsuarioImpl usuario);
	public abstract List<UsuarioImpl> obtenerUsuarios(String filtro);
	public abstract List<UsuarioImpl> obtenerListadoUsuarios(String filtro);
	public abstract int actualizarEstadoUsuario(String cdUsuario, String cdEstado);
	public abstract List<EstadoUsuario> obtenerEstadosUsuario();
	public abstract int actualizarContrasenaParaUsuarioTx(String usuario,
			String passwordCifrado);
	/**
	 * Same parameter types as actualizarContrasenaParaUsuarioTx, so callers choose by name alone.
	 */
	public abstract int actualizarContrasenaTx(String cdUsuario,
			String passwordCifrado);
	/**
	 * Overloaded below by a one-String form that declares DataAccessException. The number of
	 * arguments picks the version.
	 */
	public abstract boolean validarUsuario(String nombreUsuario, String passwordCifrado);
	/**
	 * DataAccessException is unchecked, so this clause does not force callers to catch it.
	 */
	public abstract String obtenerPasswordUsuarioValido(String usuario)throws DataAccessException;
	public abstract UsuarioImpl obtenerUsuarioPorNombreUsuario(String nombreUsuario);
	public abstract void crearUsuarioPublico(String cdUsuario);
	public abstract int eliminarUsuarioPublico(String cdUsuario);
	public abstract List<UsuarioImpl> obtenerUsuariosPaginado(UsuarioImpl usuarios) throws MoadException;
	
	/**
	 * The boolean argument is the only flag among this interface's parameters.
	 */
	public abstract String confirmarCdUsuario(String cdUsuario, boolean permitirPublico);
	public abstract boolean esUsuarioPublico(String cdUsuario);
	
	/**
	 * Takes a raw Map, so the compiler checks neither key nor value types.
	 */
	public abstract UsuarioAutorizado obtenerUsuarioAutorizado(Map params);
	
	public String comprobarContrasena(String cdUsuario, String password);
	public boolean comprobarAdministrador(String cdUsuario) throws MoadException;
	public Integer diasCaducaContrasena(String cdUsuario);
	
	public BigDecimal insertarUsuarioAplicacion(UsuarioImpl usuario)
			throws MoadException;
	
	public UsuarioImpl obtenerUsuarioAplicacion(String cdUsuario);
	
	/**
	 * Has no modifiers, yet is public and abstract like every bodiless interface method.
	 */
	boolean comprobarNombreUsuario(String nombreUsuario);
	
	boolean validarUsuario(String nif) throws DataAccessException;
}
