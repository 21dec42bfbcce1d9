/*
 * Offers read-only access to tool types: one method lists every row returned by the
 * obtenerTiposHerramienta statement, and the other fetches one by id through the
 * selectByPrimaryKey statement of the same MOAD_ESQ_MOADD_TIPOS_HERRAMIENTAS namespace.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTiposHerramientasDAO;
import es.ja.cice.pct.moad.model.TipoHerramientaImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTiposHerramientasDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTiposHerramientasDAO
{

  @Override
  public final List<TipoHerramientaImpl> obtenerTiposHerramienta()
  {
    return getSqlSession().selectList("MOAD_ESQ_MOADD_TIPOS_HERRAMIENTAS.obtenerTiposHerramienta");
  }

  @Override
  public TipoHerramientaImpl obtenerTipoHerramienta(BigDecimal idTipoHerramienta)
  {
    // The id is passed bare; the result is null when no row has that id, and selectOne throws if
    // several do.
    return getSqlSession().selectOne("MOAD_ESQ_MOADD_TIPOS_HERRAMIENTAS.selectByPrimaryKey", idTipoHerramienta);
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
