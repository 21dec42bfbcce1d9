/*
 * Stores and queries session tickets through MyBatis statements whose ids all start with
 * MAPPING_NAME. insert stamps the ticket with the current time before writing it and requires
 * exactly one row. The remaining methods pass the ticket text or a filter object straight to their
 * statements and return the rows, counts or single values those statements produce.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.common.security.model.Ticket;
import es.ja.cice.pct.moad.dao.IMoaddTicketsDAO;
import es.ja.cice.pct.moad.exception.MoadException;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddTicketsDAOImpl extends SqlSessionDaoSupport implements
    IMoaddTicketsDAO
{

  /**
   * Namespace prefix that is joined with '.' and a statement id to form every statement name used
   * here.
   */
  public static final String MAPPING_NAME = "MOAD_ESQ_MOADD_TICKETS";

  @Override
  public final BigDecimal insert(Ticket record) throws MoadException
  {
    // Overwrites any connection date already in the caller's record, so the stored value is always
    // the moment of insertion.
    record.setFechaConexion(new Date(Calendar.getInstance()
        .getTimeInMillis()));
    // Any row count other than one raises MoadException.
    if (1 != getSqlSession().insert(MAPPING_NAME + ".insert", record))
    {
      throw new MoadException("Error al insertar en base de datos.", "");
    }
    return record.getId();
  }

  public final List<Ticket> selectByFiltro(Ticket filtro)
  {
    List<Ticket> record = null;
    record = getSqlSession().selectList(
        MAPPING_NAME + ".selectByFiltro",
        filtro);
    return record;
  }

  public final Ticket selectByTxTicket(String ticket)
  {
    Ticket record = null;
    // Runs the statement named selectByTicket; the result is null when no ticket matches.
    record = getSqlSession().selectOne(
        MAPPING_NAME + ".selectByTicket",
        ticket);
    return record;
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

  @Override
  public int desconectar(String ticket)
  {
    return getSqlSession()
        .update(MAPPING_NAME + ".desconectar", ticket);
  }

  @Override
  public Ticket obtenerTicketValidado(String ticket)
  {
    return getSqlSession().selectOne(MAPPING_NAME + ".obtenerTicketValidado", ticket);
  }

  @Override
  public BigDecimal validarTicket(String ticket)
  {
    // Returns null when the statement finds no row.
    return getSqlSession().selectOne(MAPPING_NAME + ".validarTicket", ticket);
  }

  @Override
  public int purgarTickets()
  {
    // Takes no parameter; the result is the number of rows the statement deleted.
    return getSqlSession().delete(MAPPING_NAME + ".purgarTickets");
  }

}
