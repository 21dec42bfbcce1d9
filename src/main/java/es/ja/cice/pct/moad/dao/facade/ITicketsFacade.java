package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.common.security.model.Ticket;
import es.ja.cice.pct.moad.exception.MoadException;

import java.math.BigDecimal;

/**
 * Tickets are identified by a String session id, not a BigDecimal key. desconectar and
 * purgarTickets return counts. validarTicket returns the user's external identifier rather than a
 * boolean.
 */
public interface ITicketsFacade {
	
	/** Inserta un nuevo Ticket en la aplicación
	 * 
	 * @param ticket
	 *            Ticket a registrar.
	 * 
	 * @throws MoadException
	 */
	void insertar(Ticket ticket) throws MoadException;

	/** Desconecta un usuario del portal
	 * 
	 * @param idTicket
	 *            Cadena que identifica la sesión del usuario.
	 * 
	 * @return número de tickets desconectados
	 * @throws MoadException
	 */
	int desconectar(String idTicket) throws MoadException;

	/** Obtiene el ticket asociado a una sesión
	 * 
	 * @param idTicket
	 *            Cadena que identifica la sesión a cargar
	 * 
	 * @return Ticket creado
	 * @throws MoadException
	 */
	Ticket obtenerTicket(String idTicket) throws MoadException;

	/** Valida que un ticket asociado a una sesión esté dentro de su tiempo de vida
	 * 
	 * @param idTicket
	 *            Cadena que identifica la sesión a cargar
	 * 
	 * @return identificador externo de usuario asociado al ticket de empleado
	 * @throws MoadException
	 */
	BigDecimal validarTicket(String idTicket) throws MoadException;

	/** Elimina los tickets de empleado caducados según configuración del contenedor
	 * 
	 * @return número de Tickets caducados eliminados
	 * @throws MoadException
	 */
	int purgarTickets() throws MoadException;
}
