/*
 * Checks the tickets facade on tickets whose expiry is set relative to the current time.
 * Validation returns the user id for a live ticket and null for an unknown, disconnected or
 * expired one. desconectar and purgarTickets return how many rows they affected. Both tests share
 * one context opened once for the class.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.ja.cice.pct.common.security.model.Ticket;
import es.ja.cice.pct.moad.ContextoPrueba;

import java.math.BigDecimal;
import java.util.Date;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TicketsFacadeTest {

    /**
     * One hour in milliseconds: 3600 × 1000 = 3,600,000.
     */
    private static final long HORA = 3600 * 1000L;

    private static ClassPathXmlApplicationContext ctx;
    private static ITicketsFacade facade;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("ticketsFacade");
        facade = ctx.getBean("ticketsFacade", ITicketsFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * caducaEn is an offset in milliseconds from now, so a negative value gives a ticket that has
     * already expired. The insert fills the ticket's id, which is checked right away.
     */
    private static void insertar(final String tx, final long idUsuario, final long caducaEn) throws Exception {
        Ticket t = new Ticket();
        t.setTxTicket(tx);
        t.setIdUsuario(BigDecimal.valueOf(idUsuario));
        t.setFechaCaducidad(new Date(System.currentTimeMillis() + caducaEn));
        facade.insertar(t);
        assertNotNull(t.getId());
    }

    @Test
    public void ticketValidoHastaQueSeDesconecta() throws Exception {
        insertar("VIVO", 42, HORA);
        Ticket t = facade.obtenerTicket("VIVO");
        assertEquals(BigDecimal.valueOf(42), t.getIdUsuario());
        // The stored ticket carries a connection date, although the helper never sets one.
        assertNotNull(t.getFechaConexion());
        assertEquals(BigDecimal.valueOf(42), facade.validarTicket("VIVO"));
        assertNull(facade.validarTicket("NINGUNO"));

        // The first disconnect affects one row; a second finds nothing active and returns 0.
        assertEquals(1, facade.desconectar("VIVO"));
        assertNull(facade.validarTicket("VIVO"));
        assertNull(facade.obtenerTicket("VIVO"));
        assertEquals(0, facade.desconectar("VIVO"));
    }

    @Test
    public void ticketCaducadoNoValidaYSePurga() throws Exception {
        insertar("CADUCADO", 7, -HORA);
        insertar("VIGENTE", 8, HORA);
        assertNull(facade.validarTicket("CADUCADO"));
        assertNull(facade.obtenerTicket("CADUCADO"));
        // The first purge counts one row; a repeat finds nothing more to remove, and the unexpired
        // ticket still validates.
        assertEquals(1, facade.purgarTickets());
        assertEquals(0, facade.purgarTickets());
        assertEquals(BigDecimal.valueOf(8), facade.validarTicket("VIGENTE"));
    }
}
