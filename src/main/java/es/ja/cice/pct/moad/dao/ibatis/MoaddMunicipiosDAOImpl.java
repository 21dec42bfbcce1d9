/*
 * Lists municipalities (Municipio) for a province code through the MOAD_ESQ_MOADD_MUNICIPIOS
 * namespace of the inherited MyBatis SqlSession. The generic getObject and getObjects return null,
 * and removeObject and saveObject do nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddMunicipiosDAO;
import es.ja.cice.pct.moad.model.Municipio;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddMunicipiosDAOImpl extends SqlSessionDaoSupport implements IMoaddMunicipiosDAO {
	@Override
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	@Override
	public final List getObjects(final Class clazz) {
		return null;
	}

	@Override
	public final void removeObject(final Class clazz, final Serializable id) {
		// NOT REQUIRED
	}

	@Override
	public final void saveObject(final Object o) {
		// NOT REQUIRED
	}

	@Override
	public final List<Municipio> obtenerMunicipios(final String cdProvincia) {
		List<Municipio> municipios = null;
		// The province code is passed straight through; an unknown code gives an empty list.
		municipios = getSqlSession().selectList("MOAD_ESQ_MOADD_MUNICIPIOS.obtenerMunicipiosPorProvincia", cdProvincia);
		return municipios;
	}

}
