/*
 * Reads PerfilUsu rows through MyBatis statements in the MOAD_ESQ_MOADD_PERFILES_USU namespace,
 * each method passing its single argument, or none, straight to selectList and returning the list
 * unchanged.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPerfilesUsuDAO;
import es.ja.cice.pct.moad.model.PerfilUsu;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO de PerfilesUsu.
 */
public class MoaddPerfilesUsuDAOImpl extends SqlSessionDaoSupport implements IMoaddPerfilesUsuDAO {

	/** {@inheritDoc}. */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsu() {
		List<PerfilUsu> record = null;
		// With no parameter the statement alone decides which rows come back; MyBatis gives an
		// empty list, not null, when none match.
		record = getSqlSession().selectList(
				"MOAD_ESQ_MOADD_PERFILES_USU.obtenerPerfilesUsu");
		return record;
	}

	/** {@inheritDoc}. */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsuPorIdUsuario(BigDecimal idUsuario) {
		List<PerfilUsu> record = null;
		// The user id is the whole parameter object, so the mapping reads it as a single value.
		record = getSqlSession().selectList(
				"MOAD_ESQ_MOADD_PERFILES_USU.obtenerPerfilesUsuPorIdUsuario", idUsuario);
		return record;
	}

	/** {@inheritDoc}. */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsuPorCodigoUsuario(String codigoUsuario) {
		List<PerfilUsu> record = null;
		record = getSqlSession().selectList(
		"MOAD_ESQ_MOADD_PERFILES_USU.obtenerPerfilesUsuPorCodigoUsuario", codigoUsuario);
		return record;
	}

	/** {@inheritDoc}. */
	@Override
	public final List<PerfilUsu> obtenerPerfilesUsuNoAsignadosPorIdUsuario(BigDecimal idUsuario) {
		List<PerfilUsu> record = null;
		// Takes the same argument as obtenerPerfilesUsuPorIdUsuario but runs a separate statement,
		// so which profiles count as not assigned is decided in that mapping.
		record = getSqlSession().selectList(
		"MOAD_ESQ_MOADD_PERFILES_USU.obtenerPerfilesUsuNoAsignadosPorIdUsuario", idUsuario);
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
	
}
