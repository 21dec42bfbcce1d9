/*
 * Declares the AccionRol relation operations keyed by a BigDecimal. Only insert returns a
 * BigDecimal and declares the checked MoadException, while updates and delete return an int.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.AccionRol;

import java.math.BigDecimal;

public interface IMoadrAccionesRolesDAO extends Dao {

  public abstract BigDecimal insert(AccionRol accionRol) throws MoadException;

  public abstract int updateByPrimaryKey(AccionRol accionRol);

  /**
   * Same signature as updateByPrimaryKey, so callers pick between them by name alone.
   */
  public abstract int updateByPrimaryKeySelective(AccionRol accionRol);

  public abstract AccionRol selectByPrimaryKey(BigDecimal idAccionRol);

  public abstract int deleteByPrimaryKey(BigDecimal idAccionRol);

}
