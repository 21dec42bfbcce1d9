/*
 * Declares two lookups of TipoHerramientaImpl: a full List and one record keyed by a BigDecimal.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.TipoHerramientaImpl;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddTiposHerramientasDAO extends Dao {
  
  public abstract List<TipoHerramientaImpl> obtenerTiposHerramienta();
  
  public abstract TipoHerramientaImpl obtenerTipoHerramienta(BigDecimal clave );
  
}
