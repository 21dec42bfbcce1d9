package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrUsuarioConfTrewaDAO;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.UsuarioConfTrewaPaginable;
import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Clase DAO que proporciona m&eacute;todos para acceder a las asignaciones de configuraciones Trewa a usuarios.
 */
public class MoadrUsuarioConfTrewaDAOImpl extends AbstractIBatisDAO implements
        IMoadrUsuarioConfTrewaDAO {

    /**
     * Namespace prefix of every statement here.
     */
    private static final String MAPPING_USUARIO_CONFTREWA = "MOAD_ESQ_MOADR_USUARIO_CONFTREWA";

    // Querys
    private static final String QUERY_OBTENER_USUCONFTREWA = "obtenerUsuarioConfTrewa";

    /**
     * Asigna una configuraci&oacute;n de Trewa a un usuario.
     * 
     * @param record usuario-conftrewa
     * 
     * @return Identificador del elemento insertado
     * 
     * @throws MoadException
     *             si la inserci&oacute;n no afecta exactamente a un registro.
     */
	@Override
    public final BigDecimal insert(UsuarioConfTrewa record) throws MoadException {
        // Any affected-row count other than one raises MoadException, but only after the statement
        // has run. The id is then read back from the record, so the mapped insert must write the
        // generated key into it.
        if (1 != getSqlSession().insert(MAPPING_USUARIO_CONFTREWA + ".insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        return record.getId();
    }

	/**
	 * Obtiene una p&aacute;gina de asignaciones usuario-conftrewa. Solo consulta si el mapa contiene
	 * un {@link UsuarioConfTrewaPaginable} bajo la clave "usuConfTrewaPaginable"; en otro caso devuelve null.
	 * 
	 * @param map par&aacute;metros de la consulta
	 * @return la lista paginada, o null
	 * @throws MoadException si falla la consulta paginada
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaPaginado(
			Map map) throws MoadException {
		
       	// Builds "MOAD_ESQ_MOADR_USUARIO_CONFTREWA.obtenerUsuarioConfTrewaPaginada" for the page
       	// of rows.
       	StringBuffer queryName = new StringBuffer(MAPPING_USUARIO_CONFTREWA);
		queryName.append(".").append(QUERY_OBTENER_USUCONFTREWA).append(EXT_PAGING_QUERY);
		
		// Builds "MOAD_ESQ_MOADR_USUARIO_CONFTREWA.obtenerUsuarioConfTrewaCount". Both statements
		// receive the same map, so their filters see the same parameters.
		StringBuffer countQueryName = new StringBuffer(MAPPING_USUARIO_CONFTREWA);
		countQueryName.append(".").append(QUERY_OBTENER_USUCONFTREWA).append(EXT_COUNT_QUERY);
		
        List<UsuarioConfTrewa> list = null;
        IPagingParams parametros = null;
        BigDecimal totalFilas =  null;
        // The cast throws ClassCastException if the key holds another type. A missing key gives
        // null, which fails the check below, so the method returns null without running either
        // query.
        UsuarioConfTrewa usuConfTrewaPaginable = (UsuarioConfTrewa) map.get("usuConfTrewaPaginable");
        
     	if (usuConfTrewaPaginable instanceof UsuarioConfTrewaPaginable) {
     		   
	     	parametros = ((UsuarioConfTrewaPaginable) usuConfTrewaPaginable).getParametros();
        
			// The count is read before the page so PartialList can report the total number of
			// matching rows, not just the rows on this page.
			totalFilas = this.getSqlSession().selectOne(countQueryName.toString(),map);
			list = paginableQueryForList(queryName.toString(), map,parametros);
	
	        // Without paging parameters the plain list from the page query is returned and the
	        // count goes unused.
	        if (parametros != null) {
	            list = new PartialList<UsuarioConfTrewa>(list, totalFilas.intValue(), parametros);
	        }
     	}
        return list;
	}    

    /**
     * Obtiene las configuraciones de trewa asignadas a un usuario de moad dado el identificador del
     * usuario.
     * 
     * @param idUsuarios
     *        identificador del usuario. NO puede ser null.
     * @return List<UsuarioConfTrewa> resultado de la ejecuci&oacute;n de la query
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaPorUsuarioMoad(
            BigDecimal idUsuarios) {
        // MyBatis returns an empty list, never null, when the user has no assignments.
        List<UsuarioConfTrewa> record = getSqlSession().selectList(MAPPING_USUARIO_CONFTREWA + ".obtenerUsuarioConfTrewaPorUsuarioMoad", idUsuarios);
        return record;
    }

    /**
     * Obtiene la lista de conftrewa de un usuario dado el c&oacute;digo identificador de usuario del
     * sistema.
     * 
     * @param cdUsuario
     *        c&oacute;digo de usuario. NO puede ser null.
     * @return Los registros correspondientes al c&oacute;digo de usuario.
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByUsuario(String cdUsuario) {
        List<UsuarioConfTrewa> record = getSqlSession().selectList(
        		MAPPING_USUARIO_CONFTREWA + ".obtenerUsuarioConfTrewaByUsuario",
                cdUsuario);
        return record;
    }
    
    /**
     * Obtiene la lista de conftrewa de un usuario dado el identificador del usuario en moaddusuarios.
     * 
     * @param idUsuario
     *        identificador de usuario. NO puede ser nulo.
     * @return Los registros correspondientes al identificador de usuario.
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByIdUsuario(BigDecimal idUsuario) {
        List<UsuarioConfTrewa> record = getSqlSession().selectList(
        		MAPPING_USUARIO_CONFTREWA + ".obtenerUsuarioConfTrewaByIdUsuario",
                idUsuario);
        
        return record;
    }    

    /**
     * Revoca (borra) una asignaci&oacute;n de configuraci&oacute;n trewa a usuario dada especificando el
     * identificador de conf. trewa y el identificador del usuario.
     * 
     * @param idConfTrewa
     *        id de configuracion trewa a borrar. NO puede ser nulo.
     * @param idUsuarios
     *        id usuario de la asignacion a borrar. NO puede ser nulo.
     * @return N&uacute;mero de elementos (filas) borradas.
     */
    @Override
    public final int revocarConfTrewaUsuario(BigDecimal idConfTrewa, BigDecimal idUsuarios) {
        UsuarioConfTrewa key = new UsuarioConfTrewa();
        key.setIdConfTrewa(idConfTrewa);
        key.setIdUsuarios(idUsuarios);
        // Only idConfTrewa and idUsuarios are set on the key. A result of zero means no matching
        // assignment and is not treated as an error.
        int rows = getSqlSession().delete(MAPPING_USUARIO_CONFTREWA + ".revocarConfTrewaUsuario", key);
        return rows;
    }

    
    /**
     * Revoca (borra) todas las asignaciones de configuraci&oacute;n trewa de un usuario dada el id de usuario moad.
     * 
     * @param idUsuarios id usuario de las asigniaciones a borrar. NO puede ser nulo.
     * @return Numero de filas borradas
     */
    @Override
    public final int revocarConfTrewaUsuario(BigDecimal idUsuarios) {
        UsuarioConfTrewa key = new UsuarioConfTrewa();
        key.setIdUsuarios(idUsuarios);
        // Removes every assignment of the user in one statement. Unlike the two-argument overload,
        // only idUsuarios is set, and a different mapped statement is used.
        int rows = getSqlSession().delete(MAPPING_USUARIO_CONFTREWA + ".revocarConfTrewaByUsuario", key);
        return rows;    	
    } 
    
    /**
     * Revoca (borra) una asignaci&oacute;n de configuraci&oacute;n de trewa dado su identificador.
     * 
     * @param idUsuConfTrewa identificador de la asignacion a borrar. NO puede ser nulo.
     * @return Numero de filas borradas
     */
    @Override
    public final int revocarUsuConfTrewa(BigDecimal idUsuConfTrewa) {
        UsuarioConfTrewa key = new UsuarioConfTrewa();
        key.setId(idUsuConfTrewa);
        // Deletes by the assignment's own id rather than by user or configuration.
        int rows = getSqlSession().delete(MAPPING_USUARIO_CONFTREWA + ".revocarUsuConfTrewa", key);
        return rows;    	
    }    

    /**
     * Obtiene el objeto via su identificador.
     * 
     * @param idUsuarioConfTrewa
     *        el identificador del elemento a obtener. NO puede ser null.
     * @return el registro encontrado, o null
     */
    @Override
    public final UsuarioConfTrewa selectByPrimaryKey(BigDecimal idUsuarioConfTrewa) {
    	
        UsuarioConfTrewa key = new UsuarioConfTrewa();
        key.setId(idUsuarioConfTrewa);
        
        // MyBatis selectOne returns null when no row matches and throws if more than one row comes
        // back. This reads the EXT statement, not a plain selectByPrimaryKey.
        UsuarioConfTrewa record = 
        		getSqlSession().selectOne(MAPPING_USUARIO_CONFTREWA + ".selectByPrimaryKeyEXT", key);
        return record;
    }

    /**
     * Modifica los atributos de un UsuarioConfTrewa dado su identificador.
     * 
     * @param record el UsuarioConfTrewa almacenado previamente en BBDD con el id con el que se desea
     *        hacer el update.
     * @return El numero de elementos (filas) actualizados.
     */
    @Override
    public final int updateByPrimaryKey(UsuarioConfTrewa record) {
        // A return of zero means no row has the record's id; no exception is raised.
        int rows = getSqlSession().update(MAPPING_USUARIO_CONFTREWA + ".updateByPrimaryKey", record);
        return rows;
    }

    /**
     * Modifica los atributos de un UsuarioConfTrewa dado su identificador. Solo actualiza las columnas con
     * valores informados (no actualiza con nulls).
     * 
     * @param record el UsuarioConfTrewa almacenado previamente en BBDD con el id con el que se desea
     *        hacer el update.
     * @return El numero de elementos (filas) actualizados.
     */
    @Override
    public final int updateByPrimaryKeySelective(UsuarioConfTrewa record) {
        int rows = getSqlSession().update(MAPPING_USUARIO_CONFTREWA + ".updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * Obtiene la lista de registros {@link UsuarioConfTrewa} que tienen la configuraci&oacute;n trewa indicada.
     * 
     * @param idConfTrewa
     *        identificador de configuraci&oacute;n trewa
     * @return devuelve una lista de tipo <UsuarioConfTrewa>
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<UsuarioConfTrewa> usuariosMismoConfTrewa(BigDecimal idConfTrewa) {

        UsuarioConfTrewa key = new UsuarioConfTrewa();

        key.setIdConfTrewa(idConfTrewa);

        // The configuration id travels inside a UsuarioConfTrewa key, whereas the lookups by user
        // pass the bare value.
        List<UsuarioConfTrewa> record = getSqlSession().selectList(MAPPING_USUARIO_CONFTREWA + ".usuariosMismoConfTrewa", key);
        return record;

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
    public void saveObject(Object object) {

	}

}
