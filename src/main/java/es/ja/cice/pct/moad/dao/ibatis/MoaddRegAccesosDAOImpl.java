package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddRegAccesosDAO;
import es.ja.cice.pct.moad.model.RegistroAcceso;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación para el acceso a los datos de REGACCESOS con SQLMaps iBATIS
 */
public class MoaddRegAccesosDAOImpl extends SqlSessionDaoSupport implements IMoaddRegAccesosDAO {

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddRegAccesosDAO#insert(es.ja.cice.pct.moad.model.RegistroAcceso)
	 */
	public final void insert(RegistroAcceso record){

			// Unlike the other insert methods, this one does not check the inserted row count.
			// Only exceptions thrown by the session reach the caller.
			getSqlSession().insert("MOAD_ESQ_MOADD_REGACCESOS.insert", record);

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
