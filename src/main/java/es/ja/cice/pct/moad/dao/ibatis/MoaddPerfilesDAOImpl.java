/*
 * Maps profile (PerfilImpl) operations onto MyBatis statements in the MOAD_ESQ_MOADD_PERFILES
 * namespace, plus one statement in MOAD_ESQ_MOADR_TIDENTIFIC_PERF that links a profile to an
 * identification type. Each method builds the statement id from a namespace constant and passes
 * its arguments in one of three ways: inside a PerfilImpl, inside a HashMap, or as they are. It
 * returns what the session gives back, which is an affected-row count, one row or a list. Inserts
 * must affect exactly one row or they raise MoadException. The paged search runs a count statement
 * and a page statement on the same parameter map, using suffixes and a paging helper inherited
 * from AbstractIBatisDAO.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPerfilesDAO;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PerfilImpl;
import es.ja.cice.pct.moad.model.TipoIdentificacion;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.PerfilPaginable;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;
import es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;
import es.ja.cice.pct.moad.util.Logging;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nota: implementado como impl de IMoaddPerfilesDAO, extension de AbstractIBatisDAO.
 * Objetos de negocio utilizados en los servicios para operaciones sobre el esquema:
 * Perfil: PerfilImpl
*/
public class MoaddPerfilesDAOImpl extends AbstractIBatisDAO  implements IMoaddPerfilesDAO {
	
	/**
	 * Namespace prefix for every profile statement; each call appends "." and the statement id, so
	 * MAPPING_PERFILES + ".insert" gives "MOAD_ESQ_MOADD_PERFILES.insert".
	 */
	private static final String MAPPING_PERFILES = "MOAD_ESQ_MOADD_PERFILES";
	/**
	 * Namespace used only by insertarPerfilTx, to store the link between a newly inserted profile
	 * and its identification type.
	 */
	private static final String MAPPING_TIPOSIDENTIFICACION = "MOAD_ESQ_MOADR_TIDENTIFIC_PERF";
	/**
	 * Base statement id for the paged external profile search; obtenerPerfilesEXTPaginado appends
	 * the inherited paging and count suffixes to it.
	 */
	private static final String QUERY_OBTENER_PERFILES = "obtenerPerfilesEXT";

    /**
     * Handed to the Logging helper for the debug traces written while a profile is inserted or
     * updated.
     */
    private static final Logger log = LoggerFactory.getLogger(MoaddPerfilesDAOImpl.class);
    
    /** {@inheritDoc}. */
    @Override
    public final BigDecimal insert(PerfilImpl record) throws MoadException {
        // MyBatis insert returns the affected-row count; anything other than exactly 1 (0 or
        // several) raises MoadException, so no id is returned for a row that was not stored as one
        // record.
        if (1 != getSqlSession().insert(MAPPING_PERFILES + ".insert", record)) {
			throw new MoadException("Error al insertar en base de datos.", ""); 
		}
        // Returns the id held by record after the statement ran; it is the new key only if the
        // mapped insert writes it back into the object.
        return record.getId();
    }

    /** {@inheritDoc}. */
    @Override
    public final int updateByPrimaryKey(PerfilImpl record) {
    	// Full update by key, unlike updateByPrimaryKeySelective below; both return the
    	// affected-row count, which is 0 when no row has that id.
    	int rows = getSqlSession().update(MAPPING_PERFILES + ".updateByPrimaryKey", record);
        return rows;
    }

    /** {@inheritDoc}. */
    @Override
    public final int updateByPrimaryKeySelective(PerfilImpl record) {
    	int rows = getSqlSession().update(MAPPING_PERFILES + ".updateByPrimaryKeySelective", record);
        return rows;
    	
    }

    /** {@inheritDoc}. */
    @Override
    public final PerfilImpl selectByPrimaryKey(BigDecimal idPerfiles) {
    	
    	// A new PerfilImpl with only the id set serves as the parameter object, so the statement
    	// reads the key from its id property.
    	PerfilImpl key = new PerfilImpl();
        key.setId(idPerfiles);
        
        // selectOne gives null when no row matches and throws if the statement returns more than
        // one row.
        PerfilImpl record = getSqlSession().selectOne(MAPPING_PERFILES + ".selectByPrimaryKey", key);
        return record;
    }

