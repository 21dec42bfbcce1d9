/*
 * Lists every road type returned by the obtenerTiposVia statement of the MOAD_ESQ_MOADD_TIPOSVIA
 * namespace.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTiposViaDAO;
import es.ja.cice.pct.moad.model.TipoVia;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTiposViaDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTiposViaDAO
{

  @Override
  public final List<TipoVia> obtenerTiposVia()
  {
    // Takes no parameter; an empty list, not null, comes back when the statement finds no rows.
    return getSqlSession().selectList("MOAD_ESQ_MOADD_TIPOSVIA.obtenerTiposVia");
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
