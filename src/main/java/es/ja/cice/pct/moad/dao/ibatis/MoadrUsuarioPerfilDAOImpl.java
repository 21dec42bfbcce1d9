package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.dao.IMoadrUsuarioPerfilDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Clase DAO que proporciona m&eacute;todos para acceder a las asignaciones de perfiles a usuarios.
 */
public class MoadrUsuarioPerfilDAOImpl extends AbstractIBatisDAO implements IMoadrUsuarioPerfilDAO {

    /**
     * Namespace prefix for every statement here. For example, MAPPING_USUARIO_PERFIL + ".insert"
     * resolves to "MOAD_ESQ_MOADR_USUARIO_PERFIL.insert".
     */
    private static final String MAPPING_USUARIO_PERFIL = "MOAD_ESQ_MOADR_USUARIO_PERFIL";
    private static final String MAPPING_TIPOSIDENTIFICACION = "MOAD_ESQ_MOADR_TIDENTIFIC_PERF";

    // Querys
    private static final String QUERY_OBTENER_USUPERFILES = "obtenerPerfilesEXT";
    
    /**
     * Referencia al gestor de DAOs para la entidad MoaddUsuarios.
     */
    private IMoaddUsuariosDAO usuariosDAO;

    /**
     * Asigna el objeto gestor de DAOs para la entidad MoaddUsuarios.
     * @param usuariosDAO el objeto gestor de DAOs para la entidad MoaddUsuarios
     */
    public void setUsuariosDAO(IMoaddUsuariosDAO usuariosDAO) {
        this.usuariosDAO = usuariosDAO;
    }

