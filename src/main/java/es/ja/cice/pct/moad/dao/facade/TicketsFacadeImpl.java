/*
 * Passes ticket operations to the injected tickets DAO: storing, disconnecting, fetching a
 * validated ticket, validating, and purging. Each method turns a Spring DataAccessException into a
 * MoadException tagged with an operation code, logs it, and rethrows it, so callers only handle
 * MoadException. Both DAOs are set through setters before use.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.common.security.model.Ticket;
import es.ja.cice.pct.moad.dao.IMoaddTicketsDAO;
import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * 
 * Backend de Tickets de Usuario
 */
public class TicketsFacadeImpl implements ITicketsFacade {

	private static final Logger log = LoggerFactory
			.getLogger(TicketsFacadeImpl.class);

	private IMoaddUsuariosDAO usuariosDAO;
	/**
	 * Must be injected before any operation, because every method below calls it with no null
	 * check.
	 */
	private IMoaddTicketsDAO ticketsDAO;

	public IMoaddUsuariosDAO getUsuariosDAO() {
		return usuariosDAO;
	}

	public void setUsuariosDAO(IMoaddUsuariosDAO usuariosDao) {
		this.usuariosDAO = usuariosDao;
	}

	public IMoaddTicketsDAO getTicketsDAO() {
		return ticketsDAO;
	}

	public void setTicketsDAO(IMoaddTicketsDAO ticketsDao) {
		this.ticketsDAO = ticketsDao;
	}

	/**
	 * 
	 * OPERACIONES DAO
	 */
	/**
	 * Conectar un ticket con un usuario
	 * 
	 * @param ticket
	 * @throws MoadException
	 */
	@Override
	public final void insertar(Ticket ticket) throws MoadException {
		try {
			ticketsDAO.insert(ticket);
		} catch (final DataAccessException e) {
			// The exception is logged here and then rethrown, so callers still see the failure and
			// need not log it again.
			final MoadException me = ExceptionUtil.crearMoadException(
					"TICKET_CONECTAR_USUARIO", e);
			Logging.write(TicketsFacadeImpl.log, me);
			throw me;
		}
	}

	/**
	 * Desconectar un ticket de un usuario
	 * 
	 */
	@Override
	public int desconectar(String ticket) throws MoadException {
		try {
			// Only DataAccessException is translated; any other runtime exception from the DAO
			// reaches the caller unwrapped.
			return ticketsDAO.desconectar(ticket);
		} catch (final DataAccessException daEx) {
			final MoadException mEx = ExceptionUtil.crearMoadException(
					"TICKET_U", daEx);
			Logging.write(TicketsFacadeImpl.log, mEx);
			throw mEx;
		}
	}

	// Ticket Usuario
	/**
	 * Invocara al DAO para obtener el Ticket validado a partir del texto del
	 * ticket
	 * 
	 * @return
	 */
	@Override
	public Ticket obtenerTicket(String txTicket) throws MoadException {

		// If the DAO finds nothing and returns null, that null goes back to the caller as is, not
		// as an exception.
		Ticket ticket = null;
		try {
			ticket = ticketsDAO.obtenerTicketValidado(txTicket);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"TICKET_OBTENER", e);
			Logging.write(TicketsFacadeImpl.log, me);
			throw me;
		}
		return ticket;
	}

	@Override
	public BigDecimal validarTicket(String ticket) throws MoadException {
		try {
			return ticketsDAO.validarTicket(ticket);
		} catch (final DataAccessException daEx) {
			// Uses the same code as obtenerTicket, so in the log a failure here looks the same as
			// a failure there.
			final MoadException mEx = ExceptionUtil.crearMoadException(
					"TICKET_OBTENER", daEx);
			Logging.write(TicketsFacadeImpl.log, mEx);
			throw mEx;
		}

	}

	@Override
	public int purgarTickets() throws MoadException {
		try {
			// Returns the DAO's int result unchanged; this facade applies no checks to it.
			return ticketsDAO.purgarTickets();
		} catch (final DataAccessException daEx) {
			final MoadException mEx = ExceptionUtil.crearMoadException(
					"TICKET_PURGAR", daEx);
			Logging.write(TicketsFacadeImpl.log, mEx);
			throw mEx;
		}
	}
}
