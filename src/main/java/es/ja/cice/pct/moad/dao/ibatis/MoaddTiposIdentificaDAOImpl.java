/*
 * Offers read-only access to identification types through the MOAD_ESQ_MOADD_TIPOSIDENTIFICA
 * statements: a full listing and a single lookup by id.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTiposIdentificaDAO;
import es.ja.cice.pct.moad.model.TipoIdentificacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTiposIdentificaDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTiposIdentificaDAO
{

  @Override
  public final List<TipoIdentificacion> obtenerTiposIdentificacion()
  {
    // Runs with no parameter and returns an empty list when the statement yields no rows.
    return getSqlSession().selectList(
        "MOAD_ESQ_MOADD_TIPOSIDENTIFICA.obtenerTiposIdentificacion");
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

  @Override
  public final TipoIdentificacion obtenerTipoIdentificacionPorClave(BigDecimal idTipoIdentificacion)
  {
    // The id is the bare parameter; no match gives null, and more than one match makes selectOne
    // throw.
    return getSqlSession()
        .selectOne(
            "MOAD_ESQ_MOADD_TIPOSIDENTIFICA.obtenerTipoIdentificacionPorClave",
            idTipoIdentificacion);
  }
}
