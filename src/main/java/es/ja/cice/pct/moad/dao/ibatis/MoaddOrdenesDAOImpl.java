/*
 * Handles order rows (OrdenImpl) through MyBatis statements in the MOAD_ESQ_MOADD_ORDENES
 * namespace, using the SqlSession from SqlSessionDaoSupport. Methods that filter on more than one
 * value, or that match on the procedure id, fill a fresh OrdenImpl as the single parameter object.
 * obtenerDatosBasicosOrden, obtenerOrdenEXT and the Trewa system lookup pass their argument as it
 * is. Insert requires exactly one written row or throws MoadException, and update and delete
 * return row counts. The generic getObject and getObjects return null, and removeObject and
 * saveObject do nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddOrdenesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.OrdenImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddOrdenesDAOImpl extends SqlSessionDaoSupport implements IMoaddOrdenesDAO {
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
	public final BigDecimal insert(final OrdenImpl record) throws MoadException {
		// Fails with MoadException unless exactly one row is inserted; returns the id the record
		// holds afterwards.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_ORDENES.insert", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		} else {
			return record.getId();
		}
	}

	@Override
	public final int updateByPrimaryKeySelective(final OrdenImpl record) {
		int result;
		// Returns rows updated; 0 means no order with the record's id.
		result = getSqlSession().update("MOAD_ESQ_MOADD_ORDENES.updateByPrimaryKeySelective", record);
		return result;
	}

	@Override
	public final OrdenImpl selectByPrimaryKey(final BigDecimal idOrdenes) {
		OrdenImpl record;
		OrdenImpl key = new OrdenImpl();
		key.setId(idOrdenes);
		// null when the id is absent; selectOne throws on more than one row.
		record = getSqlSession().selectOne("MOAD_ESQ_MOADD_ORDENES.selectByPrimaryKey", key);
		return record;
	}

	@Override
	public final int deleteByPrimaryKey(final BigDecimal idOrdenes) {
		int result;
		OrdenImpl ordenesKey = new OrdenImpl();
		ordenesKey.setId(idOrdenes);
		// Number of rows deleted, 0 when no order has that id.
		result = getSqlSession().delete("MOAD_ESQ_MOADD_ORDENES.deleteByPrimaryKey", ordenesKey);
		return result;
	}

	@Override
	public final List<OrdenImpl> obtenerOrdenesPorProcedimiento(
			final BigDecimal idProcedimiento) {
		List<OrdenImpl> lista = null;
		OrdenImpl key = new OrdenImpl();

		// Only the procedure id is set on the key, so the statement receives an OrdenImpl whose
		// order id is left as a new object has it.
		key.setIdProcedimiento(idProcedimiento);
		
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_ORDENES.obtenerOrdenesPorProcedimiento",
						key);
		
		return lista;
	}

	@Override
	public final int borrarOrdenProced(final BigDecimal idProcedimiento,
			final BigDecimal idOrdenes) {
		int result;
		OrdenImpl ordenesKey = new OrdenImpl();
		// Both ids go into one key so that the delete can match the order together with its
		// procedure; returns rows removed.
		ordenesKey.setId(idOrdenes);
		ordenesKey.setIdProcedimiento(idProcedimiento);
		result = getSqlSession().delete("MOAD_ESQ_MOADD_ORDENES.borrarOrdenProced",
				ordenesKey);
		return result;
	}

	@Override
	public final OrdenImpl obtenerDatosBasicosOrden(final BigDecimal idOrden) {
		OrdenImpl orden = null;
		
		// The raw order id is the parameter here, not a key object.
		orden = getSqlSession().selectOne("MOAD_ESQ_MOADD_ORDENES.obtenerDatosBasicosOrden",
				idOrden);
		
		return orden;
	}

	@Override
	public final List<OrdenImpl> selectOrdenesPerfilesDefecto() {
		List<OrdenImpl> lista = null;
		// No parameter; an empty list when nothing matches.
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_ORDENES.selectOrdenesPerfilesDefecto");
		return lista;
	}


	@Override
	public final List<OrdenImpl> obtenerOrdenesEXT() {
		List<OrdenImpl> lista = null;
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_ORDENES.obtenerOrdenesEXT");
		return lista;
	}

	@Override
	public final List<OrdenImpl> obtenerOrdenesBySistemaTrewa(
			final String cdSistemaTrewa) {
		List<OrdenImpl> lista = null;
		// The Trewa system code is passed as the bare parameter.
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_ORDENES.obtenerOrdenesBySistemaTrewa",
						cdSistemaTrewa);
		return lista;
	}
	
	@Override
	public final OrdenImpl obtenerOrdenProced(BigDecimal idOrden, BigDecimal idProc)
			throws MoadException {

		OrdenImpl ordenReturn = null;
		
		OrdenImpl orden = new OrdenImpl();
		
		// Order id and procedure id are both set so the lookup matches the pair; null when it is
		// absent, and the declared MoadException is never thrown here.
		orden.setId(idOrden);
		orden.setIdProcedimiento(idProc);
		
		ordenReturn =  getSqlSession().selectOne("MOAD_ESQ_MOADD_ORDENES.obtenerOrdenProced", orden);
		
		return ordenReturn;
	}


	@Override
	public final OrdenImpl obtenerOrdenesPorProcedimientoYTipoExpTrewa(BigDecimal idProcedimiento, String cdTipoExpTrewa) throws MoadException {
		OrdenImpl orden = new OrdenImpl();
		OrdenImpl result = null;
		orden.setIdProcedimiento(idProcedimiento);
		orden.setCdTipoExpTrewa(cdTipoExpTrewa);
		// Despite the plural name this is a selectOne: it returns null for no match and throws if
		// the procedure and type pair matches several rows.
		result =  getSqlSession().selectOne("MOAD_ESQ_MOADD_ORDENES.obtenerOrdenesPorProcedimientoYTipoExpTrewa",
				orden);
		return result;
	}


	@Override
	public final OrdenImpl obtenerOrdenEXT(BigDecimal idOrden) {

		// Raw id parameter; null when no row matches.
		return getSqlSession().selectOne("MOAD_ESQ_MOADD_ORDENES.obtenerOrdenEXT", idOrden);
	}

}