    /** {@inheritDoc}. */
    @Override
    public final int deleteByPrimaryKey(BigDecimal idPerfiles) {
    	
    	// Same key-only parameter object as in selectByPrimaryKey; the result is the number of
    	// rows deleted, 0 for an unknown id.
    	PerfilImpl key = new PerfilImpl();
        key.setId(idPerfiles);
        
        int rows = getSqlSession().delete(MAPPING_PERFILES + ".deleteByPrimaryKey", key);
        return rows;
    }

    /** {@inheritDoc}. */
    @Override
    public final List<PerfilImpl> obtenerPerfilesPorConvocatorias(BigDecimal idConvocatoria) {
    	// Here the convocatoria id travels inside a PerfilImpl, whereas
    	// obtenerPerfilesPorIdConvocatoria passes the bare BigDecimal to a different statement;
    	// each mapping expects its own parameter shape.
    	List<PerfilImpl> perfiles = null;
    	PerfilImpl key = new PerfilImpl();
    	key.setIdConvocatoria(idConvocatoria);
    	perfiles = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesPorConvocatorias", key);
        return perfiles;

    }

    /** {@inheritDoc}. */
    @Override
    public final PerfilImpl obtenerPerfilPorCodigoTrewaProcedimiento(String nombreTrewa,
			BigDecimal idProcedimiento) {
    	// The map keys must match the property names the mapped statement reads; a null argument
    	// is still stored under its key with a null value.
    	Map<String, Object> params = new HashMap<String, Object>();
    	params.put("cdNombreTrewa", nombreTrewa);
    	params.put("idProcedimiento", idProcedimiento);
    	PerfilImpl record = getSqlSession().selectOne(MAPPING_PERFILES + ".obtenerPerfilPorCodigoTrewaProcedimiento", params);
        return record;
	}
    
    /** {@inheritDoc}. */
    @Override
    public final List<PerfilImpl> obtenerPerfilesUsuario(final String cdUsuario) {
    	// The user code is the whole parameter; MyBatis returns an empty list, not null, when no
    	// profile matches.
    	return getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesUsuario", cdUsuario);
    }
    /** {@inheritDoc}. */
    @Override
    public final List<PerfilImpl> obtenerPerfilesUsuarioEXT(final String cdUsuario) {
    	return getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesUsuarioEXT", cdUsuario);
    }

	/** {@inheritDoc}. */
    @Override
    public final List<PerfilImpl> obtenerPerfilesDeUsuConfTrewaEXT(final BigDecimal idUsuConfTrewa) {
    	return getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesDeUsuConfTrewaEXT", idUsuConfTrewa);
    }
    
