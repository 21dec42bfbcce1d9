/*
 * Reads and writes procedure records, plus related orders, procedure types and cipher keys, by
 * running MyBatis statements whose ids are MAPPING_NAME, a dot and the statement name. Each method
 * makes a single call on the SqlSession from SqlSessionDaoSupport, so transaction and session
 * handling come from the Spring configuration around this bean. Single-row lookups use selectOne,
 * which yields null for no row and throws for more than one; list lookups use selectList. Among
 * the writes, only insert checks its row count; the others return the affected-row count to the
 * caller.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.OrdenImpl;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.TipoProcedimiento;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación para el acceso a los datos de la tabla PROCEDIMIENTOS con SqlMaps iBatis
 */
public class MoaddProcedimientosDAOImpl extends SqlSessionDaoSupport implements IMoaddProcedimientosDAO {
	
	/**
	 * This is the namespace prefix for every statement id in this class, so it must match the
	 * namespace of the mapping that defines those statements.
	 */
	private static final String MAPPING_NAME = "MOAD_ESQ_MOADD_PROCEDIMIENTOS";

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#insert(es.ja.cice.pct.moad.model.ProcedimientoImpl)
	 */
	public final BigDecimal insert(ProcedimientoImpl record) throws MoadException {
		
		// MyBatis returns the number of rows inserted, and any count other than exactly 1 becomes
		// a MoadException, so a caller never receives an id for a row that was not written.
		if(1 != getSqlSession().insert(MAPPING_NAME + ".insert", record)) {
			throw new MoadException("Error al insertar en base de datos.","");
		}
		// The id is read back from the same record object passed to insert, so it is whatever key
		// the mapping wrote onto the record during the insert, or otherwise the value the caller
		// had set.
		return record.getId();
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#updateByPrimaryKey(es.ja.cice.pct.moad.model.ProcedimientoImpl)
	 */
	public final int updateByPrimaryKey(ProcedimientoImpl record){
		// Returns the raw affected-row count; a count of 0 means no row had the record's key, and
		// that case raises no exception.
		int rows = getSqlSession().update(MAPPING_NAME + ".updateByPrimaryKey", record);
		return rows;
	}
	
	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#selectByPrimaryKey(java.math.BigDecimal)
	 */
	public final ProcedimientoImpl selectByPrimaryKey(BigDecimal idProcedimientos){
		// The statement expects a ProcedimientoImpl rather than a bare id, so the key is placed in
		// a fresh instance with only its id set here.
		ProcedimientoImpl key = new ProcedimientoImpl();
		key.setId(idProcedimientos);
		// Returns null when no procedure has that id, and throws if the statement returns more
		// than one row.
		ProcedimientoImpl record = getSqlSession().selectOne(MAPPING_NAME + ".selectByPrimaryKey", key);
		return record;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#deleteByPrimaryKey(java.math.BigDecimal)
	 */
	public final int deleteByPrimaryKey(BigDecimal idProcedimientos){
		// The key is wrapped the same way as in selectByPrimaryKey, and the returned count is 0
		// when nothing was deleted.
		ProcedimientoImpl key = new ProcedimientoImpl();
		key.setId(idProcedimientos);
		int rows = getSqlSession().delete(MAPPING_NAME + ".deleteByPrimaryKey", key);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientos()
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientos() {
		List<ProcedimientoImpl> lista = null;
		// The statement runs without a parameter object, and an empty table gives an empty list
		// rather than null.
		lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientos");
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosPorCdUsuario(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorCdUsuario(String cdUsuario) {
	
		return getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorCdUsuario", cdUsuario);
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerDatosBasicosProcedimiento(java.math.BigDecimal)
	 */
	public final ProcedimientoImpl obtenerDatosBasicosProcedimiento(BigDecimal idProcedimiento) {
		// Unlike selectByPrimaryKey, this passes the id to the statement as is, so the mapping
		// reads it as the single parameter value.
		ProcedimientoImpl record = getSqlSession().selectOne(MAPPING_NAME + ".obtenerDatosBasicosProcedimiento", idProcedimiento);
		return record;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#selectProcedimientosPerfilesDefecto()
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> selectProcedimientosPerfilesDefecto()  {
		List<ProcedimientoImpl> lista = null;
		lista = getSqlSession().selectList(MAPPING_NAME + ".selectProcedimientosPerfilesDefecto");
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientoPorPerfil(java.math.BigDecimal)
	 */
	public final ProcedimientoImpl obtenerProcedimientoPorPerfil(BigDecimal idPerfil) {
		// A profile id that matches more than one procedure makes selectOne throw instead of
		// returning the first match.
		ProcedimientoImpl record = getSqlSession().selectOne(MAPPING_NAME + ".obtenerProcedimientoPorPerfil", idPerfil);
		return record;
	}
	
	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientoPorConvocatoria(java.math.BigDecimal)
	 */
	public final ProcedimientoImpl obtenerProcedimientoPorConvocatoria(BigDecimal idConvocatoria){
		ProcedimientoImpl record = getSqlSession().selectOne(MAPPING_NAME + ".obtenerProcedimientoPorConvocatoria", idConvocatoria);
		return record;
	}
	
	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientoPorOrden(java.math.BigDecimal)
	 */
	public final ProcedimientoImpl obtenerProcedimientoPorOrden(BigDecimal idOrden){
		ProcedimientoImpl record = getSqlSession().selectOne(MAPPING_NAME + ".obtenerProcedimientoPorOrden", idOrden);
		return record;
	}
	
	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientoPorNombrePerfilIdOrden(java.lang.String, java.math.BigDecimal)
	 */
	public final ProcedimientoImpl obtenerProcedimientoPorNombrePerfilIdOrden(String cdNombreTrewa, BigDecimal idOrden) {
		// Both values travel in one map, so the statement reads them by the keys cdNombreTrewa and
		// idOrden, which must match the names used in the mapping.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cdNombreTrewa", cdNombreTrewa);
		params.put("idOrden", idOrden);
		
		ProcedimientoImpl record = getSqlSession().selectOne(MAPPING_NAME + ".obtenerProcedimientoPorNombrePerfilIdOrden", params);
		return record;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosAdministrables()
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosAdministrables() {
		List<ProcedimientoImpl> lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosAdministrables");
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosPorUsuario(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorUsuario(String cdUsuario) {
		// This takes the same kind of user code as obtenerProcedimientosPorCdUsuario but runs a
		// different statement, obtenerProcedimientosPorUsuario.
		List<ProcedimientoImpl> lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorUsuario", cdUsuario);
		return lista;
	}
	
	
	
	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#getObject(Class, Serializable)
	 */
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#getObjects(Class)
	 */
	public final List getObjects(final Class clazz) {
		return null;
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#removeObject(Class, Serializable)
	 */
	public final void removeObject(final Class clazz, final Serializable id) {
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#saveObject(Object)
	 */
	public final void saveObject(final Object o) {
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#borrarFicheroAdjunto(java.math.BigDecimal)
	 */
	public final int borrarFicheroAdjunto(BigDecimal idProcedimiento) {
		// Runs through update and returns how many rows the statement changed, with 0 when no row
		// matched the id; the mapping decides which columns change.
		return getSqlSession().update(MAPPING_NAME + ".borrarFicheroAdjunto", idProcedimiento);
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosPorAplicacionEXT(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionEXT(String cdAplicacion) {
		List<ProcedimientoImpl> lista = null;
		lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorAplicacionEXT", cdAplicacion);
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosPorAplicacionSimple(java.lang.String, boolean)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionSimple(String cdAplicacion, boolean recuperarFichero) {
		List<ProcedimientoImpl> lista = null;
		// The flag only chooses between two statements that take the same code parameter; for
		// example, false runs obtenerProcedimientosPorAplicacionSimpleSinFichero and true runs the
		// ConFichero variant.
		if (recuperarFichero) {
			lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorAplicacionSimpleConFichero", cdAplicacion);
		} else {
			lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorAplicacionSimpleSinFichero", cdAplicacion);
		}
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosPorAplicacion(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorAplicacion(String cdAplicacion) {
		List<ProcedimientoImpl> lista = null;
		lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorAplicacion", cdAplicacion);
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosAutorizacionEXT(java.util.Map)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosAutorizacionEXT(Map<String, Object> params) {
		// The caller's map becomes the parameter object unchanged, so its keys must be the names
		// the statement expects.
		return getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosAutorizacionEXT", params);
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosEXT()
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosEXT() {
		return getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosEXT");
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientosPorNombre(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public final List<ProcedimientoImpl> obtenerProcedimientosPorNombre(String dsNombre) {
		List<ProcedimientoImpl> lista = null;
		lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerProcedimientosPorNombre", dsNombre);
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerOrdenesEXT(java.math.BigDecimal)
	 */
	@SuppressWarnings("unchecked")
	public final List<OrdenImpl> obtenerOrdenesEXT(BigDecimal idProcedimiento) {
		List<OrdenImpl> lista = null;
		lista = getSqlSession().selectList(MAPPING_NAME + ".obtenerOrdenesEXT", idProcedimiento);
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO#obtenerProcedimientoPorSistemaTrewa(es.ja.cice.pct.moad.model.ProcedimientoImpl)
	 */
	public final ProcedimientoImpl obtenerProcedimientoPorSistemaTrewa(ProcedimientoImpl proc) {
		ProcedimientoImpl procedimiento = null;
		// The whole ProcedimientoImpl acts as the parameter, and the mapping decides which of its
		// properties are used for the lookup.
		procedimiento = getSqlSession().selectOne(MAPPING_NAME + ".obtenerProcedimientoPorSistemaTrewa", proc);
		return procedimiento;
	}

	/**
	 * Procedure types come from the same namespace as procedures and are read with no parameter.
	 */
	@SuppressWarnings("unchecked")
	public List<TipoProcedimiento> obtenerTiposProcedimiento() {
		return getSqlSession().selectList(MAPPING_NAME + ".obtenerTiposProcedimiento");
	}
	
	public TipoProcedimiento obtenerTipoProcedimientoById(BigDecimal idTipoProcedimiento) {
		// Returns null when no type has that id.
		return getSqlSession().selectOne(MAPPING_NAME + ".obtenerTipoProcedimientoById", idTipoProcedimiento);
	}

	public ClaveCifradoImpl obtenerClaveCifradoByIdProcedimiento(
			BigDecimal idProcedimiento) {
		// The statement id is selectClaveCifradoByIdProcedimiento, which is not the method name,
		// so look for that id in the mapping.
		return getSqlSession().selectOne(MAPPING_NAME + ".selectClaveCifradoByIdProcedimiento", idProcedimiento);
	}

	public int insertClave(String claveValor, BigDecimal idProcedimiento) {
		// A raw HashMap carries the value under claveCifrado and the procedure id under id. The
		// statement runs through update, so the method returns its affected-row count, which is 0
		// when nothing matched.
		HashMap map = new HashMap();
		map.put("claveCifrado", claveValor);
		map.put("id", idProcedimiento);
		return getSqlSession().update(MAPPING_NAME + ".insertClave", map);
	}

}
