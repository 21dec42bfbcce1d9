package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EstadoUsuario;
import es.ja.cice.pct.moad.model.Municipio;
import es.ja.cice.pct.moad.model.Pais;
import es.ja.cice.pct.moad.model.Provincia;
import es.ja.cice.pct.moad.model.TipoVia;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.security.UsuarioAutorizado;

import java.math.BigDecimal;
import java.util.List;

/**
 * Facade for users, credentials, public-user status and address catalogues. TYPE_ID_USERNAME and
 * TYPE_ID_NIF are interface fields, so they are implicitly public static final. Any change to
 * their values reaches every class that compares against them. obtenerUsuarios and
 * obtenerDatosBasicosUsuario are overloaded on different reference types, so a bare null argument
 * will not compile without a cast. actualizarUsuario, activarUsuarioBorrado and
 * actualizarEstadoUsuario are documented to succeed only when they return exactly one.
 * comprobarNombreUsuario declares no MoadException, unlike the rest.
 */
public interface IUsuariosFacade {

	/**
	 * Identificador de Tipo nombre de usuario
	 */
	String TYPE_ID_USERNAME = "username";

	/**
	 * Identificador de Tipo de DNI
	 */
	String TYPE_ID_NIF = "nif";

	/**
	 * Comprueba si el usuario es administrador del procedimiento que se le pasa por
	 * parametro.
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento
	 * @return true si el usuario coincide, false en caso contrario
	 * @throws MoadException
	 */
	boolean isUsuario(String cdUsuario, BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Obtiene los usuarios que cumplen las características recibidas.
	 * 
	 * @param filtro
	 *            usuario con las características.
	 * @return Listado de los usuarios encontrados, si ningún usuario se devuelve lista no inicializada.
	 * @throws MoadException
	 */
	List<UsuarioImpl> obtenerUsuarios(UsuarioImpl filtro) throws MoadException;

	/**
	 * Obtiene los datos de un usuario por su código de usuario. Obtiene todos los datos.
	 * 
	 * @param cdUsuario
	 *            Código del usuario
	 * @return Datos completos del usuario administrador
	 * @throws MoadException
	 */
	UsuarioImpl obtenerUsuario(String cdUsuario) throws MoadException;
	
	
	/**
	 * Obtiene los datos de un usuario por su dni. Obtiene todos los datos.
	 * 
	 * @param nif
	 * @return Datos completos del usuario.
	 * @throws MoadException
	 */
	UsuarioImpl obtenerUsuarioDNI(String nif) throws MoadException;

	

	/**
	 * Obtiene los datos básicos del usuario.
	 * 
	 * @param cdUsuario
	 *            Código del usuario
	 * @throws MoadException
	 */
	@Deprecated
	UsuarioImpl obtenerDatosBasicosUsuario(String cdUsuario) throws MoadException;

	/**
	 * Obtiene los datos básicos del usuario.
	 * 
	 * @param id
	 *            Identificador del usuario
	 * @return usuario con los campos básicos informados.
	 * @throws MoadException
	 */

	UsuarioImpl obtenerDatosBasicosUsuario(BigDecimal id) throws MoadException;

	/**
	 * Obtiene los usuarios cuyo código contiene el texto indicado.
	 * 
	 * @param filtro
	 *            Texto a buscar en el código del usuario
	 * @return Listado de los usuarios encontrados, si ninguno se devuelve lista no inicializada
	 * @throws MoadException
	 */
	List<UsuarioImpl> obtenerUsuarios(String filtro) throws MoadException;
	
	
	/**
	 * Obtiene los datos básicos del usuario.
	 * @param idUsuario id del usuario
	 * @throws MoadException
	 */
	
	 UsuarioImpl obtenerUsuarioById(BigDecimal idUsuario) throws MoadException;

	/**
	 * Obtiene un listado de los datos básicos del usuario.
	 * 
	 * @param filtro
	 *            Texto a buscar en el código del usuario
	 * @throws MoadException
	 */
	List<UsuarioImpl> obtenerListadoUsuarios(String filtro) throws MoadException;

	/**
	 * Inserta un nuevo usuario.
	 * 
	 * @param usuario
	 *            Usuario a añadir
	 * @return Identificador interno del usuario.
	 * @throws MoadException
	 */
	BigDecimal insertarUsuario(UsuarioImpl usuario) throws MoadException;

	/**
	 * Actualiza los datos de un usuario.
	 * 
	 * @param usuario
	 *            Usuario con los nuevos datos.
	 * @return número de usuarios actualizados (debe ser uno para realizar con éxito la operación).
	 * @throws MoadException
	 */
	int actualizarUsuario(UsuarioImpl usuario) throws MoadException;

	/**
	 * Recupera un usuario dado de baja en la aplicación
	 * 
	 * @param usuario
	 *            Usuario con los nuevos datos.
	 * @return número de usuarios actualizados (debe ser uno para realizar con éxito la operación).
	 * @throws MoadException
	 */
	int activarUsuarioBorrado(UsuarioImpl usuario) throws MoadException;

	/**
	 * Cambia el estado de un usuario
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @param nuevoEstado
	 *            Nuevo estado del usuario
	 * @return número de usuarios actualizados (debe ser uno para realizar con éxito la operación).
	 * @throws MoadException
	 */
	int actualizarEstadoUsuario(String cdUsuario, String nuevoEstado) throws MoadException;

	/**
	 * Obtiene la lista de estados de usuario.
	 * 
	 * @return Listado de estados de usuario.
	 * @throws MoadException
	 */
	List<EstadoUsuario> obtenerEstadosUsuario() throws MoadException;

	/**
	 * Lista los paises con nacionalidad.
	 * 
	 * @return Listado de paises.
	 * @throws MoadException
	 */
	List<Pais> obtenerPaises() throws MoadException;

	/**
	 * Lista las provincias de un país.
	 * 
	 * @param codPais
	 *            Código del país.
	 * @return Listado de provincias.
	 * @throws MoadException
	 */
	List<Provincia> obtenerProvincias(String codPais) throws MoadException;

	/**
	 * Lista los municipios de una provincia.
	 * 
	 * @param codProvincia
	 *            Código de provincia.
	 * @return Listado de municipios.
	 * @throws MoadException
	 */
	List<Municipio> obtenerMunicipios(String codProvincia) throws MoadException;

	/**
	 * Obtiene la lista completa de tipos de vía.
	 * 
	 * @return Listado de tipos de vía.
	 * @throws MoadException
	 */
	List<TipoVia> obtenerTiposVia() throws MoadException;

	/**
	 * Indica si el usuario ya usó la contraseña en los últimos diasAntiguedad días o en sus nUltimas últimos cambios
	 * 
	 * @param contrasena
	 *            Contraseña a comprobar.
	 * @param cdUsuario
	 *            Código del usuario.
	 * @param nUltimas
	 *            Número de últimas contraseñas a revisar.
	 * @return true si la contraseña está repetida, false en caso contrario.
	 * @throws MoadException
	 */
	boolean estaRepetida(String contrasena, String cdUsuario, int diasAntiguedad, int nUltimas) throws MoadException;

	/**
	 * As actualizarContrasenaParaUsuario, but by user code. That method is documented as leaving the
	 * inactivity date untouched, so a blocked user stays blocked. This declaration states no such
	 * limit, so pick between the two with that difference in mind.
	 */
	void actualizarContrasena(String cdUsuario, String password) throws MoadException;

	/**
	 * Actualiza la contraseña de un Usuario. No actualiza fecha Inactividad (si el usuario está bloqueado NO pasa a estado activo)
	 * 
	 * @param nombreUsuario
	 *            Nombre del usuario
	 * @param password
	 *            Nuevo password.
	 * @throws MoadException
	 */
	void actualizarContrasenaParaUsuario(String nombreUsuario, String password) throws MoadException;
	
	/**
	 * Valida que el usuario y la contraseña son correctos para esta aplicación.
	 * 
	 * @param nombreUsuario
	 *            Nombre del usuario
	 * @param password
	 *            Password a verificar.
	 * @throws MoadException
	 */
	boolean validarUsuario(String nombreUsuario, String password) throws MoadException;

	/**
	 * Obtiene la contraseña guardada en la aplicación para el usuario.
	 * 
	 * @param usuario
	 *            Nombre del usuario
	 * @throws MoadException
	 */
	String obtenerPasswordUsuarioValido(String usuario) throws MoadException;

	/**
	 * Obtiene los datos de un usuario por su nombre de usuario a través del servicio de usuarios.
	 * 
	 * @param usuario
	 *            Nombre del usuario
	 * @return Datos completos del usuario administrador
	 * @throws MoadException
	 */
	UsuarioImpl obtenerUsuarioPorNombreUsuario(String usuario) throws MoadException;

	/**
	 * Activa el usuario para que sea público.
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @throws MoadException
	 */
	void crearUsuarioPublico(String cdUsuario) throws MoadException;

	/**
	 * Elimina el rol público para el usuario.
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @return número de usuarios públicos eliminados.
	 * @throws MoadException
	 */
	int eliminarUsuarioPublico(String cdUsuario) throws MoadException;

	/**
	 * Indica si el usuario del login es público.
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @throws MoadException
	 */
	boolean esUsuarioPublico(String cdUsuario) throws MoadException;

	/**
	 * Obtiene los datos completos del usuario recibido como parámetro. Si las credenciales son validad se obtienen todos los datos, procedimientos y
	 * relaciones e info del usuario asociada.
	 * 
	 * @param identificador
	 *            nombre de usuario o NIF del usuario a consultar.
	 * @param tipoIdentificador
	 *            tipo del identificador: TYPE_ID_USERNAME o TYPE_ID_NIF
	 * @return un objeto con los datos completos del usuario
	 * @throws MoadException
	 */
	UsuarioAutorizado obtenerUsuarioAutorizado(String identificador, String tipoIdentificador) throws MoadException;

	/**
	 * Obtiene todos los usuario que tienen los permisos de administración sobre un procedimiento determinado
	 * 
	 * @param idProcedimiento
	 *            Identificador interno del procedimiento
	 * @return Listado de usuarios administradores del procedimiento
	 * @throws MoadException
	 */
	List<UsuarioImpl> obtenerUsuariosPorProcedimiento(BigDecimal idProcedimiento) throws MoadException;

	/**
	 * Comprueba si la contrasena es correcta para el usuario del login.
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @param password
	 *            Contraseña a comprobar
	 * @return true si la contrasena es correcta, false en caso contrario
	 * @throws MoadException
	 */

	boolean comprobarContrasena(String cdUsuario, String password) throws MoadException;

	/**
	 * 
	 * @param contrasena
	 *            Contraseña a comprobar.
	 * @param usuario
	 *            Nombre del usuario.
	 * @param nUltimas
	 *            Número de últimas contraseñas a revisar.
	 * @throws MoadException
	 */
	boolean estaRepetidaParaUsuario(String contrasena, String usuario, int diasAntiguedad, int nUltimas) throws MoadException;

	/**
	 * Comprueba si el usuario del login tiene algún perfil con permisos de administración definidos en BD
	 * 
	 * @param cdUsuario
	 *            Código del usuario.
	 * @return boolean true si el usuario tiene algún permiso y false en el caso contrario.
	 * @throws MoadException
	 */
	boolean comprobarAdministrador(String cdUsuario) throws MoadException;
	
	/**
	 * The return type is boxed Integer, so it may be null. Unboxing it straight into an int would
	 * then throw a NullPointerException.
	 */
	Integer diasCaducaContrasena(String cdUsuario) throws MoadException;
	
	
	/**
	 * Inserta el usuario de una aplicación.
	 * 
	 * @param usuario
	 *            Usuario de aplicación.
	 * @return usuarioId Identificador del usuario insertado.
	 * @throws MoadException
	 */
	BigDecimal insertarUsuarioAplicacion(UsuarioImpl usuario) throws MoadException;
	
	
	/**
	 * Obtiene el usuario de una aplicación según su código.
	 * 
	 * @param cdUsuario
	 *            Código del usuario de aplicación.
	 * @return usuario/aplicación
	 * @throws MoadException
	 */
	UsuarioImpl obtenerUsuarioAplicacion(String cdUsuario) throws MoadException;
	
	
	/**
	 * Indica si ya hay otro usuario con el mismo nombre de usuario(username).
	 * 
	 * @param username
	 *            Nombre del usuario.
	 * @return true si el nombre de usuario ya existe, false en caso contrario
	 */
	boolean comprobarNombreUsuario(String username);
	
	/**
	 * Valida un usuario por su NIF.
	 * 
	 * @param nif
	 *            NIF del usuario.
	 * @throws MoadException
	 */
	boolean validarUsuario(String nif) throws MoadException;
}
