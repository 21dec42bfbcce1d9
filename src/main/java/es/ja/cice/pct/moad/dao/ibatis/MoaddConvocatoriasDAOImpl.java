/*
 * Reads and writes convocatorias, and their presentation dates, through MyBatis statements in the
 * MOAD_ESQ_MOADD_CONVOCATORIAS namespace, using the session that SqlSessionDaoSupport provides.
 * Lookups and deletes by key mostly wrap the ids in a new ConvocatoriaImpl so the mapped statement
 * reads them as properties, while a few pass the bare BigDecimal. Each insert must affect exactly
 * one row and then returns the id held by the record after the statement has run.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddConvocatoriasDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConvocatoriaImpl;
import es.ja.cice.pct.moad.model.VersionPresenta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

@SuppressWarnings({"unchecked","rawtypes"})
public class MoaddConvocatoriasDAOImpl extends SqlSessionDaoSupport implements IMoaddConvocatoriasDAO {

	@Override
	public final BigDecimal insert(final ConvocatoriaImpl record) throws MoadException {
		// insert returns the number of rows affected, so zero rows or more than one raises
		// MoadException and no id reaches the caller.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_CONVOCATORIAS.insert", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		}
		// The id is read from the record after the insert, so the caller gets whatever value the
		// object holds at that point.
		return record.getId();
	}	
	
	@Override
	public final int updateByPrimaryKey(final ConvocatoriaImpl record) {
		// Returns the number of rows the statement changed, which is 0 when no row has the
		// record's key.
		final int rows = getSqlSession().update("MOAD_ESQ_MOADD_CONVOCATORIAS.updateByPrimaryKey", record);
		return rows;
	}	
	
	@Override
	public final int updateByPrimaryKeySelective(final ConvocatoriaImpl record) {
		final int rows = getSqlSession().update("MOAD_ESQ_MOADD_CONVOCATORIAS.updateByPrimaryKeySelective", record);
		return rows;
	}
	
	@Override
	public final ConvocatoriaImpl selectByPrimaryKey(final BigDecimal idConvocatorias) {
		//La convertimos en un objeto Convocatoria
		final ConvocatoriaImpl key = new ConvocatoriaImpl();
		// Only the id is set; every other property keeps the default of a new object.
		key.setId(idConvocatorias);
		//obtenemos la convocatoria
		final ConvocatoriaImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONVOCATORIAS.selectByPrimaryKey", key);
		// selectOne gives null when no row matches and throws if more than one row comes back.
		return record;
	}
	
	
	@Override
	public final int deleteByPrimaryKey(final BigDecimal idConvocatorias) {
		//La convertimos en un objeto Convocatoria
		final ConvocatoriaImpl key = new ConvocatoriaImpl();
		key.setId(idConvocatorias);
		final int rows = getSqlSession().delete("MOAD_ESQ_MOADD_CONVOCATORIAS.deleteByPrimaryKey", key);
		return rows;
	}
	
	
	@Override
	public final List<ConvocatoriaImpl> obtenerConvocatoriasPorOrden(final BigDecimal idOrden) {
		List<ConvocatoriaImpl> lista = null;
		//La convertimos en un objeto Convocatoria
		final ConvocatoriaImpl key = new ConvocatoriaImpl();
		// The order id is the only property set, so it alone selects which convocatorias are
		// returned.
		key.setIdOrden(idOrden);
		//obtenemos las convocatorias
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_CONVOCATORIAS.obtenerConvocatoriasPorOrden", key);
		return lista;
	}
	
	@Override
	public final int borrarConvocatoriaOrden(final BigDecimal idConvocatorias, final BigDecimal idOrdenes) {
		int rows;
		//La convertimos en un objeto Convocatoria
		final ConvocatoriaImpl key = new ConvocatoriaImpl();
		// Both ids are set so that the delete uses the pairing of a convocatoria with an order
		// rather than the convocatoria id alone.
		key.setId(idConvocatorias);
		key.setIdOrden(idOrdenes);
		rows = getSqlSession().delete("MOAD_ESQ_MOADD_CONVOCATORIAS.borrarConvocatoriaOrden", key);
		return rows;
	}

	@Override
	public final List<ConvocatoriaImpl> selectConvocatoriasPerfilesDefecto() {
		List<ConvocatoriaImpl> lista = null;
		// Runs with no parameter; selectList returns an empty list when nothing matches.
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_CONVOCATORIAS.selectConvocatoriasPerfilesDefecto");
		return lista;
	}

	@Override
	public final BigDecimal insertFechaPresConv(final ConvocatoriaImpl record) throws MoadException {
		// Same exactly-one-row rule as insert, for the presentation date statement.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_CONVOCATORIAS.insertFechaPresConv", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		}
        return record.getId();
	}

	@Override
	public final int deleteFechaPresConv(final BigDecimal idConvocatoria) {
		// Unlike deleteByPrimaryKey, the bare id is passed here, not wrapped in a
		// ConvocatoriaImpl.
		final int row = getSqlSession().delete("MOAD_ESQ_MOADD_CONVOCATORIAS.deleteFechaPresConv", idConvocatoria);
        return row;
	}

	@Override
	public final int updateFechaPresConv(final ConvocatoriaImpl record) {
		final int row = getSqlSession().update("MOAD_ESQ_MOADD_CONVOCATORIAS.updateFechaPresConv", record);
        return row;
	}

	@Override
	public final List<ConvocatoriaImpl> obtenerConvocatoriasPorVersionPresenta(final BigDecimal idVersionPresenta) {
		return getSqlSession().selectList("MOAD_ESQ_MOADD_CONVOCATORIAS.obtenerConvocatoriasPorVersionPresenta", idVersionPresenta);
	}

	@Override
	public final List<ConvocatoriaImpl> obtenerConvocatoriasAsignablesAVersionPresenta(final BigDecimal idVersionPresenta, final BigDecimal idProcedimiento) {
		// VersionPresenta only carries the two ids, the version id and the procedure id, into the
		// query.
		final VersionPresenta verPres = new VersionPresenta();
		verPres.setId(idVersionPresenta);
		verPres.setIdProcedimiento(idProcedimiento);
		return getSqlSession().selectList("MOAD_ESQ_MOADD_CONVOCATORIAS.obtenerConvocatoriasAsignablesAVersionPresenta", verPres);
	}

	@Override
	public final int borrarFicheroAdjunto(final BigDecimal idConvocatoria) {
		// Runs as an update, not a delete, so the convocatoria row is kept and the count of
		// changed rows is returned.
		return getSqlSession().update("MOAD_ESQ_MOADD_CONVOCATORIAS.borrarFicheroAdjunto", idConvocatoria);
	}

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
	}

	@Override
	public final void saveObject(final Object o) {
	}

	@Override
	public ConvocatoriaImpl obtenerConvocatoriasPorProcTrewaYExpTrewa(String cdProcTrewa, String cdTipoExpTrewa) {
		ConvocatoriaImpl result = null;
		//La convertimos en un objeto Convocatoria
		final ConvocatoriaImpl convocatoria = new ConvocatoriaImpl();
		convocatoria.setCdProcTrewa(cdProcTrewa);
		convocatoria.setCdTipoExpTrewa(cdTipoExpTrewa);
		//obtenemos la convocatoria
		result = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONVOCATORIAS.obtenerConvocatoriasPorProcTrewaYExpTrewa", convocatoria);
		return result;
	}

}
