/*
 * Reads and writes certificate types through MyBatis statements in the
 * MOAD_ESQ_MOADD_TIPOSCERTIFICADO namespace. Id-based operations wrap the id in a fresh
 * TipoCertificado, the per-procedure queries pass the procedure id directly, and
 * validarCertificadoProcedimiento bundles a certificate and a procedure id into a parameter map.
 * insert enforces a single inserted row and hands back the record's id, while updates and deletes
 * report affected-row counts.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddTiposCertificadoDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoCertificado;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTiposCertificadoDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTiposCertificadoDAO
{

  @Override
  public final BigDecimal insert(TipoCertificado record) throws MoadException
  {
    // A count other than one, such as 0 when nothing was written, raises MoadException.
    if (1 != getSqlSession().insert(
        "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.insert",
        record))
    {
      throw new MoadException("Error al insertar en base de datos.", "");
    }
    return record.getId();
  }

  @Override
  public final int updateByPrimaryKeySelective(TipoCertificado record)
  {
    int rows = getSqlSession().update(
        "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.updateByPrimaryKeySelective",
        record);
    return rows;
  }

  @Override
  public final int deleteByPrimaryKey(BigDecimal idTipoCertificado)
  {
    // Only id is set, so the statement reads it as a property of TipoCertificado; the count is 0
    // when no row has that id.
    TipoCertificado key = new TipoCertificado();
    key.setId(idTipoCertificado);
    int rows = getSqlSession().delete(
        "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.deleteByPrimaryKey",
        key);
    return rows;
  }

  @Override
  public final TipoCertificado selectByPrimaryKey(BigDecimal idTiposcertificado)
  {
    TipoCertificado key = new TipoCertificado();
    key.setId(idTiposcertificado);
    TipoCertificado record = getSqlSession().selectOne(
        "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.selectByPrimaryKey",
        key);
    return record;
  }

  @Override
  public final TipoCertificado selectByTiposCertificado(String tipoCertificado)
  {
    // The raw string is the parameter; null comes back when no row matches.
    TipoCertificado record = getSqlSession().selectOne(
        "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.selectByTiposCertificado",
        tipoCertificado);
    return record;
  }

  @Override
  public final List<TipoCertificado> obtenerTiposCertificadoProcedimiento(BigDecimal idProcedimiento)
  {
    // The procedure id is passed as the bare parameter rather than wrapped in a key object.
    List<TipoCertificado> lista = getSqlSession()
        .selectList(
            "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.obtenerTiposCertificadoProcedimiento",
            idProcedimiento);
    return lista;
  }

  @Override
  public final List<TipoCertificado> obtenerTiposCertificadoNotProcedimiento(BigDecimal idProcedimiento)
  {
    // Takes the same parameter as obtenerTiposCertificadoProcedimiento but runs a separate
    // statement; both return an empty list rather than null when nothing matches.
    List<TipoCertificado> lista = getSqlSession()
        .selectList(
            "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.obtenerTiposCertificadoNotProcedimiento",
            idProcedimiento);
    return lista;
  }

  @Override
  public final List<TipoCertificado> obtenerTiposCertificado()
  {
    // Runs with no parameter bound.
    List<TipoCertificado> lista = getSqlSession()
        .selectList(
            "MOAD_ESQ_MOADD_TIPOSCERTIFICADO.obtenerTiposCertificado");
    return lista;
  }

  @Override
  public final Boolean validarCertificadoProcedimiento(TipoCertificado certificado, BigDecimal idProcedimiento)
  {
    // The map keys certificado and idProcedimiento are the names the mapped statement uses to
    // reach the two values.
    Map<String, Object> params = new HashMap<String, Object>();
    params.put("certificado", certificado);
    params.put("idProcedimiento", idProcedimiento);
    // Any single returned row counts as valid, so a match gives true and null gives false; more
    // than one row makes selectOne throw instead of answering.
    return getSqlSession().selectOne("MOAD_ESQ_MOADD_TIPOSCERTIFICADO.validarCertificadoProcedimiento", params) != null ? true : false;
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

}
