/*
 * Lists provinces for a country code through the MyBatis statement
 * MOAD_ESQ_MOADD_PROVINCIAS.obtenerProvinciasPorPais, using the SqlSession that
 * SqlSessionDaoSupport supplies.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddProvinciasDAO;
import es.ja.cice.pct.moad.model.Provincia;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddProvinciasDAOImpl extends SqlSessionDaoSupport implements IMoaddProvinciasDAO {

	@SuppressWarnings("unchecked")
	public final List<Provincia> obtenerProvincias(String cdPais) {
		// The country code is the only parameter, and a code with no provinces gives an empty list
		// rather than null.
		return getSqlSession().selectList("MOAD_ESQ_MOADD_PROVINCIAS.obtenerProvinciasPorPais", cdPais);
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
