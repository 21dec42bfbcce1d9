/*
 * Reads country groupings through two statements in the MOAD_ESQ_MOADD_AGRUPACIONES_PAIS
 * namespace, on the SqlSession that SqlSessionDaoSupport holds once a factory or template is
 * injected. One query returns the whole list and the other looks up a single grouping by its code.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddAgrupacionesPaisDAO;
import es.ja.cice.pct.moad.model.AgrupacionPais;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Acceso a datos de agrupaciones de países.
 * @see es.ja.cice.pct.moad.model.AgrupacionPais
 */
public class MoaddAgrupacionPaisDAOImpl extends SqlSessionDaoSupport implements IMoaddAgrupacionesPaisDAO {

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAgrupacionesPaisDAO#obtenerTiposAgrupacionesPaises()
     * {@inheritDoc}
     */
    @Override
    public final List<AgrupacionPais> obtenerTiposAgrupacionesPaises() {
        // The statement runs with no parameter. MyBatis selectList returns an empty list, not
        // null, when there are no rows.
        List<AgrupacionPais> listAgru = getSqlSession().selectList("MOAD_ESQ_MOADD_AGRUPACIONES_PAIS.obtenerAgrupaciones");
        return listAgru;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddAgrupacionesPaisDAO#obtenerTipoAgrupacionPaisPorCodigo(java.lang.String)
     * {@inheritDoc}
     */
    @Override
    public final AgrupacionPais obtenerTipoAgrupacionPaisPorCodigo(final String codigoAgrupacion) {
        // The code string is passed directly as the statement parameter. The call returns null
        // when no grouping matches, and more than one match makes selectOne throw.
        AgrupacionPais result = getSqlSession().selectOne("MOAD_ESQ_MOADD_AGRUPACIONES_PAIS.obtenerAgrupacionPorCodigo",
                codigoAgrupacion);
        return result;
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
