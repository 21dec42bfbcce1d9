/*
 * Writes audit records with a single insert statement in the MOAD_ESQ_MOADD_AUDITORIA namespace,
 * on the SqlSession that SqlSessionDaoSupport provides. A failed insert is reported through
 * MoadException.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddAuditoriaDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Auditoria;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Acceso a datos de auditoría.
 * @see es.ja.cice.pct.moad.model.Auditoria
 */
public class MoaddAuditoriaDAOImpl extends SqlSessionDaoSupport implements IMoaddAuditoriaDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insert(final Auditoria record) throws MoadException {
        // Only a count of exactly one counts as success; zero or several rows raise MoadException.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_AUDITORIA.insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // Returns the id the record holds after the insert, including any key the mapped statement
        // assigns to it.
        return record.getId();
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
