/*
 * Stores and reads Trewa configuration rows, building every statement id as MAPPING_CONFTREWA plus
 * a dot plus a name, for example "MOAD_ESQ_MOADD_CONFTREWA.insert". The session comes from
 * SqlSessionDaoSupport. Two insert methods run the same insert statement, and the second one adds
 * debug traces. The two update paths differ: one runs the selective statement and the other runs
 * the full updateByPrimaryKey statement. List queries filter by user id or by user code, or return
 * all configurations.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.util.Logging;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO
 */
public class MoaddConfiguracionTrewaDAOImpl extends SqlSessionDaoSupport implements IMoaddConfiguracionTrewaDAO {
    /** Mapping conftrewa. */
    private static final String MAPPING_CONFTREWA = "MOAD_ESQ_MOADD_CONFTREWA";
    private static final String QUERY_OBTENER_CONFTREWA = "obtenerConfTrewa";

    /** Logger para traces. **/
    private static final Logger LOGGER = LoggerFactory.getLogger(MoaddConfiguracionTrewaDAOImpl.class);

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#insert(es.ja.cice.pct.moad.model.ConfiguracionTrewa)
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insert(final ConfiguracionTrewa record) throws MoadException {
        // Anything other than one inserted row raises MoadException before the id is read.
        if (1 != getSqlSession().insert(MAPPING_CONFTREWA + ".insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The key is read through getIdConfTrewa rather than getId, so any key the statement
        // writes back lands in that property.
        return record.getIdConfTrewa();
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#updateByPrimaryKeySelective(es.ja.cice.pct.moad.model.ConfiguracionTrewa)
     * {@inheritDoc}
     */
    @Override
    public final int updateByPrimaryKeySelective(ConfiguracionTrewa record) {
        // Runs the selective update statement with the whole record. Compare actualizarConfTrewa
        // below, which runs the full updateByPrimaryKey statement instead.
        int rows = getSqlSession().update(MAPPING_CONFTREWA + ".updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#deleteByPrimaryKey(java.math.BigDecimal)
     * {@inheritDoc}
     */
    @Override
    public final int deleteByPrimaryKey(final BigDecimal idConfTrewa) {
        // The key object carries only idConfTrewa. The returned count is zero when no
        // configuration has that id.
        ConfiguracionTrewa key = new ConfiguracionTrewa();
        key.setIdConfTrewa(idConfTrewa);
        int rows = getSqlSession().delete(MAPPING_CONFTREWA + ".deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#selectByPrimaryKey(java.math.BigDecimal)
     * {@inheritDoc}
     */
    @Override
    public final ConfiguracionTrewa selectByPrimaryKey(final BigDecimal idConfTrewa) {
        ConfiguracionTrewa key = new ConfiguracionTrewa();
        key.setIdConfTrewa(idConfTrewa);
        // Returns null when no configuration matches; more than one matching row makes selectOne
        // throw.
        ConfiguracionTrewa record = getSqlSession().selectOne(MAPPING_CONFTREWA + ".selectByPrimaryKey", key);
        return record;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#insertarConfTrewa(es.ja.cice.pct.moad.model.ConfiguracionTrewa)
     * {@inheritDoc}
     */
    @Override
    public final BigDecimal insertarConfTrewa(final ConfiguracionTrewa confTrewa) throws MoadException {
        // Runs the same insert statement as insert above, with debug traces before and after. The
        // result is identical: the configuration's id, or a MoadException when the count is not
        // one.
        BigDecimal confTrewaPK = null;
        Logging.debug(LOGGER, "Insertando la nueva Configuracion Trewa...");
        if (1 != getSqlSession().insert(MAPPING_CONFTREWA + ".insert", confTrewa)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        confTrewaPK = confTrewa.getIdConfTrewa();
        Logging.debug(LOGGER, "Configuracion Trewa insertada");
        return confTrewaPK;
    }

    /** {@inheritDoc} */
    @Override
    public final int actualizarConfTrewa(final ConfiguracionTrewa confTrewa) {
        // Unlike updateByPrimaryKeySelective, this runs the full updateByPrimaryKey statement. The
        // returned count is zero if no row matched.
        Logging.debug(LOGGER, "Actualizando la Configuracion Trewa...");
        int filas = getSqlSession().update(MAPPING_CONFTREWA + ".updateByPrimaryKey", confTrewa);
        return filas;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#obtenerConfTrewaUsuario(java.math.BigDecimal)
     * {@inheritDoc}
     */
    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewaUsuario(final BigDecimal idUsuarios) {
        // The user id is passed as the statement parameter, and the list comes back empty when
        // that user has no configurations.
        return getSqlSession().selectList(MAPPING_CONFTREWA + ".obtenerConfTrewaUsuario", idUsuarios);
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#obtenerConfTrewa()
     * {@inheritDoc}
     */
    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewa() {
        // The statement named here takes no parameter and returns every configuration, or an empty
        // list.
        List<ConfiguracionTrewa> lista = getSqlSession().selectList(MAPPING_CONFTREWA + ".obtenerConfiguracionTrewa");
        return lista;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#obtenerConfTrewaAsignables(java.math.BigDecimal)
     * {@inheritDoc}
     */
    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewaAsignables(final BigDecimal idUsuario) {
        // Takes the user id as the parameter, and the mapped statement decides which
        // configurations count as assignable to that user. The list is empty when none qualify.
        List<ConfiguracionTrewa> lista = getSqlSession().selectList(MAPPING_CONFTREWA + ".obtenerConfTrewaAsignables", idUsuario);
        return lista;
    }

    /**
     * @see es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO#obtenerConfTrewaPorCdUsuario(java.lang.String)
     * {@inheritDoc}
     */
    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewaPorCdUsuario(final String cdUsuario) {
        // Filters by the user's code string rather than the numeric user id. The list is empty
        // when nothing matches.
        List<ConfiguracionTrewa> lista = getSqlSession().selectList(MAPPING_CONFTREWA + ".obtenerConfTrewaPorCdUsuario", cdUsuario);
        return lista;
    }

    /** {@inheritDoc} */
    @Override
    public final Object getObject(final Class clazz, final Serializable id) {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public final List getObjects(final Class clazz) {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public final void removeObject(final Class clazz, final Serializable id) {
    }

    /** {@inheritDoc} */
    @Override
    public final void saveObject(final Object o) {
    }
}
