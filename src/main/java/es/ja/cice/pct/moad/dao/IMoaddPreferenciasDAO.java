/*
 * Declares a single lookup that takes a Preferencia and returns a String.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.Preferencia;

public interface IMoaddPreferenciasDAO extends Dao {

  public abstract String obtenerValorParametro(Preferencia preferencia);

}
