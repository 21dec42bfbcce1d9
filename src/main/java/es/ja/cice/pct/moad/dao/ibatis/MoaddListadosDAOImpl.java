/*
 * Stores and queries listing rows (ListadoImpl) with MyBatis statements in the
 * MOAD_ESQ_MOADD_LISTADOS namespace, through the SqlSession from SqlSessionDaoSupport. Lookups by
 * primary key and the fetch with fields wrap the given id in a fresh ListadoImpl key, while the
 * procedure queries and the String filter pass their argument as it is. Insert fails with
 * MoadException unless exactly one row is written. Updates and deletes return raw row counts and
 * leave it to the caller to read 0 as "nothing matched". The generic getObject and getObjects
 * return null, and removeObject and saveObject do nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddListadosDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ListadoImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddListadosDAOImpl extends SqlSessionDaoSupport implements IMoaddListadosDAO {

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
	public final BigDecimal insert(final ListadoImpl record)
			throws MoadException {
		// Exactly one inserted row is required; otherwise MoadException. The returned id is read
		// from the record after the statement has run.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_LISTADOS.insert", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		} else {
			return record.getId();
		}
	}

	@Override
	public final int updateByPrimaryKey(final ListadoImpl record) {
		int result;
		// Row count of the update; 0 means no listing has the record's id.
		result = getSqlSession().update("MOAD_ESQ_MOADD_LISTADOS.updateByPrimaryKey", record);
		return result;
	}

	@Override
	public final int updateByPrimaryKeySelective(final ListadoImpl record) {
		int result;
		result = getSqlSession().update("MOAD_ESQ_MOADD_LISTADOS.updateByPrimaryKeySelective", record);
		return result;
	}

	@Override
	public final List<ListadoImpl> obtenerListados(final ListadoImpl listado) {
		List<ListadoImpl> listadosImpl = null;
		// This overload sends the whole ListadoImpl as the parameter object, so the properties set
		// on it feed the obtenerListados statement.
		listadosImpl = getSqlSession().selectList("MOAD_ESQ_MOADD_LISTADOS.obtenerListados",
						listado);
		return listadosImpl;
	}

	@Override
	public final List<ListadoImpl> obtenerListados(final String filtro) {
		List<ListadoImpl> listadosImpl = null;
		// This overload sends a plain String to a separate statement, obtenerListadosString, so
		// the two overloads never share SQL.
		listadosImpl = getSqlSession().selectList("MOAD_ESQ_MOADD_LISTADOS.obtenerListadosString",
				filtro);
		return listadosImpl;
	}

	@Override
	public final ListadoImpl selectByPrimaryKey(final BigDecimal idListados) {
		ListadoImpl record;
		ListadoImpl key = new ListadoImpl();
		// Only the id is set on the key; the other properties stay at whatever a new ListadoImpl
		// holds.
		key.setId(idListados);
		// Returns null when no row has this id; MyBatis throws if the statement returns several
		// rows.
		record = getSqlSession().selectOne("MOAD_ESQ_MOADD_LISTADOS.selectByPrimaryKey", key);
		return record;
	}

	@Override
	public final int deleteByPrimaryKey(final BigDecimal idListados) {
		int result;
		ListadoImpl listadosKey = new ListadoImpl();
		listadosKey.setId(idListados);
		// Returns the number of rows deleted, 0 when the id is absent.
		result = getSqlSession().delete("MOAD_ESQ_MOADD_LISTADOS.deleteByPrimaryKey", listadosKey);
		return result;
	}

	/**
	 * Throws ClassCastException if the statement yields anything other than a BigDecimal.
	 */
	public final BigDecimal getNextVal() {
		BigDecimal id;
		// The statement runs with no parameter, and selectOne returns null if it yields no row.
		id = getSqlSession().selectOne("MOAD_ESQ_MOADD_LISTADOS.getNextVal");
		return id;

	}

	@Override
	public final List<ListadoImpl> obtenerListadosProcedimiento(
			final BigDecimal idProcedimiento) {
		List<ListadoImpl> listadosImpl = null;

		// Listings tied to the procedure id; this and obtenerListadoNotProcedimiento run different
		// statements with the same argument.
		listadosImpl = getSqlSession().selectList("MOAD_ESQ_MOADD_LISTADOS.obtenerListadosProcedimiento",
						idProcedimiento);
		return listadosImpl;
	}

	@Override
	public final List<ListadoImpl> obtenerListadoNotProcedimento(
			final BigDecimal idProcedimiento) {
		List<ListadoImpl> lista = null;
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_LISTADOS.obtenerListadoNotProcedimiento",
						idProcedimiento);
		return lista;
	}

	@Override
	public final ListadoImpl obtenerListadoConCampos(final BigDecimal idListado)
			throws MoadException {
		ListadoImpl listado;

		ListadoImpl key = new ListadoImpl();

		key.setId(idListado);

		// Uses a key object carrying only the id; with no match the result is null, and the
		// declared MoadException is never thrown here.
		listado = getSqlSession().selectOne("MOAD_ESQ_MOADD_LISTADOS.obtenerListadoConCampos", key);

		return listado;

	}
}
