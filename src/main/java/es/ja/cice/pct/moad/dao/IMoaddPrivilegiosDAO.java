/*
 * Declares two lookups that return List<Privilegio>, one keyed by a BigDecimal and the other by a
 * String.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.Privilegio;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddPrivilegiosDAO extends Dao {

  public abstract List<Privilegio> obtenerPrivilegiosPorIdPerfil(BigDecimal idPerfil);

  public abstract List<Privilegio> obtenerPrivilegiosPorCodigoPerfil(String cdPerfil);

}
