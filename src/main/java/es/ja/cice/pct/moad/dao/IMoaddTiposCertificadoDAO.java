/*
 * Declares the TipoCertificado operations an implementation must provide. Only insert returns a
 * BigDecimal and declares the checked MoadException. Lookups take a BigDecimal or String key, or a
 * BigDecimal that scopes the list, and one check returns a Boolean.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoCertificado;

import java.math.BigDecimal;
import java.util.List;


public interface IMoaddTiposCertificadoDAO extends Dao {

  public abstract BigDecimal insert(TipoCertificado tipoCertificado) throws MoadException;

  public abstract int updateByPrimaryKeySelective(TipoCertificado tipoCertificado);

  public abstract int deleteByPrimaryKey(BigDecimal idTipoCertificado);

  public abstract TipoCertificado selectByPrimaryKey(BigDecimal idTipoCertificado);

  public abstract TipoCertificado selectByTiposCertificado(String cdTipoCertificado);
  
  public abstract List<TipoCertificado> obtenerTiposCertificadoProcedimiento(BigDecimal idProcedimiento);
  
  /**
   * Same parameter as obtenerTiposCertificadoProcedimiento, so the two are told apart by name
   * only.
   */
  public abstract List<TipoCertificado> obtenerTiposCertificadoNotProcedimiento(BigDecimal idProcedimiento);
  
  public abstract List<TipoCertificado> obtenerTiposCertificado();
  
  /**
   * Returns the Boolean wrapper, not a primitive, so a null result would throw
   * NullPointerException when a caller unboxes it into a boolean.
   */
  public abstract Boolean validarCertificadoProcedimiento(TipoCertificado tipoCertificado, BigDecimal idProcedimiento);

}
