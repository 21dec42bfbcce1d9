package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPreferenciasDAO;
import es.ja.cice.pct.moad.model.Preferencia;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Nota: implementado como impl de IMoaddPreferenciasDAO, extension de SqlSessionDaoSupport. Objetos de negocio utilizados en los servicios
 * para operaciones sobre el esquema: Preferencia
 */
public class MoaddPreferenciasDAOImpl extends SqlSessionDaoSupport implements
        IMoaddPreferenciasDAO {

	/**
	 * Namespace prefix; the statement id is appended after a ".".
	 */
	private static final String MAPPING_PREFERENCIAS = "MOAD_ESQ_MOADD_PREFERENCIAS";

	@Override
	public String obtenerValorParametro(Preferencia preferencia) {
		String valor = null;

		// Returns null when no preference matches; the statement must yield one String value, and
		// selectOne throws if several rows match.
		valor = getSqlSession().selectOne(
				MAPPING_PREFERENCIAS + ".obtenerValorParametro", preferencia);
		return valor;
	}
	
	/**
	 * {@inheritDoc}.
	 */
	@Override
	public Object getObject(Class clazz, Serializable id) {
		return null;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public List getObjects(Class clazz) {
		return null;
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void removeObject(Class clazz, Serializable id) {
	}

	/**
	 * {@inheritDoc}.
	 */
	@Override
	public void saveObject(Object o) {
	}
}
