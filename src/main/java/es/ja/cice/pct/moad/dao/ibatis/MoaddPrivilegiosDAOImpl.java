/*
 * Fetches the privilege list of a profile through MyBatis statements in the
 * MOAD_ESQ_MOADD_PRIVILEGIOS namespace, looked up either by numeric profile id or by profile code.
 * Both queries use the SqlSession that SqlSessionDaoSupport provides, so a session factory or
 * template must be configured on the bean before either is called.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPrivilegiosDAO;
import es.ja.cice.pct.moad.model.Privilegio;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación para el acceso a los datos de Privilegios con SQLMaps iBATIS.
 */
public class MoaddPrivilegiosDAOImpl extends SqlSessionDaoSupport implements IMoaddPrivilegiosDAO {
	
	@SuppressWarnings("unchecked")
	public final List<Privilegio> obtenerPrivilegiosPorIdPerfil(BigDecimal idPerfil) {
	
		// The id is the only parameter object passed to the statement, and MyBatis returns an
		// empty list, not null, when no row matches.
		List<Privilegio> lista = getSqlSession().selectList("MOAD_ESQ_MOADD_PRIVILEGIOS.obtenerPrivilegiosPorIdPerfil", idPerfil);
		
		return lista;
	}
	
	@SuppressWarnings("unchecked")
	public final List<Privilegio> obtenerPrivilegiosPorCodigoPerfil(String codigoPerfil) {
	
		// This works like the id lookup but runs a separate statement with the profile code as its
		// parameter.
		return getSqlSession().selectList("MOAD_ESQ_MOADD_PRIVILEGIOS.obtenerPrivilegiosPorCodigoPerfil", codigoPerfil);
		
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
