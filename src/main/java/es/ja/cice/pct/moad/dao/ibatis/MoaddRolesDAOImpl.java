/*
 * Manages Rol records through MyBatis statements in the MOAD_ESQ_MOADD_ROLES namespace. It relies
 * on AbstractIBatisDAO for getSqlSession, the paginableQueryForList helper and the
 * EXT_PAGING_QUERY and EXT_COUNT_QUERY suffixes. Plain key operations and filter lookups are
 * single session calls. The paged lookup pairs a count statement with a page statement built from
 * one base name and, when paging parameters exist, wraps the page in a PartialList that carries
 * the total. Among the writes, only insert raises MoadException on an unexpected row count.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddRolesDAO;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.RolFiltroPaginable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementación para el acceso a los datos de ROLES con SQLMaps iBATIS
 */
public class MoaddRolesDAOImpl extends AbstractIBatisDAO implements IMoaddRolesDAO {

	public static final String MAPPING_ROLES="MOAD_ESQ_MOADD_ROLES";
	/**
	 * This is the base name for the paged role search; the page and count statement ids come from
	 * it by appending the inherited suffixes, so the mapping must define both variants.
	 */
	public static final String QUERY_OBTENER_ROLES_FILTRO="obtenerRoles";
	
	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#insert(es.ja.cice.pct.moad.model.Rol)
	 */
	public final BigDecimal insert(Rol record) throws MoadException  {
		// Any insert count other than exactly 1 raises MoadException; on success the id is read
		// back from the same Rol that was passed in.
		if(1 != getSqlSession().insert(MAPPING_ROLES + ".insert", record)) {
			throw new MoadException("Error al insertar en base de datos.","");
		}
		return record.getId();
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#updateByPrimaryKey(es.ja.cice.pct.moad.model.Rol)
	 */
	public final int updateByPrimaryKey(Rol record) {
		int rows = getSqlSession().update(MAPPING_ROLES + ".updateByPrimaryKey", record);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#updateByPrimaryKeySelective(es.ja.cice.pct.moad.model.Rol)
	 */
	public final int updateByPrimaryKeySelective(Rol record) {
		// The selective variant runs its own statement, and like updateByPrimaryKey it returns 0
		// rather than throwing when no row has the id.
		int rows =getSqlSession().update(MAPPING_ROLES + ".updateByPrimaryKeySelective", record);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#selectByPrimaryKey(java.math.BigDecimal)
	 */
	public final Rol selectByPrimaryKey(BigDecimal idRoles) {
		// The statement takes a Rol, so the id is wrapped in a new instance with only its id set
		// here; selectOne returns null for no match.
		Rol key = new Rol();
		key.setId(idRoles);
		Rol record = getSqlSession().selectOne(MAPPING_ROLES + ".selectByPrimaryKey", key);
		return record;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#deleteByPrimaryKey(java.math.BigDecimal)
	 */
	public final int deleteByPrimaryKey(BigDecimal idRoles) {
		Rol key = new Rol();
		key.setId(idRoles);
		int rows = getSqlSession().delete(MAPPING_ROLES + ".deleteByPrimaryKey", key);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#obtenerRolesDeUsuario(java.lang.String, java.math.BigDecimal)
	 */
	@SuppressWarnings("unchecked")
	public final List<Rol> obtenerRolesDeUsuario(String cdUsuario, BigDecimal idProcedimiento) {
		
		// The statement reads both values by the keys cdUsuario and idProcedimiento, which must
		// match the names in the mapping.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("cdUsuario", cdUsuario);
		params.put("idProcedimiento", idProcedimiento);
		
		List<Rol> list = getSqlSession().selectList(MAPPING_ROLES + ".obtenerRolesDeUsuario", params);
		return list;
	}
/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#obtenerRolesDeUsuarioPaginado(es.ja.cice.pct.moad.model.Rol)
	 */	
	public final List<Rol> obtenerRolesDeUsuarioPaginado(Rol filtroRoles) throws MoadException{
		// Example: this builds MOAD_ESQ_MOADD_ROLES.obtenerRoles followed by EXT_PAGING_QUERY, and
		// the count id below differs only in ending with EXT_COUNT_QUERY.
		StringBuffer queryName = new StringBuffer(MAPPING_ROLES);
		queryName.append(".").append(QUERY_OBTENER_ROLES_FILTRO).append(EXT_PAGING_QUERY);

		StringBuffer countQueryName = new StringBuffer(MAPPING_ROLES);
		countQueryName.append(".").append(QUERY_OBTENER_ROLES_FILTRO).append(EXT_COUNT_QUERY);

		List<Rol> list = null;
		IPagingParams parametros = null;
		Integer totalFilas = null;

		// A filter that is not a RolFiltroPaginable, including null, skips both queries, and the
		// method then returns null.
		if (filtroRoles instanceof RolFiltroPaginable) {
			parametros = ((RolFiltroPaginable) filtroRoles).getParametros();

			// The count runs first with the same filter object as the page query, so both use the
			// same conditions; selectOne gives null if the count statement returns no row.
			totalFilas = getSqlSession().selectOne(countQueryName.toString(), filtroRoles);

			// The inherited helper handles page slicing, using the paging parameters taken from
			// the filter.
			list = paginableQueryForList(queryName.toString(), filtroRoles, parametros);

			// Without paging parameters the helper's list is returned as it is; with them, it is
			// wrapped so the total row count travels with the current page.
			if (parametros != null) {
				list = new PartialList<Rol>(list, totalFilas, parametros);
			}
		}

		return list;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#selectByFilter(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public final List<Rol> selectByFilter(String filtro) {
		// Two overloads exist: a String goes to selectByFilterString and a Rol to selectByFilter.
		// Java picks between them by the static argument type, so passing a bare null literal will
		// not compile.
		List<Rol> lista = getSqlSession().selectList(MAPPING_ROLES + ".selectByFilterString", filtro);
		return lista;
	}
	
	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRolesDAO#selectByFilter(es.ja.cice.pct.moad.model.Rol)
	 */
	@SuppressWarnings("unchecked")
	public final List<Rol> selectByFilter(Rol filtro) {
		List<Rol> lista = getSqlSession().selectList(MAPPING_ROLES + ".selectByFilter", filtro);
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

}
