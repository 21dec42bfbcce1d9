/*
 * Declares one lookup that takes no argument and returns List<TipoVia>.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.TipoVia;

import java.util.List;

public interface IMoaddTiposViaDAO extends Dao {

  public abstract List<TipoVia> obtenerTiposVia();

}
