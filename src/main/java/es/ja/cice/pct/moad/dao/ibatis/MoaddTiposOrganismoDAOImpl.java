/*
 * Persists organism types through MyBatis statements in the MOAD_ESQ_MOADD_TIPOSORGANISMO
 * namespace. Lookups and deletes wrap the id in a fresh TipoOrganismo key, while insert and the
 * two update variants pass the caller's object as it is. insert accepts exactly one inserted row
 * and returns the id the record holds afterwards, while updates and deletes return affected-row
 * counts.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTiposOrganismoDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoOrganismo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Clase que implementa las operaciones definidas en la interfaz
 * IMoaddTiposOrganismoDAO.
 */
public class MoaddTiposOrganismoDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTiposOrganismoDAO
{

  @Override
  public final BigDecimal insertar(TipoOrganismo record) throws MoadException
  {
    // Zero or several inserted rows both raise MoadException.
    if (1 != getSqlSession().insert(
        "MOAD_ESQ_MOADD_TIPOSORGANISMO.insertar",
        record))
    {
      throw new MoadException("Error al insertar en base de datos.", "");
    }

    return record.getId();
  }

  @Override
  public final int modificarPorClave(TipoOrganismo record)
  {
    // The whole record goes to modificarPorClave, while the selective variant below passes the
    // same kind of argument to a separate statement; both return the number of rows updated, 0
    // when the key matches nothing.
    int rows = getSqlSession().update(
        "MOAD_ESQ_MOADD_TIPOSORGANISMO.modificarPorClave",
        record);
    return rows;
  }

  @Override
  public final int modificarPorClaveSelectivo(TipoOrganismo tipoOrganismo)
  {
    int rows = getSqlSession().update(
        "MOAD_ESQ_MOADD_TIPOSORGANISMO.modificarPorClaveSelectivo",
        tipoOrganismo);
    return rows;
  }

  @Override
  public final TipoOrganismo obtenerPorClave(BigDecimal idTiposorganismo)
  {
    // Only the id is set on the key object the statement reads; null comes back when no row
    // matches.
    TipoOrganismo key = new TipoOrganismo();
    key.setId(idTiposorganismo);
    TipoOrganismo record = getSqlSession().selectOne(
        "MOAD_ESQ_MOADD_TIPOSORGANISMO.obtenerPorClave",
        key);
    return record;
  }

  @Override
  public final int eliminarPorClave(BigDecimal idTiposOrganismo)
  {
    TipoOrganismo key = new TipoOrganismo();
    key.setId(idTiposOrganismo);
    // The statement id used here is deleteByPrimaryKey, and the count is 0 when no row has that
    // id.
    int rows = getSqlSession().delete(
        "MOAD_ESQ_MOADD_TIPOSORGANISMO.deleteByPrimaryKey",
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
    // No hay implementacion
  }

}
