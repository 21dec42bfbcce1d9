package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddParametrosDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ParametroImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO de Parametros de Herramienta.
 */
public class MoaddParametrosDAOImpl extends SqlSessionDaoSupport implements
        IMoaddParametrosDAO {

    /**
     * Insercion de Parametros de la herramienta.
     *
     * @param  record      Registro Parametro Herramienta.
     * @return             PK del registro insertado.
     * @throws MoadException the MoadException
     */
    @Override
    public final BigDecimal insert(ParametroImpl record)
            throws MoadException {

        // Any insert count other than exactly one, including zero, is treated as a failure and
        // raised as MoadException rather than ignored.
        if (1 != getSqlSession().insert(
                "MOAD_ESQ_MOADD_PARAMETROS.insert", record)) {
         throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The id is read back from the record after the insert, so the mapped insert statement
        // must fill it in; nothing in this method assigns it.
        return record.getId();
    }

    /**
     * Metodo para la actualizacion de Parametros de Herramienta.
     *
     * @param record Registro Parametro Herramienta.
     * @return numero de filas actualizadas.
     */
    @Override
    public final int updateByPrimaryKeySelective(ParametroImpl record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_PARAMETROS.updateByPrimaryKeySelective", record);
        return rows;

    }

    /**
     * Método que busca un parametro por su PK.
     *
     * @param idParametros the id parametro
     * @return, ParametroImpl: parametro seleccionado
     */
    @Override
    public final ParametroImpl selectByPrimaryKey(BigDecimal idParametros) {
        // The statement receives a whole ParametroImpl with only the id set, so the mapping reads
        // the key as a property of the parameter object, not as a bare value.
        ParametroImpl key = new ParametroImpl();
        key.setId(idParametros);

        // selectOne returns null when no row matches and throws when more than one does.
        ParametroImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_PARAMETROS.selectByPrimaryKey", key);
        return record;
    }

    @Override
    public final int deleteByPrimaryKey(BigDecimal idParametros) {
        ParametroImpl key = new ParametroImpl();
        key.setId(idParametros);

        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_PARAMETROS.deleteByPrimaryKey", key);
        return rows;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final Object getObject(Class clazz, Serializable id) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List getObjects(Class clazz) {
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void removeObject(Class clazz, Serializable id) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final void saveObject(Object o) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final List<ParametroImpl> obtenerParametros(BigDecimal idHerr) {

        // Passes the bare tool id, unlike the key lookups here, which wrap the key in a
        // ParametroImpl.
        List<ParametroImpl> record = getSqlSession().selectList("MOAD_ESQ_MOADD_PARAMETROS.obtenerParametros", idHerr);
        return record;
    }

    /** {@inheritDoc}. */
    @Override
    public final ParametroImpl obtenerParametro(BigDecimal idHerramienta,
            String dsNombreParametro) {
        // Tool id and parameter name together must match at most one row, since selectOne throws
        // on several.
        ParametroImpl key = new ParametroImpl();
        key.setIdHerramienta(idHerramienta);
        key.setNombre(dsNombreParametro);

        ParametroImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_PARAMETROS.obtenerParametroPorIdHerramientaYNombreParam", key);
        return record;
    }
}
