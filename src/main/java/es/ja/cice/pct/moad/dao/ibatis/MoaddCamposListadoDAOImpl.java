/*
 * Manages the fields of a listing through statements in the MOAD_ESQ_MOADD_CAMPOSLISTADO
 * namespace, on the SqlSession from SqlSessionDaoSupport. Single-field reads and deletes wrap the
 * id in a CampoListadoImpl probe. Per-listing queries pass the listing id as a bare BigDecimal.
 * Bulk deletion wraps the listing id in a probe, so one call can remove every field of a listing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddCamposListadoDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.CampoListadoImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Acceso a datos de campos de listado.
 * @see es.ja.cice.pct.moad.model.CampoListadoImpl
 */
public class MoaddCamposListadoDAOImpl extends SqlSessionDaoSupport implements IMoaddCamposListadoDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insert(final CampoListadoImpl record) throws MoadException {
        // Exactly one inserted row is required before the record's id, possibly set by the
        // statement, is returned; otherwise MoadException is thrown.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_CAMPOSLISTADO.insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        return record.getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int updateByPrimaryKey(final CampoListadoImpl record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_CAMPOSLISTADO.updateByPrimaryKey", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int updateByPrimaryKeySelective(final CampoListadoImpl record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_CAMPOSLISTADO.updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final CampoListadoImpl selectByPrimaryKey(final BigDecimal idCampoListado) {
        // Only the field id is set on the probe. selectOne returns null when nothing matches and
        // throws if several rows do.
        CampoListadoImpl key = new CampoListadoImpl();
        key.setId(idCampoListado);
        CampoListadoImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CAMPOSLISTADO.selectByPrimaryKey", key);
        return record;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<CampoListadoImpl> selectByPrimaryKeyListado(final BigDecimal idListado) {
        // Unlike the single-field read, this passes the listing id itself and returns a list,
        // empty when the listing has no fields.
        List<CampoListadoImpl> list = getSqlSession().selectList("MOAD_ESQ_MOADD_CAMPOSLISTADO.selectByPrimaryKeyListado", idListado);
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int deleteByPrimaryKey(final BigDecimal idCampoListado) {
        // Returns the number of rows removed for this one field id, zero if it did not exist.
        CampoListadoImpl key = new CampoListadoImpl();
        key.setId(idCampoListado);
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_CAMPOSLISTADO.deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<CampoListadoImpl> obtenerCamposListado(final BigDecimal idListado) {
        // This query and the filter-field query below both take the listing id. They differ only
        // in the mapped statement they run, and each returns an empty list when nothing matches.
        List<CampoListadoImpl> list = getSqlSession().selectList("MOAD_ESQ_MOADD_CAMPOSLISTADO.obtenerCamposListado", idListado);
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<CampoListadoImpl> obtenerCamposFiltrado(final BigDecimal idListado) {
        List<CampoListadoImpl> list = getSqlSession().selectList("MOAD_ESQ_MOADD_CAMPOSLISTADO.obtenerCamposFiltrado", idListado);
        return list;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int borrarCamposPorListado(final BigDecimal idListado) {
        // The probe carries the listing id rather than a field id. The count returned is how many
        // fields were removed, for example 3 for a listing that had three fields.
        CampoListadoImpl key = new CampoListadoImpl();
        key.setIdListado(idListado);
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_CAMPOSLISTADO.borrarCamposPorListado", key);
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
