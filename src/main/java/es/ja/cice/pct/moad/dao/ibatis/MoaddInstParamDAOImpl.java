/*
 * Reads and writes parameter-instance rows (InstParametroImpl) through MyBatis statements in the
 * MOAD_ESQ_MOADD_INSTPARAM namespace, using the SqlSession inherited from SqlSessionDaoSupport,
 * which must be configured before any method is called. Each typed method forms a statement id
 * from that namespace plus a suffix and passes either the record, a raw id or a key object filled
 * from its arguments. Both insert methods follow one rule: any row count other than 1 becomes a
 * MoadException. The generic getObject and getObjects return null, and removeObject and saveObject
 * do nothing, so only the typed methods reach the database.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddInstParamDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.InstParametroImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddInstParamDAOImpl extends SqlSessionDaoSupport implements
		IMoaddInstParamDAO {

	/**
	 * Namespace prefix for every statement id here: MAPPING_INSTPARAM + ".insert" gives
	 * "MOAD_ESQ_MOADD_INSTPARAM.insert". It must equal the namespace under which the mapped
	 * statements are registered.
	 */
	private static final String MAPPING_INSTPARAM = "MOAD_ESQ_MOADD_INSTPARAM";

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
	public final BigDecimal insert(final InstParametroImpl record)
			throws MoadException {
		// MyBatis insert returns the affected row count, so 0 rows, or more than one, is treated
		// as a failed insert. The id is read from the record after the call, so any key the
		// statement wrote back into the record is what the caller gets.
		if (1 != getSqlSession().insert(
				MAPPING_INSTPARAM + ".insert", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		} else {
			return record.getId();
		}
	}

	@Override
	public final BigDecimal insertInstParamConValor(
			final InstParametroImpl record) throws MoadException {
		// Same count check and return as insert, but this runs the insertInstParamConValor
		// statement instead.
		if (1 != getSqlSession().insert(
				MAPPING_INSTPARAM + ".insertInstParamConValor", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		} else {
			return record.getId();
		}
	}

	@Override
	public final List<InstParametroImpl> obtenerInstParametrosEXT(
			BigDecimal idHerr) {
		// MyBatis returns an empty list, not null, when no row matches idHerr.
		List<InstParametroImpl> record = getSqlSession().selectList(
				MAPPING_INSTPARAM + ".obtenerInstParametrosEXT", idHerr);
		return record;
	}

	@Override
	public final int updateByPrimaryKeySelective(final InstParametroImpl record) {
		// Returns the number of rows updated; 0 means no row matched the record's key.
		return getSqlSession().update(
				MAPPING_INSTPARAM + ".updateByPrimaryKeySelective", record);
	}

	@Override
	public final InstParametroImpl obtenerInstParametros(
			final BigDecimal idInstHerramienta, final BigDecimal idParametros) {
		InstParametroImpl record;
		// The two ids travel together in one InstParametroImpl, because the mapped statement takes
		// a single parameter object.
		InstParametroImpl key = new InstParametroImpl();
		key.setIdInstHerramienta(idInstHerramienta);
		key.setIdParametro(idParametros);
		// selectOne returns null when no row matches the pair and throws when more than one does.
		record = getSqlSession().selectOne(
				MAPPING_INSTPARAM + ".obtenerInstParametrosPorIdInstHerrIdParam", key);
		return record;
	}

	@Override
	public final List<InstParametroImpl> obtenerInstParametrosByIdParametro(
			final BigDecimal idParametro) {
		List<InstParametroImpl> record = getSqlSession().selectList(
				MAPPING_INSTPARAM + ".obtenerInstParamPorParametro", idParametro);
		return record;
	}

	@Override
	public final List<InstParametroImpl> obtenerInstParametrosCifradosPorIdProcedimiento(
			final BigDecimal idProcedimiento) {
		// The procedure id is passed as the bare parameter; with no matches the result is an empty
		// list.
		List<InstParametroImpl> record = getSqlSession().selectList(
				MAPPING_INSTPARAM + ".obtenerInstParametrosCifradosPorIdProcedimiento",
				idProcedimiento);
		return record;
	}

}
