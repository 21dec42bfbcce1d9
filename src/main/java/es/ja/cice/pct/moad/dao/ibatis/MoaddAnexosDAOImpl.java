/*
 * Creates, reads, updates and deletes attachment rows through statements in the
 * MOAD_ESQ_MOADD_ANEXOS namespace, on the SqlSession that SqlSessionDaoSupport supplies. Ids go to
 * the statements as bare BigDecimal values rather than wrapped in a model object. The list query
 * selects attachments by the id of a presentation version, not by attachment id.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddAnexosDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Anexo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Acceso a datos de anexos.
 * @see es.ja.cice.pct.moad.model.Anexo
 */
public class MoaddAnexosDAOImpl extends SqlSessionDaoSupport implements IMoaddAnexosDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public final int actualizarAnexo(final Anexo anexo) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_ANEXOS.actualizarAnexo", anexo);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final int borrarAnexo(final BigDecimal idAnexo) {
        // Returns the number of deleted rows, which is zero when no attachment has that id.
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_ANEXOS.borrarAnexo", idAnexo);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insertarAnexo(final Anexo anexo) throws MoadException {
        // Exactly one inserted row is required; any other count raises MoadException before the id
        // is read.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_ANEXOS.insertarAnexo", anexo)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // Returns the id held by the attachment after the insert, so any key the statement sets on
        // the object comes back here.
        return anexo.getId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Anexo obtenerAnexo(final BigDecimal idAnexo) {
        // Returns null when no attachment has that id; selectOne throws if the statement yields
        // more than one row.
        Anexo record = getSqlSession().selectOne("MOAD_ESQ_MOADD_ANEXOS.obtenerAnexo", idAnexo);
        return record;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<Anexo> obtenerAnexos(final BigDecimal idVersionPresenta) {
        List<Anexo> lista = null;
        // Returns every attachment linked to the given version id, or an empty list when there are
        // none.
        lista = getSqlSession().selectList("MOAD_ESQ_MOADD_ANEXOS.obtenerAnexos", idVersionPresenta);
        return lista;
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
