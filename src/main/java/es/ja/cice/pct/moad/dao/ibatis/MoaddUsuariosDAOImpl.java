package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EstadoUsuario;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.UsuarioFiltroPaginable;
import es.ja.cice.pct.moad.model.security.UsuarioAutorizado;
import es.ja.cice.pct.moad.util.Logging;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Implementación de los métodos de acceso a datos para MOADD_USUARIOS.
 */
public class MoaddUsuariosDAOImpl extends AbstractIBatisDAO implements IMoaddUsuariosDAO {

    /**
     * Namespace prefix for the paged query: obtenerUsuariosPaginado builds
     * "MOAD_ESQ_MOADD_USUARIOS.obtenerUsuariosPaginada" and
     * "MOAD_ESQ_MOADD_USUARIOS.obtenerUsuariosCount" from this and QUERY_OBTENER_USUARIOS_FILTRO,
     * so renaming either constant changes which statements are looked up.
     */
    public static final String MAPPING_USUARIOS = "MOAD_ESQ_MOADD_USUARIOS";

    /**
     * Clave del diccionario para la query de validarUsuario.
     */
    private static final String KEY_USERNAME = "username";

    /**
     * Clave del diccionario para la query de validarUsuario.
     */
    private static final String KEY_PASSWORD = "password";

    /**
     * Clave del diccionario para la query de validarUsuario.
     */
    public static final String KEY_NIF = "nif";

    /**
     * Clave del diccionario para el administrador.
     */
    public static final String KEY_ADMIN = "admin";

    /**
     * Clave del diccionario al hacer la query de obtenerUsuario.
     */
    private static final String KEY_CDUSUARIO = "cdusuario";

    /**
     * Clave del diccionario al hacer la query de obtenerUsuario.
     */
    private static final String KEY_APLICACION = "aplicacion";

    /**
     * Nombre de la query de obtenerUsuarios.
     */
    public static final String QUERY_OBTENER_USUARIOS_FILTRO = "obtenerUsuarios";

    private static final Logger log = LoggerFactory.getLogger(MoaddUsuariosDAOImpl.class);

    /**
     * Constructor vacío.
     */
    public MoaddUsuariosDAOImpl() {
    }

    public final List<UsuarioImpl> obtenerUsuariosByIdProcedimiento(final BigDecimal idProcedimiento) {
        return getSqlSession().selectList(MAPPING_USUARIOS + ".selectUsuariosByIdProcedimiento", idProcedimiento);
    }


    @Override
	public boolean comprobarNombreUsuario(String nombreUsuario) {

        // The name is trimmed before lookup, so " ana " and "ana" find the same row; a null name
        // throws NullPointerException here before any query runs.
        BigDecimal id = getSqlSession().selectOne(MAPPING_USUARIOS + ".comprobarNombreUsuario", nombreUsuario.trim());

        // Any id found means the name is already taken.
        if (id != null) {
            return true;
        }
        return false;
    }

    public final List<UsuarioImpl> selectByFiltro(final UsuarioImpl filtro) {
        List<UsuarioImpl> listfiltro = getSqlSession().selectList(MAPPING_USUARIOS + ".selectUsuariosPorFiltro", filtro);
        return listfiltro;
    }

