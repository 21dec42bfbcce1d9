/*
 * Declares two lookups of TipoIdentificacion: a full List and one record keyed by a BigDecimal.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.TipoIdentificacion;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddTiposIdentificaDAO extends Dao {
  
  public abstract List<TipoIdentificacion> obtenerTiposIdentificacion();
  
  public abstract TipoIdentificacion obtenerTipoIdentificacionPorClave(BigDecimal clave);
}
