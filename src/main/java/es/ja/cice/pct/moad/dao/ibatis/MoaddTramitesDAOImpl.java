/*
 * Stores, updates, deletes and queries Tramite records through MyBatis statements in the
 * MOAD_ESQ_MOADD_TRAMITES namespace. Most methods build a fresh Tramite holding only the fields
 * the statement needs, such as the id, the procedure id, the codigo or both ids, while
 * obtenerTramitesFiltrados builds a parameter map instead. insert requires exactly one inserted
 * row and returns the id left in the record, while the update and the deletes return affected-row
 * counts.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTramitesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Tramite;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTramitesDAOImpl extends SqlSessionDaoSupport implements IMoaddTramitesDAO
{

    @Override
    public final BigDecimal insert(Tramite record) throws MoadException
    {
        // Any row count other than one raises MoadException.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_TRAMITES.insert", record))
        {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        return record.getId();
    }

    @Override
    public final int updateByPrimaryKeySelective(Tramite record)
    {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_TRAMITES.updateByPrimaryKeySelective", record);
        return rows;
    }

    @Override
    public final Tramite selectByPrimaryKey(BigDecimal idTramite)
    {
        Tramite key = new Tramite();
        key.setId(idTramite);
        // The key carries only the id; the result is null when no row matches.
        Tramite record = getSqlSession().selectOne("MOAD_ESQ_MOADD_TRAMITES.selectByPrimaryKey", key);
        return record;
    }

    @Override
    public final int deleteByPrimaryKey(BigDecimal idTramite)
    {
        Tramite key = new Tramite();
        key.setId(idTramite);
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_TRAMITES.deleteByPrimaryKey", key);
        return rows;
    }

    @Override
    public final List<Tramite> obtenerTramitesPorProcedimiento(BigDecimal idProcedimiento)
    {
        List<Tramite> lista = null;
        // Only idProcedimiento is set, so the statement selects by procedure alone; an empty list
        // comes back when none match.
        Tramite key = new Tramite();
        key.setIdProcedimiento(idProcedimiento);
        lista = getSqlSession().selectList("MOAD_ESQ_MOADD_TRAMITES.obtenerTramitesPorProcedimiento", key);
        return lista;
    }

    @Override
    public final List<Tramite> obtenerTramitesFiltrados(Tramite tramite)
    {
        Map<String, Object> params = new HashMap<String, Object>();

        // id is put even when it is null, so the key is always present in the map.
        params.put("id", tramite.getId());

        // visible is added only when true: a visible record gives the map {id, visible=true}, a
        // non-visible one just {id}, so the statement sees false the same as unset.
        if(tramite.isVisible()) params.put("visible", tramite.isVisible());

        List<Tramite> tramites = getSqlSession().selectList("MOAD_ESQ_MOADD_TRAMITES.obtenerTramitesFiltrados", params);

        return tramites;
    }

    @Override
    public final int borrarTramiteProced(BigDecimal idTramite, BigDecimal idProcedimiento)
    {
        // Both ids are set so the statement can match on the Tramite id and the procedure id
        // together; the count is 0 when no row fits both.
        Tramite key = new Tramite();
        key.setId(idTramite);
        key.setIdProcedimiento(idProcedimiento);

        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_TRAMITES.borrarTramiteProced", key);

        return rows;
    }

    @Override
    public Tramite existeTramite(String codigo) throws MoadException {

        // Looks up by codigo through the selectByCodigo statement; the result is null when no
        // record has that code, and this body itself never throws MoadException.
        Tramite key = new Tramite();
        key.setCodigo(codigo);

        Tramite record = getSqlSession().selectOne("MOAD_ESQ_MOADD_TRAMITES.selectByCodigo", key);

        return record;
    }

    @Override
    public final Object getObject(Class clazz, Serializable id)
    {
        return null;
    }

    @Override
    public final List getObjects(Class clazz)
    {
        return null;
    }

    @Override
    public final void removeObject(Class clazz, Serializable id)
    {
        // No hay implementación.
    }

    @Override
    public final void saveObject(Object o)
    {
        // No hay implementación.
    }

}
