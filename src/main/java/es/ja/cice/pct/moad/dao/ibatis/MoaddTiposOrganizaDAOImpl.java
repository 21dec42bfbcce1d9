/*
 * Persists organization types through MyBatis statements in the MOAD_ESQ_MOADD_TIPOSORGANIZA
 * namespace. Lookups and deletes build a fresh TipoOrganizacion carrying only the id, while insert
 * and both update variants send the caller's object. insert treats any row count other than one as
 * a failure and otherwise returns the id held by the record, and the other writes return
 * affected-row counts.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTiposOrganizaDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoOrganizacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTiposOrganizaDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTiposOrganizaDAO
{

  @Override
  public final BigDecimal insertar(TipoOrganizacion record) throws MoadException
  {
    // A count of 0, or more than 1, raises MoadException.
    if (1 != getSqlSession().insert(
        "MOAD_ESQ_MOADD_TIPOSORGANIZA.insertar",
        record))
    {
      throw new MoadException("Error al insertar en base de datos.", "");
    }
    return record.getId();
  }

  @Override
  public final int modificarPorClave(TipoOrganizacion record)
  {
    // Returns the number of rows updated, 0 when the record's id matches nothing;
    // modificarPorClaveSelectivo passes the same kind of object to its own statement.
    int rows = getSqlSession().update(
        "MOAD_ESQ_MOADD_TIPOSORGANIZA.modificarPorClave",
        record);
    return rows;
  }

  @Override
  public final int modificarPorClaveSelectivo(TipoOrganizacion tipoOrganiza)
  {
    int rows = getSqlSession().update(
        "MOAD_ESQ_MOADD_TIPOSORGANIZA.modificarPorClaveSelectivo",
        tipoOrganiza);
    return rows;
  }

  @Override
  public final TipoOrganizacion obtenerPorClave(BigDecimal idTiposorganiza)
  {
    // The key carries only the id; the result is null when no row matches.
    TipoOrganizacion key = new TipoOrganizacion();
    key.setId(idTiposorganiza);
    TipoOrganizacion record = getSqlSession().selectOne(
        "MOAD_ESQ_MOADD_TIPOSORGANIZA.obtenerPorClave",
        key);
    return record;
  }

  @Override
  public final int eliminarPorClave(BigDecimal idTiposorganiza)
  {
    TipoOrganizacion key = new TipoOrganizacion();
    key.setId(idTiposorganiza);
    // Deletes through the eliminarPorClave statement and reports 0 when the id is not found.
    int rows = getSqlSession().delete(
        "MOAD_ESQ_MOADD_TIPOSORGANIZA.eliminarPorClave",
        key);
    return rows;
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