    /**
     * Asigna un perfil a un usuario.
     * 
     * @param record 
     *              usuario-perfil
     * 
     * @return Identificador del elemento insertado
     * 
     * @throws MoadException
     *             si la inserci&oacute;n no afecta exactamente a un registro.
     */
    @Override
    @SuppressWarnings("boxing")
    public final BigDecimal insert(UsuarioPerfil record) throws MoadException {
        // Any affected-row count other than one raises MoadException, but only after the statement
        // has run. The returned id is read back from the record, so the mapped insert must write
        // the generated key into it.
        if (1 != getSqlSession().insert(MAPPING_USUARIO_PERFIL + ".insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        return record.getId();
    }

    /**
     * Modifica los atributos de un usuario perfil dado su identificador.
     * 
     * @param record el usuario perfil almacenado previamente en BBDD con el id con el que se desea
     *        hacer el update.
     * @return El numero de elementos (filas) actualizados.
     */
    @Override
    @SuppressWarnings("boxing")
    public final int updateByPrimaryKey(UsuarioPerfil record) {
        // Zero rows means no record has that id. Callers get the count, not an exception.
        int rows = getSqlSession().update(MAPPING_USUARIO_PERFIL + ".updateByPrimaryKey", record);
        return rows;
    }

    /**
     * Modifica los atributos de un usuario perfil dado su identificador. Solo actualiza las columnas con
     * valores informados (no actualiza con nulls).
     * 
     * @param record el usuario perfil almacenado previamente en BBDD con el id con el que se desea
     *        hacer el update.
     * @return El numero de elementos (filas) actualizados.
     */
    @Override
    @SuppressWarnings("boxing")
    public final int updateByPrimaryKeySelective(UsuarioPerfil record) {
        int rows = getSqlSession().update(MAPPING_USUARIO_PERFIL + ".updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * Obtiene el objeto via su identificador.
     * 
     * @param idUsuarioPerfil
     *        el identificador del elemento a obtener. NO puede ser null.
     * @return el registro encontrado, o null
     */
    @Override
    public final UsuarioPerfil selectByPrimaryKey(BigDecimal idUsuarioPerfil) {
        UsuarioPerfil key = new UsuarioPerfil();
        key.setId(idUsuarioPerfil);
        // selectOne yields null for no match and throws if more than one row comes back.
        UsuarioPerfil record = getSqlSession().selectOne(MAPPING_USUARIO_PERFIL + ".selectByPrimaryKey", key);
        return record;
    }

    /**
     * Borra el objeto identificado por el parametro de entrada.
     * 
     * @param idUsuarioPerfil
     *        el identificador del elemento a borrar. NO puede ser null.
     * @return El numero de elementos (filas) borrados.
     */
    @Override
    @SuppressWarnings("boxing")
    public final int deleteByPrimaryKey(BigDecimal idUsuarioPerfil) {
        UsuarioPerfil key = new UsuarioPerfil();
        key.setId(idUsuarioPerfil);
        // The id is wrapped in a UsuarioPerfil key, whereas obtenerUsuarioPerfilPorClaveEXT passes
        // the bare BigDecimal. Each mapped statement expects its own parameter type.
        int rows = getSqlSession().delete(MAPPING_USUARIO_PERFIL + ".deleteByPrimaryKey", key);
        return rows;
    }    

    /**
     * Revoca (borra) una asignaci&oacute;n de perfil a usuario dada especificando el identificador del
     * perfil y el c&oacute;digo del usuario.
     * 
     * @param idPerfiles
     *        id perfil de la asignacion a borrar. NO puede ser nulo.
     * @param cdUsuarios
     *        c&oacute;digo del usuario al que se le revocar&aacute; el perfil. NO puede ser nulo.
     * @return El n&uacute;mero de elementos (filas) borradas.
     */
    @Override
    @SuppressWarnings("boxing")
    public final int revocarPerfilUsuario(BigDecimal idPerfiles, String cdUsuarios) {
        UsuarioPerfil key = new UsuarioPerfil();
        key.setIdPerfil(idPerfiles);
        key.setCdUsuario(cdUsuarios);
        // Matches by profile id and user code; all other key fields stay null. Zero rows is
        // returned, not an error, when no assignment matches.
        int rows = getSqlSession().delete(MAPPING_USUARIO_PERFIL + ".revocarPerfilUsuario", key);
        return rows;
    }
    
    /**
     * Revoca (borra) una asignaci&oacute;n de perfil a usuario dada especificando el identificador del
     * perfil y el identificador de trewa del usuario.
     * 
     * @param idPerfiles
     *        id perfil de la asignacion a borrar. NO puede ser nulo.
     * @param idUsuConfTrewa
     *        id configuracion trewa del usuario al que se le revocar&aacute; el perfil. NO puede ser nulo.
     * @return El n&uacute;mero de elementos (filas) borradas.
     */
    @Override
    @SuppressWarnings("boxing")
    public final int revocarPerfilUsuario(BigDecimal idPerfiles, BigDecimal idUsuConfTrewa) {
        UsuarioPerfil key = new UsuarioPerfil();
        key.setIdPerfil(idPerfiles);
        key.setIdUsuarioConfTrewa(idUsuConfTrewa);
        // Same profile match as the user-code overload, but by the user's Trewa configuration
        // assignment and through a different mapped statement.
        int rows = getSqlSession().delete(MAPPING_USUARIO_PERFIL + ".revocarPerfilUsuConfTrewa", key);
        return rows;
    }    

    /**
     * Obtiene la lista de registros {@link UsuarioPerfil} que tienen el perfil indicado.
     * 
     * @param idPerfil
     *        identificador de perfil esperado.
     * @return devuelve una lista de tipo <UsuarioPerfil>
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<UsuarioPerfil> usuariosMismoPerfil(BigDecimal idPerfil) {

        UsuarioPerfil key = new UsuarioPerfil();

        key.setIdPerfil(idPerfil);

        // Empty list, never null, when no user holds the profile.
        List<UsuarioPerfil> record = getSqlSession().selectList(MAPPING_USUARIO_PERFIL + ".usuariosMismoPerfil",
                key);
        return record;
    }

    /**
     * Obtiene un UsuarioPerfil dado su identificador.
     * 
     * @param id
     *        identificador del usuario-perfiles esperado. NO puede ser nulo.
     * @return el UsuarioPerfil con el identificador especificado.
     */
    @Override
    public final UsuarioPerfil obtenerUsuarioPerfilPorClaveEXT(BigDecimal id) {

        // The id is passed directly, not in a key object. Null is returned when nothing matches,
        // and an exception is thrown if more than one row comes back.
        UsuarioPerfil record = getSqlSession().selectOne(MAPPING_USUARIO_PERFIL + ".obtenerUsuarioPerfilPorClaveEXT", id);
        return record;
    }

    
    /**
     * Elimina los perfiles de un usuario.
     * 
     * @param idUsuarios 
     *        el identificador del usuario.
     * @return el n&uacute;mero de filas eliminadas
     */
    @Override
    @SuppressWarnings("boxing")
    public final int eliminarPerfilesByUsuario(BigDecimal idUsuarios) {
        // Removes all of the user's profile assignments at once; zero is returned when there were
        // none.
        int rows = getSqlSession().delete(MAPPING_USUARIO_PERFIL + ".eliminarPerfilesByUsuario", idUsuarios);
        return rows;
    }    

	/**
	 * Obtiene los perfiles asignados a una configuraci&oacute;n trewa de usuario.
	 * 
	 * @param idUsuConfTrewa identificador de la asignaci&oacute;n usuario-conftrewa
	 * @return la lista de asignaciones usuario-perfil
	 */
	@SuppressWarnings({ "unchecked" })
	@Override
	public final List<UsuarioPerfil> obtenerPerfilesPorUsuConfTrewa(BigDecimal idUsuConfTrewa) {
       List<UsuarioPerfil> lista = null;
	   UsuarioPerfil key = new UsuarioPerfil();
       key.setIdUsuarioConfTrewa(idUsuConfTrewa);
       
       // The assignment id travels in a key object. The list is empty, not null, when nothing is
       // assigned.
       lista = getSqlSession().selectList(MAPPING_USUARIO_PERFIL+".obtenerPerfilesPorUsuConfTrewa", key);
       return lista;
	}


	/**
	 * No implementado en este DAO.
	 * 
	 * @param clazz
	 *            Clase del objeto a devolver.
	 * @param id
	 *            Clave identificadora del objeto
	 * @return siempre null.
	 */
	@Override
    public final Object getObject(@SuppressWarnings("rawtypes") Class clazz, Serializable id) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
    public final List getObjects(Class clazz) {
		return null;
	}

	/**
	 * No implementado en este DAO; no realiza ninguna acci&oacute;n.
	 * 
	 * @param clazz
	 *            Clase del objeto a eliminar.
	 * @param id
	 *            Clave identificadora del objeto
	 */
	@Override
    public final void removeObject(@SuppressWarnings("rawtypes") Class clazz, Serializable id) {
	}

	/**
	 * No implementado en este DAO; no realiza ninguna acci&oacute;n.
	 * 
	 * @param object
	 *            objeto a guardar
	 */
	@Override
    public final void saveObject(Object object) {

	}


}
