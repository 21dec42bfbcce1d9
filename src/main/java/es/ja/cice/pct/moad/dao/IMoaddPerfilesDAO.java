/*
 * Declares the PerfilImpl operations that an implementation of this Dao subtype must provide. Some
 * methods act on one record keyed by a BigDecimal, lookups return a List or a single PerfilImpl,
 * and a few take relation objects or a parameter Map. Only the insert methods and the lookups at
 * 58 onward declare the checked MoadException, so callers of the rest need no handler for it.
 * Every method is public and abstract whether or not those keywords are written.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PerfilImpl;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Extends Dao, so an implementation can be passed to any code typed against Dao.
 */
public interface IMoaddPerfilesDAO extends Dao {

  /**
   * Returns a BigDecimal where the update and delete methods return an int. It is one of the
   * methods that force callers to catch or declare MoadException.
   */
  public abstract BigDecimal insert(PerfilImpl perfil) throws MoadException;

  public abstract int updateByPrimaryKey(PerfilImpl perfil);
  
  /**
   * Has the same signature as updateByPrimaryKey, so the caller's choice rests on the method name
   * alone.
   */
  public abstract int updateByPrimaryKeySelective(PerfilImpl perfil);
  
  public abstract PerfilImpl selectByPrimaryKey(BigDecimal idPerfil);
  
  /**
   * Declared without abstract, yet still abstract, since it has no body.
   */
  public int deleteByPrimaryKey(BigDecimal idPerfil);

  public abstract List<PerfilImpl> obtenerPerfilesPorConvocatorias(BigDecimal idConvocatoria);

  /**
   * The only lookup here that combines a String and a BigDecimal key, and it yields one PerfilImpl
   * rather than a List.
   */
  public abstract PerfilImpl obtenerPerfilPorCodigoTrewaProcedimiento(String cdPerfilTrewa,
      BigDecimal idProcedimiento);

  public abstract List<PerfilImpl> obtenerPerfilesUsuario(String cdUsuario);

  public abstract List<PerfilImpl> obtenerPerfilesUsuarioEXT(String cdUsuario);
  
  public abstract List<PerfilImpl> obtenerPerfilesDeUsuConfTrewaEXT(BigDecimal idUsuConfTrewa);

  public abstract List<PerfilImpl> obtenerPerfilesPorIdConvocatoria(BigDecimal idConvocatoria);
  
  public abstract List<PerfilImpl> selectPerfilesDefecto();
  
  public abstract List<PerfilImpl> selectPerfilesProcedimiento(BigDecimal idProcedimiento);
  
  public abstract PerfilImpl obtenerPerfilesPorClaveEXT(BigDecimal clave);
  
  public abstract List<PerfilImpl> obtenerPerfilesPorOrdenEXT(BigDecimal idOrden);
  
  public abstract List<PerfilImpl> obtenerPerfilesPorConvocatoriaEXT(BigDecimal idConvocatoria);
  
  /**
   * The query argument is a relation object, not a plain identifier. Its sibling below takes the
   * TipoCertProcedimientoPerfil variant instead.
   */
  public abstract List<PerfilImpl> obtenerPerfilesPorTipoCertificadoProcedimiento(TipoCertProcedimiento tipoCertProcedimiento);
  
  public abstract List<PerfilImpl> obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento(TipoCertProcedimientoPerfil tipoCertProcedimientoPerfil);
  
  /**
   * Same parameter, return type and checked exception as insert, so the two can be swapped at a
   * call site without other changes.
   */
  public abstract BigDecimal insertarPerfilTx(PerfilImpl perfil) throws MoadException;
  
  public abstract int actualizarPerfilTx(PerfilImpl perfil);
  
  public abstract String obtenerUsuarioPublicoRelacionado(BigDecimal idPerfil);
  
  /**
   * Takes a raw Map, so the compiler checks neither the key nor the value types that callers put
   * in it.
   */
  public abstract List<PerfilImpl> obtenerPerfilesEXTPaginado(Map params) throws MoadException;
  
  public abstract PerfilImpl obtenerPerfilesPorConvocatoriaYNombreTrewa(BigDecimal idConvocatoria, String nombreTrewa) throws MoadException;
  
  public abstract List<PerfilImpl> obtenerPerfilesPorNombreTrewa(String perfilTrewa) throws MoadException;
  
  public abstract List<PerfilImpl> obtenerPerfiles(String cdNombreTrewa, String cdSistema) throws MoadException;
  /**
   * Overload of the method above with an extra BigDecimal argument. A call with two Strings binds
   * to the shorter form.
   */
  public abstract List<PerfilImpl> obtenerPerfiles(String cdNombreTrewa, String cdSistema, BigDecimal idUsuConfTrewa) throws MoadException;
}
