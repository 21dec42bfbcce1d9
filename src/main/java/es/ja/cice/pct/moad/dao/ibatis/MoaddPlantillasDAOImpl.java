/*
 * Reads and writes template (Plantilla) rows through MyBatis statements in the
 * MOAD_ESQ_MOADD_PLANTILLASPDF namespace. Writes return the affected-row count, except
 * insertarPlantilla, which demands exactly one inserted row and returns the id carried by the
 * plantilla. Lookups return one row by id, or the list for a presentation version.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPlantillasDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Plantilla;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddPlantillasDAOImpl extends SqlSessionDaoSupport implements IMoaddPlantillasDAO {

	@Override
	public final int actualizarPlantilla(Plantilla plantilla) {
		int rows=getSqlSession().update("MOAD_ESQ_MOADD_PLANTILLASPDF.actualizarPlantilla", plantilla);
		return rows;
	}

	@Override
	public final int borrarPlantilla(BigDecimal idPlantilla) {
		int rows=getSqlSession().delete("MOAD_ESQ_MOADD_PLANTILLASPDF.borrarPlantilla", idPlantilla);
		return rows;
	}

	@Override
	public final BigDecimal insertarPlantilla(Plantilla plantilla) throws MoadException {
		// MyBatis insert returns the affected-row count; anything other than 1 raises
		// MoadException, otherwise the id held by the plantilla after the statement is returned.
		if (1 != getSqlSession().insert(
				"MOAD_ESQ_MOADD_PLANTILLASPDF.insertarPlantilla", plantilla))
			throw new MoadException("Error al insertar en base de datos.", "");
		return plantilla.getId();
	}

	@Override
	public final Plantilla obtenerPlantilla(BigDecimal idPlantilla) {
		// selectOne gives null when no template has this id and throws if the statement returns
		// more than one row.
		Plantilla record = getSqlSession().selectOne(
				"MOAD_ESQ_MOADD_PLANTILLASPDF.obtenerPlantilla", idPlantilla);
		return record;

	}

	@Override
	public final List<Plantilla> obtenerPlantillas(BigDecimal idVersionPresenta) {
		List<Plantilla> lista = null;
		lista = getSqlSession().selectList(
				"MOAD_ESQ_MOADD_PLANTILLASPDF.obtenerPlantillas", idVersionPresenta);
		return lista;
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

@Override
public final int borrarPlantillaAdjunto(BigDecimal idPlantilla) {
	
	// Runs as an update statement, not a delete, so the return is the number of rows that
	// statement changed; what it clears is set in the mapping.
	return getSqlSession().update("MOAD_ESQ_MOADD_PLANTILLASPDF.borrarPlantillaAdjunto", idPlantilla);
}


@Override
public final int borrarPlantillaAnon(BigDecimal idPlantilla) {
    
    // Also an update statement returning its changed-row count, like borrarPlantillaAdjunto.
    return getSqlSession().update("MOAD_ESQ_MOADD_PLANTILLASPDF.borrarPlantillaAnon", idPlantilla);
}
@Override
public int borrarPlantillaImp(BigDecimal idPlantilla) {
    
    // Same pattern as the two methods above; unlike them it is not final, so a subclass may
    // override it.
    return getSqlSession().update("MOAD_ESQ_MOADD_PLANTILLASPDF.borrarPlantillaImp", idPlantilla);
}
}
