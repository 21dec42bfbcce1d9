/*
 * Declares the FuncionalidadAccion relation operations keyed by a BigDecimal, in the same shape as
 * the AccionRol interface. Only insert declares the checked MoadException and returns a
 * BigDecimal.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.FuncionalidadAccion;

import java.math.BigDecimal;

public interface IMoadrFuncsAccionesDAO extends Dao {

  public abstract BigDecimal insert(FuncionalidadAccion funcionalidadAccion) throws MoadException;

  public abstract int updateByPrimaryKey(FuncionalidadAccion funcionalidadAccion);

  /**
   * Same signature as updateByPrimaryKey, so callers pick between them by name alone.
   */
  public abstract int updateByPrimaryKeySelective(FuncionalidadAccion funcionalidadAccion);

  public abstract FuncionalidadAccion selectByPrimaryKey(BigDecimal idFuncionalidadAccion);

  public abstract int deleteByPrimaryKey(BigDecimal idFuncionalidadAccion);
}