    /** {@inheritDoc}. */
    @Override
    public final List<PerfilImpl> obtenerPerfilesPorIdConvocatoria(final BigDecimal idConvocatoria){
    	List<PerfilImpl> record = null;
    	record = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesPorIdConvocatoria", idConvocatoria);
    	return record;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final Object getObject(Class clazz, Serializable id) {
        return null;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final List getObjects(Class clazz) {
        return null;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void removeObject(Class clazz, Serializable id) {
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public final void saveObject(Object o) {
    }

	/** {@inheritDoc}. */
	@Override
	public final List<PerfilImpl> selectPerfilesDefecto() {
		List<PerfilImpl> record = null;

		// No parameter object is passed, so the statement alone decides which profiles are
		// returned as defaults.
		record = getSqlSession().selectList(
				MAPPING_PERFILES + ".selectPerfilesDefecto");

		return record;
	}

	/**{@inheritDoc}*/
    @Override
    public final List<PerfilImpl> selectPerfilesProcedimiento(BigDecimal idProcedimiento) {
    	List<PerfilImpl> liPerfiles = null;
    	liPerfiles = getSqlSession().selectList(MAPPING_PERFILES + ".selectPerfilesProcedimiento",idProcedimiento );
    	return liPerfiles;
    }

	/**{@inheritDoc}*/
    @Override
    public final PerfilImpl obtenerPerfilesPorClaveEXT(BigDecimal id) {
    	PerfilImpl perfil = null;
    	perfil = getSqlSession().selectOne(MAPPING_PERFILES + ".obtenerPerfilesPorClaveEXT", id);
    	return perfil;
    }

	/**{@inheritDoc}*/
    @Override
    public final List<PerfilImpl> obtenerPerfilesPorOrdenEXT(BigDecimal idOrdenes) {
    	return getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesPorOrdenEXT", idOrdenes);
    }

    /**{@inheritDoc}*/
    @Override
    public final List<PerfilImpl> obtenerPerfilesPorConvocatoriaEXT(
			BigDecimal idConvocatoria) {
		List<PerfilImpl> perfiles= null;
		perfiles = getSqlSession().selectList(
				MAPPING_PERFILES + ".obtenerPerfilesPorConvocatoriaEXT", idConvocatoria);
		return perfiles;
	}

    @Override
    public final List<PerfilImpl> obtenerPerfilesPorTipoCertificadoProcedimiento(
            TipoCertProcedimiento tipoCertificadoProcedimiento) {
        List<PerfilImpl> perfiles= null;
        // The TipoCertProcedimiento object is passed whole, so the statement reads whatever
        // properties it needs from it; the next method does the same with a
        // TipoCertProcedimientoPerfil.
        perfiles = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesPorTipoCertificadoProcedimiento", tipoCertificadoProcedimiento);
        return perfiles;
    }

    @Override
    public final List<PerfilImpl> obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento(
            TipoCertProcedimientoPerfil tipoCertificadoProcedimientoPerfil) {
        List<PerfilImpl> perfiles= null;
        perfiles = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento", tipoCertificadoProcedimientoPerfil);
        return perfiles;
    }

	/**
	 * Builds a UsuarioPerfil carrying only the user code and the profile id; every other field
	 * keeps its default.
	 */
	private final UsuarioPerfil getUsuarioPerfil(final String cdUsuario, final BigDecimal idPerfil) {
		UsuarioPerfil usuarioPerfil;
		/*
		 * Prepara el objeto con los datos del usuario y el perfil
		 */
		usuarioPerfil= new UsuarioPerfil();
		usuarioPerfil.setCdUsuario(cdUsuario);
		usuarioPerfil.setIdPerfil(idPerfil);
		return usuarioPerfil;
	}

	/**
	 * Builds a UsuarioImpl with only its code and cdEstadoUsuario set; every other field keeps its
	 * default.
	 */
	private final UsuarioImpl getUsuarioParaActivar(final String cdUsuario, final String cdEstado) {
		UsuarioImpl usuario;
		// usuario para actualizar
		usuario= new UsuarioImpl();
		usuario.setCodigo(cdUsuario);
		usuario.setCdEstadoUsuario(cdEstado);
		return usuario;
	}

	/** Metodo de creacion de perfiles.
	 * {@inheritDoc}. */
	@Override
	public final BigDecimal insertarPerfilTx(final PerfilImpl perfil) throws MoadException {

		List<TipoIdentificacion> listTI = null;
		TipoIdentificaPerfil tipoIden = null;

		Logging.debug(log,"Insertando el nuevo perfil...");
		// The profile row is stored first so that perfil.getId() can serve as the profile id of
		// the link row inserted below.
		if (1 != getSqlSession().insert(MAPPING_PERFILES + ".insert", perfil)) {
			throw new MoadException("Error al insertar en base de datos.", ""); }
		Logging.debug(log,"Perfil insertado");

		/*
		 * Si hay tipos de identificacion, solo se asigna uno, el primero de la lista
		 */
		listTI= perfil.getTiposIdentificacion();
		// Only the first identification type is linked: a list [A, B] yields one link row carrying
		// A's id, with B ignored, and a null or empty list adds no link at all.
		if (listTI != null && !listTI.isEmpty()) {
			tipoIden=  new TipoIdentificaPerfil();
			tipoIden.setIdPerfil(perfil.getId());
			tipoIden.setIdTipoIdentifica(listTI.get(0).getId());
			Logging.debug(log,"Asignando tipo de identificaci\u00f3n al perfil creado...");
			getSqlSession().insert(MAPPING_TIPOSIDENTIFICACION + ".asignarTipoIdentificacionPerfil", tipoIden);
			Logging.debug(log," tipo de identificaci\u00f3n asignado ...");
		}
		return perfil.getId();
	}

	@Override
	public final int actualizarPerfilTx(final PerfilImpl perfil) {
		Logging.debug(log,"Actualizando el perfil...");
		// Runs the same full-update statement as updateByPrimaryKey and returns its affected-row
		// count.
		int filas =  getSqlSession().update(MAPPING_PERFILES + ".updateByPrimaryKey", perfil);
		return filas;
	}

	@Override
	public final String obtenerUsuarioPublicoRelacionado(final BigDecimal idPerfil) {
		String cdUsuario = null;
		// selectOne returns the single related user code as a String, or null when the statement
		// finds no row.
		cdUsuario = getSqlSession().selectOne(MAPPING_PERFILES + ".obtenerUsuarioPublicoRelacionado",idPerfil);
		return cdUsuario;
	}

	/** {@inheritDoc}. */
	@Override
	public final List<PerfilImpl> obtenerPerfilesEXTPaginado(Map map) throws MoadException {
		// Builds "MOAD_ESQ_MOADD_PERFILES.obtenerPerfilesEXT" followed by the EXT_PAGING_QUERY
		// suffix inherited from AbstractIBatisDAO; the count statement name uses EXT_COUNT_QUERY
		// on the same base.
		final StringBuffer queryName = new StringBuffer(MAPPING_PERFILES);
		queryName.append(".").append(QUERY_OBTENER_PERFILES).append(EXT_PAGING_QUERY);

    	final StringBuffer countQueryName = new StringBuffer(MAPPING_PERFILES);
    	countQueryName.append(".").append(QUERY_OBTENER_PERFILES).append(EXT_COUNT_QUERY);

		List<PerfilImpl> list = null;
		IPagingParams parametros = null;
		BigDecimal totalFilas=null;

        // Obtenemos los datos de paginacion del mapa de parametros
        final PerfilPaginable paginable = (PerfilPaginable) map.get("perfilPaginable");

        // The map must hold a PerfilPaginable under "perfilPaginable": a value of another type
        // makes the cast above throw ClassCastException, and a missing entry fails this check, so
        // the method returns null without querying.
        if (paginable instanceof PerfilPaginable) {
            // The count runs on the same map as the page query, so both see the same filters; the
            // page is then fetched through the inherited paginableQueryForList with these paging
            // parameters.
            parametros = paginable.getParametros();
            //Obtenemos el total de filas
     		totalFilas=getSqlSession().selectOne(countQueryName.toString(), map);
     		//Obtenemos el listado paginado
     		list = paginableQueryForList(queryName.toString(), map,	parametros);

			// With paging parameters the page is wrapped in a PartialList together with the total
			// row count; without them the plain list from the page query is returned.
			if (parametros != null) {
				list = new PartialList<PerfilImpl>(list,
						totalFilas.intValue(), parametros);
			}
		}
		return list;
	}

	@Override
	public final PerfilImpl obtenerPerfilesPorConvocatoriaYNombreTrewa(BigDecimal idConvocatoria, String cdNombreTrewa)
	        throws MoadException {
	    PerfilImpl perfilSalida = null;
	    PerfilImpl perfil = new PerfilImpl();
	    perfil.setCdNombreTrewa(cdNombreTrewa);
	    perfil.setIdConvocatoria(idConvocatoria);
	    // Both criteria travel in one PerfilImpl; selectOne returns null when no profile matches
	    // the pair and throws if more than one does.
	    perfilSalida = getSqlSession().selectOne(MAPPING_PERFILES + ".obtenerPerfilesPorConvocatoriaYNombreTrewa", perfil);
	    return perfilSalida;
	}

    @Override
    public final List<PerfilImpl> obtenerPerfilesPorNombreTrewa(final String cdNombreTrewa) throws MoadException {
        List<PerfilImpl> perfiles = null;
        perfiles = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesPorNombreTrewa", cdNombreTrewa);
        return perfiles;
    }

    /**{@inheritDoc}*/
    @Override
    public final List<PerfilImpl> obtenerPerfiles(final String cdNombreTrewa, final String cdSistema) throws MoadException {
        List<PerfilImpl> perfiles = null;
        final Map<String, Object> params = new HashMap<String, Object>();
        params.put("cdNombreTrewa", cdNombreTrewa);
        params.put("cdSistema", cdSistema);
        // This two-argument overload and the three-argument one below run different statements;
        // the keys cdNombreTrewa and cdSistema must match the names those mappings read.
        perfiles = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfilesPorNombreTrewaSistema", params);
        return perfiles;
    }

    /**{@inheritDoc}*/
    @Override
    public final List<PerfilImpl> obtenerPerfiles(final String cdNombreTrewa, final String cdSistema, final BigDecimal idUsuConfTrewa)
            throws MoadException {
        List<PerfilImpl> perfiles = null;
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("cdNombreTrewa", cdNombreTrewa);
        params.put("cdSistema", cdSistema);
        params.put("idUsuConfTrewa", idUsuConfTrewa);
        // Same keys as the overload above plus idUsuConfTrewa, sent to the
        // obtenerPerfPorNombreTrewaSistemaUsu statement.
        perfiles = getSqlSession().selectList(MAPPING_PERFILES + ".obtenerPerfPorNombreTrewaSistemaUsu", params);
        return perfiles;
    }
}
