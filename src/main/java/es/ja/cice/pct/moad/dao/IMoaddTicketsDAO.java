/*
 * Declares the operations on Ticket, a type from the common security model package. Only insert
 * takes a Ticket object and declares MoadException; the remaining methods take the ticket as a
 * String or take nothing.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.common.security.model.Ticket;
import es.ja.cice.pct.moad.exception.MoadException;

import java.math.BigDecimal;

public interface IMoaddTicketsDAO extends Dao {

	public abstract BigDecimal insert(Ticket ticket) throws MoadException;

	public abstract int desconectar(String ticket);


	public abstract Ticket obtenerTicketValidado(String ticket);

	/**
	 * Returns a BigDecimal from a String argument, while obtenerTicketValidado returns the full
	 * Ticket.
	 */
	public abstract BigDecimal validarTicket(String ticket);

	public abstract int purgarTickets();

}