    public final UsuarioImpl obtenerUsuarioAplicacion(final String cdUsuario) {

        // Both obtenerUsuario variants use the same statement. This one adds the "aplicacion" key
        // with the text "true", and the other leaves the key out, so the statement can tell the
        // two calls apart.
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_CDUSUARIO, cdUsuario);
        params.put(KEY_APLICACION, Boolean.TRUE.toString());
        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerUsuario", params);
        return usuario;
    }

    public final UsuarioImpl obtenerUsuario(final String cdUsuario) {
        Map<String, String> params = new HashMap<String, String>();
        params.put(KEY_CDUSUARIO, cdUsuario);
        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerUsuario", params);
        return usuario;
    }

    /**
     * Obtiene un solo USUARIO dado su ID.
     * @param idUsuarios
     * @return UsuarioImpl
     */
    public final UsuarioImpl obtenerUsuarioById(final BigDecimal idUsuarios) {

        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerUsuarioById", idUsuarios);
        return usuario;
    }

    /**
     * Obtiene un solo USUARIO dado su DNI.
     * @param dni
     * @return UsuarioImpl
     */
    public final UsuarioImpl obtenerUsuarioDNI(final String dni) {

        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerUsuarioDNI", dni);
        return usuario;
    }

    /**
     * @deprecated Utilizar método obtenerDatosBasicos(final BigDecimal idUsuario);
     */
    @Deprecated
    public final UsuarioImpl obtenerDatosBasicos(final String cdUsuario) {
        // Both obtenerDatosBasicos overloads call the same statement id, one passing a String code
        // and the other a BigDecimal id as the parameter.
        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerDatosBasicos", cdUsuario);
        return usuario;
    }

    public final UsuarioImpl obtenerDatosBasicos(final BigDecimal idUsuario) {
    	UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerDatosBasicos", idUsuario);
        return usuario;
    }

    /**
     * Guarda un USUARIO en la base de datos.
     * @param usuario
     * @return BigDecimal
     * @throws MoadException
     */
    public final BigDecimal insertarUsuario(final UsuarioImpl usuario) throws MoadException {
        // Exactly one inserted row is required; the id is then read from the object passed in.
        if (1 != getSqlSession().insert(MAPPING_USUARIOS + ".insertar", usuario)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        return usuario.getId();
    }

    /**
     * Guarda un USUARIO de aplicación en la base de datos.
     * @param usuario
     * @return BigDecimal
     * @throws MoadException
     */
    public final BigDecimal insertarUsuarioAplicacion(final UsuarioImpl usuario) throws MoadException {
        if (1 != getSqlSession().insert(MAPPING_USUARIOS + ".insertarUsuarioAplicacion", usuario)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        return usuario.getId();
    }

    /**
     * Actualiza un USUARIO en la base de datos.
     * @param usuario
     * @return int
     */
    public final int actualizarUsuario(final UsuarioImpl usuario) {
        return getSqlSession().update(MAPPING_USUARIOS + ".actualizar", usuario);
    }

    /**
     * Actualiza los campos necesarios para dar de alta un usuario borrado del sistema.
     * @param usuario
     * @return int
     */
    public final int activarUsuarioBorrado(final UsuarioImpl usuario) {
        return getSqlSession().update(MAPPING_USUARIOS + ".activarUsuarioBorrado", usuario);
    }

    /**
     * Actualiza campo estado de un USUARIO en la base de datos.
     * @param cdUsuario
     * @param cdEstado
     * @return int
     */
    public final int actualizarEstadoUsuario(final String cdUsuario, final String cdEstado) {
        // A new object carrying only the code and the state code is what actualizarEstado
        // receives; every other field keeps its default value.
        UsuarioImpl usuario = new UsuarioImpl();
        usuario.setCodigo(cdUsuario);
        usuario.setCdEstadoUsuario(cdEstado);

        return getSqlSession().update(MAPPING_USUARIOS + ".actualizarEstado", usuario);
    }

    /**
     * Obtenemos una lista de usuarios filtrados.
     */
    public final List<UsuarioImpl> obtenerUsuarios(final String filtro) {
        List<UsuarioImpl> usuarios = getSqlSession().selectList(MAPPING_USUARIOS + ".obtenerUsuariosFiltrados", filtro);
        return usuarios;
    }

    /**
     * Devuelve un listado de usuarios filtrados.
     */
    public final List<UsuarioImpl> obtenerListadoUsuarios(final String filtro) {
        List<UsuarioImpl> usuarios = getSqlSession().selectList(MAPPING_USUARIOS + ".obtenerListadoUsuariosFiltrados", filtro);
        return usuarios;
    }

    /**
     * Obtenemos la lista de estados de usuario.
     */
    public final List<EstadoUsuario> obtenerEstadosUsuario() {
        List<EstadoUsuario> estadousuario = getSqlSession().selectList(MAPPING_USUARIOS + ".obtenerEstadosUsuario");
        return estadousuario;
    }

    /**
     * Actualiza la contraseña para el usuario dado, guardando antes
     * la contraseña actual en el histórico.
     */
    public final int actualizarContrasenaParaUsuarioTx(final String usuario, final String contrasena) {
        // GUARDAMOS LA CONTRASEÑA ANTIGUA EN EL HISTÓRICO
        // no se comprueba el resultado de la inserción
        Logging.debug(log, "Guardando la contraseña en el histórico...");
        getSqlSession().insert("MOAD_ESQ_MOADD_CONTRASENAS.insertarParaUsuario", usuario);

        // ACTUALIZAMOS LA CONTRASEÑA DEL USUARIO
        Logging.debug(log, "Actualizando la nueva contraseña...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("contrasena", contrasena);
        params.put("usuario", usuario);
        getSqlSession().update(MAPPING_USUARIOS + ".actualizarContrasena", params);

        Logging.debug(log, "Contraseña actualizada.");
        return 1;
    }

    /**
     * Actualiza la contraseña para el usuario dado, guardando antes
     * la contraseña actual en el histórico.
     */
    public final int actualizarContrasenaTx(final String cdUsuario, final String nueva) {

        // CONFIRMAMOS QUE EL USUARIO NO ES PÚBLICO
        String codigo = confirmarCdUsuario(cdUsuario, false);
        if (codigo == null) {
            return 0;
        }

        // GUARDAMOS LA CONTRASEÑA ANTIGUA EN EL HISTÓRICO
        // no se comprueba el resultado de la inserción
        Logging.debug(log, "Guardando la contraseña en el histórico...");
        getSqlSession().insert("MOAD_ESQ_MOADD_CONTRASENAS.insertarParaUsuario", codigo);

        // ACTUALIZAMOS LA CONTRASEÑA DEL USUARIO
        Logging.debug(log, "Actualizando la nueva contraseña...");
        Map<String, String> params = new HashMap<String, String>();
        params.put("contrasena", nueva);
        params.put("codigo", codigo);
        getSqlSession().update(MAPPING_USUARIOS + ".actualizarContrasena", params);

        Logging.debug(log, "Contraseña actualizada.");
        return 1;
    }

	/**
	 * Comprueba si existen registros que concuerdan con los
	 * datos introducidos para el username y su password.
	 */
    public final boolean validarUsuario(final String nombreUsuario, final String contrasena) throws DataAccessException {
        // Both validarUsuario overloads share one statement. This map holds username and password,
        // while the NIF overload holds only the "nif" key.
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_USERNAME, nombreUsuario);
        map.put(KEY_PASSWORD, contrasena);
        // Any non-null result counts as a match; no row gives null and so false.
        String value = getSqlSession().selectOne(MAPPING_USUARIOS + ".validarUsuario", map);
        if (value != null) {
            return true;
        }
        return false;
    }

    /**
     * Obtenemos el password para el username dado.
     */
    public final String obtenerPasswordUsuarioValido(final String nombreUsuario) throws DataAccessException {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_USERNAME, nombreUsuario);
        return getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerPasswordUsuarioValido", map);
    }

    /**
     * Comprueba si existen registros que concuerdan con el NIF dado.
     */
    public final boolean validarUsuario(final String nif) throws DataAccessException {
        Map<String, String> map = new HashMap<String, String>();
        map.put(KEY_NIF, nif);
        // Same statement as the username/password overload, but only the "nif" key is set.
        String value = getSqlSession().selectOne(MAPPING_USUARIOS + ".validarUsuario", map);
        if (value != null) {
            return true;
        }
        return false;
    }

    /**
     * Obtenemos el usuario de BBDD a partir de su nombre identificador.
     *
     * @param nombreUsuario
     * @return UsuarioImpl
     */
    public final UsuarioImpl obtenerUsuarioPorNombreUsuario(final String nombreUsuario) {

        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerUsuarioPorNombreUsuario", nombreUsuario);
        return usuario;
    }

    /**
     * Crea el USUARIO PUBLICO.
     * @param cdUsuario
     */
    public final void crearUsuarioPublico(final String cdUsuario) {
        getSqlSession().insert(MAPPING_USUARIOS + ".crearUsuarioPublico", cdUsuario);
    }

    /**
     * Eliminar Usuario Publico del sistema.
     * @param cdUsuario
     * @return int
     */
    public final int eliminarUsuarioPublico(final String cdUsuario) {
        int rows = getSqlSession().delete(MAPPING_USUARIOS + ".eliminarUsuarioPublico", cdUsuario);
        return rows;
    }

    /**
     * Confirma que el usuario con el código dado no es el público.
     * @param cdUsuario a evaluar.
     * @param permitirPublico si es true, se permite el usuario público.
     * @return el código si el usuario existe y no es el público o la llamada al método se permite al público.
     * null, si es el público y no se está permitiendo el acceso al público
     * o el usuario no existe.
     */
    public final String confirmarCdUsuario(final String cdUsuario, final boolean permitirPublico) {

        // Starts as the given code and becomes null when no row is found, or when the row is the
        // public user and permitirPublico is false. For example, the public user with
        // permitirPublico false gives null, and with true gives the code back.
        String result = cdUsuario;
        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerEstadoUsuario", cdUsuario);
        if ((usuario == null) || (usuario.isPublico() && !permitirPublico)) {
            result = null;
        }
        return result;
    }

    /**
     * Comprueba si el usuario con el código dado es el Usuario Público.
     *
     * @param cdUsuario a evaluar
     * @return TRUE si el usuario existe y es el Público.
     * FALSE, si no es el público o el usuario no existe.
     */
    public boolean esUsuarioPublico(final String cdUsuario) {

        // A code with no row counts as not public.
        UsuarioImpl usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerEstadoUsuario", cdUsuario);
        if (usuario != null && usuario.isPublico()) {
            return true;
        }
        return false;
    }

    public final List<UsuarioImpl> obtenerUsuariosPaginado(final UsuarioImpl filtroUsuarios) throws MoadException {

        // The two names are built from the constants as "<namespace>.obtenerUsuariosPaginada" and
        // "<namespace>.obtenerUsuariosCount".
        StringBuffer queryName = new StringBuffer(MAPPING_USUARIOS);
        queryName.append(".").append(QUERY_OBTENER_USUARIOS_FILTRO).append(EXT_PAGING_QUERY);

        StringBuffer countQueryName = new StringBuffer(MAPPING_USUARIOS);
        countQueryName.append(".").append(QUERY_OBTENER_USUARIOS_FILTRO).append(EXT_COUNT_QUERY);

        List<UsuarioImpl> list = null;
        IPagingParams parametros = null;
        BigDecimal totalFilas = null;

        // Only a UsuarioFiltroPaginable is served; a plain UsuarioImpl skips both queries and the
        // method returns null.
        if (filtroUsuarios instanceof UsuarioFiltroPaginable) {

            parametros = ((UsuarioFiltroPaginable) filtroUsuarios).getParametros();

            // OBTENEMOS EL NUMERO DE ELEMENTOS
            totalFilas = getSqlSession().selectOne(countQueryName.toString(), filtroUsuarios);

            // OBTENEMOS LOS USUARIOS
            list = paginableQueryForList(queryName.toString(), filtroUsuarios, parametros);

            // Without paging parameters, the list from paginableQueryForList is returned
            // unwrapped, though the count query has already run.
            if (parametros != null) {
                // Wraps the page with the full count so callers can show the total. For example,
                // 95 matching users and a page of 10 gives a 10-element list reporting 95.
                list = new PartialList<UsuarioImpl>(list, totalFilas.intValue(), parametros);
            }

        }
        return list;
    }

    // SE DEJAN A NULL MÉTODOS DE OTRA CAPA
    public final Object getObject(final Class clazz, final Serializable id) {
        return null;
    }

    public final List getObjects(final Class clazz) {
        return null;
    }

    public final void removeObject(final Class clazz, final Serializable id) {
    }

    public final void saveObject(final Object o) {
    }

	@Override
	public UsuarioAutorizado obtenerUsuarioAutorizado(Map paramsMap) {

        // The parameter map is passed through unchanged; its keys must match what the statement
        // reads.
        UsuarioAutorizado usuario = getSqlSession().selectOne(MAPPING_USUARIOS + ".obtenerUsuarioAutorizado", paramsMap);
		return usuario;
	}

    /**
     * Comprobar contraseña del usuario.
     */
    public String comprobarContrasena(final String cdUsuario, final String contrasena)
    {
    	// The statement receives a UsuarioImpl holding only the code and the password to compare.
    	UsuarioImpl usuario = new UsuarioImpl();
		usuario.setCodigo(cdUsuario);
		usuario.setContrasena(contrasena);

		return getSqlSession().selectOne(MAPPING_USUARIOS + ".comprobarContrasena", usuario);
    }

	@Override
	public boolean comprobarAdministrador(String cdUsuario) throws MoadException {
		boolean permiso = false;
		int admin = 0;

		String administrador = getSqlSession().selectOne(MAPPING_USUARIOS + ".comprobarAdministrador", cdUsuario);
		// The result is parsed as a number: 1 grants the permission, 0 or any negative value does
		// not, and more than 1 raises USUARIOS_NO_UNICO_PARA_NIF. A null or non-numeric result
		// throws NumberFormatException.
		admin = Integer.parseInt(administrador);
		if (admin == 1) {
			permiso = true;
		} else if(admin > 1) {
            throw ExceptionUtil.crearMoadException("USUARIOS_NO_UNICO_PARA_NIF");
		}
		return permiso;
	}

	@Override
	public Integer diasCaducaContrasena(final String cdUsuario) {
		Integer numDias = null;
		// Null when the statement returns no row.
		numDias = getSqlSession().selectOne(MAPPING_USUARIOS + ".diasCaducaContrasena", cdUsuario);
		return numDias;
	}
}
