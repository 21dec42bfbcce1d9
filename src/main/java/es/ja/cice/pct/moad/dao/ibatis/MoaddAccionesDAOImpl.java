/*
 * Maps each action operation onto one statement in the MOAD_ESQ_MOADD_ACCIONES mapper namespace,
 * using the SqlSession that SqlSessionDaoSupport provides once a session factory or template has
 * been injected. Keyed reads and deletes wrap the id in a fresh Accion, because those statements
 * take the whole object as their parameter. Updates and deletes hand back the affected row count
 * unchanged.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddAccionesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Accion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Acceso a datos de acciones.
 * @see es.ja.cice.pct.moad.model.Accion
 */
public class MoaddAccionesDAOImpl extends SqlSessionDaoSupport implements IMoaddAccionesDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insert(final Accion record) throws MoadException {
        // Any count other than exactly one, including zero, becomes a MoadException, so callers
        // never get an id for a row that was not written.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_ACCIONES.insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // Returns the id the record holds after the insert, so any key the mapped statement writes
        // back into the object is what the caller receives.
        return record.getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int updateByPrimaryKey(final Accion record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_ACCIONES.updateByPrimaryKey", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int updateByPrimaryKeySelective(final Accion record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_ACCIONES.updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Accion selectByPrimaryKey(final BigDecimal idAcciones) {
        // Only the id is set on the probe object. MyBatis selectOne returns null when no row
        // matches and throws when more than one does.
        Accion key = new Accion();
        key.setId(idAcciones);
        Accion record = getSqlSession().selectOne("MOAD_ESQ_MOADD_ACCIONES.selectByPrimaryKey", key);
        return record;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int deleteByPrimaryKey(final BigDecimal idAcciones) {
        // Uses the same id-only probe as the keyed read; a result of zero means no action had that
        // id.
        Accion key = new Accion();
        key.setId(idAcciones);
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_ACCIONES.deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getObject(final Class clazz, final Serializable id) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List getObjects(final Class clazz) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeObject(final Class clazz, final Serializable id) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void saveObject(final Object o) {
    }
}
