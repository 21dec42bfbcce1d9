/*
 * Handles application records through statements in the MOAD_ESQ_MOADD_APLICACIONES namespace,
 * using the SqlSession from SqlSessionDaoSupport. Writes report their affected row counts, and
 * inserts require exactly one row. Reads return a single application by id, every application, or
 * the applications linked to one procedure id. Ids are passed to the statements as plain
 * BigDecimal values.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Aplicacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * @see es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO
 */
public class MoaddAplicacionesDAOImpl extends SqlSessionDaoSupport implements IMoaddAplicacionesDAO {
    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO#actualizarAplicacion(es.ja.cice.pct.moad.model.Aplicacion)
     * {@inheritDoc}
     */
    @Override
    public final int actualizarAplicacion(final Aplicacion aplicacion) {
        // The whole Aplicacion object is the statement parameter. The returned count is zero when
        // no row matched its key.
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_APLICACIONES.actualizarAplicacion", aplicacion);
        return rows;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO#borrarAplicacion(java.math.BigDecimal)
     * {@inheritDoc}
     */
    @Override
    public final int borrarAplicacion(final BigDecimal idAplicacion) {
        // Returns the number of deleted rows, which is zero when the id is not found.
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_APLICACIONES.borrarAplicacion", idAplicacion);
        return rows;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO#insertarAplicacion(es.ja.cice.pct.moad.model.Aplicacion)
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insertarAplicacion(final Aplicacion aplicacion) throws MoadException {
        // Anything other than one inserted row is reported as a MoadException, so a zero count
        // never gives the caller an id.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_APLICACIONES.insertarAplicacion", aplicacion)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The id is read from the object after the insert, so it reflects any key the mapped
        // statement writes back.
        return aplicacion.getId();
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO#obtenerAplicacion(java.math.BigDecimal)
     * {@inheritDoc}
     */
    @Override
    public final Aplicacion obtenerAplicacion(final BigDecimal idAplicacion) {
        // Null comes back when no application has that id; more than one matching row makes
        // selectOne throw.
        Aplicacion record = getSqlSession().selectOne("MOAD_ESQ_MOADD_APLICACIONES.obtenerAplicacion", idAplicacion);
        return record;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAplicacionesDAO#obtenerAplicaciones()
     * {@inheritDoc}
     */
    @Override
    public final List<Aplicacion> obtenerAplicaciones() {
        List<Aplicacion> lista = null;
        // The statement takes no parameter; MyBatis returns an empty list, never null, when the
        // table yields nothing.
        lista = getSqlSession().selectList("MOAD_ESQ_MOADD_APLICACIONES.obtenerAplicaciones");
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

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<Aplicacion> obtenerAplicacionesPorProcedimiento(final BigDecimal idProc) {
        List<Aplicacion> lista = null;
        // The procedure id is the sole statement parameter. The result lists the applications tied
        // to it and is empty when there are none.
        lista = getSqlSession().selectList("MOAD_ESQ_MOADD_APLICACIONES.obtenerAplicacionesPorProcedimiento", idProc);
        return lista;
    }
}
