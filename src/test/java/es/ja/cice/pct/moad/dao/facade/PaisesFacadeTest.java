/*
 * Tests the read-only country catalogue of IPaisesFacade against rows seeded once by SQL in setup.
 * The seed holds three countries, one of them with an end date, and one grouping, UE, whose three
 * memberships each have a start date. The date-based queries compare the given date with these
 * start and end dates, so each expected list follows from the seeded dates. No test writes, so the
 * tests do not depend on their order.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Pais;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class PaisesFacadeTest {

    private static ClassPathXmlApplicationContext ctx;
    private static IPaisesFacade facade;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("paises");
        facade = ctx.getBean(IPaisesFacade.class);
        // Catálogo de solo lectura: España vigente, Portugal vigente, Antigua dada de baja en 2000.
        JdbcTemplate jdbc = new JdbcTemplate(ctx.getBean("dataSource", DataSource.class));
        // Values follow the column order: id, code, name, start date, end date. A NULL end date
        // means the country is still current.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_PAISES VALUES (1, 'ES', 'Espana', DATE '1900-01-01', NULL)");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_PAISES VALUES (2, 'PT', 'Portugal', DATE '1900-01-01', NULL)");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_PAISES VALUES (3, 'XX', 'Antigua', DATE '1900-01-01', DATE '2000-12-31')");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_AGRUPACIONES_PAIS VALUES (10, 'UE', 'Union Europea')");
        // Membership values: country id, grouping id, start date, end date.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_PAISES_AGRUPACION VALUES (1, 10, DATE '1986-01-01', NULL)");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_PAISES_AGRUPACION VALUES (2, 10, DATE '2020-01-01', NULL)");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_PAISES_AGRUPACION VALUES (3, 10, DATE '1990-01-01', NULL)");
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    private static List<String> codigos(final List<Pais> paises) {
        List<String> codigos = new ArrayList<String>();
        for (Pais p : paises) {
            codigos.add(p.getCodigo());
        }
        return codigos;
    }

    @Test
    public void paisesYAgrupaciones() throws MoadException {
        assertEquals(3, facade.obtenerPaises().size());
        assertEquals("UE", facade.obtenerTiposAgrupacionesPaises().get(0).getCodigo());
        // Without a date every member counts, including Antigua and Portugal.
        assertEquals(3, facade.obtenerPaisesPorAgrupacion("UE").size());
    }

    @Test
    public void vigentesAUnaFechaDejanFueraLosDadosDeBaja() throws MoadException {
        // GregorianCalendar months start at 0, so these dates are 1 January. In 2010 Antigua has
        // ended (end date at the close of 2000), leaving ES and PT; in 1999 all three are current,
        // in name order Antigua, Espana, Portugal.
        assertEquals(List.of("ES", "PT"), codigos(facade.obtenerPaisesVigentes(new GregorianCalendar(2010, 0, 1))));
        assertEquals(List.of("XX", "ES", "PT"), codigos(facade.obtenerPaisesVigentes(new GregorianCalendar(1999, 0, 1))));
    }

    @Test
    public void vigentesEnUnaAgrupacion() throws MoadException {
        // Portugal entra en la agrupación en 2020; Antigua ya no está vigente en 2010.
        assertEquals(List.of("ES"), codigos(facade.obtenerPaisesVigentesPorAgrupacion(new GregorianCalendar(2010, 0, 1), "UE")));
        // In 2021 Portugal's membership, which starts in 2020, is in force, so PT joins ES.
        assertEquals(List.of("ES", "PT"), codigos(facade.obtenerPaisesVigentesPorAgrupacion(new GregorianCalendar(2021, 0, 1), "UE")));
        // A null date with an unknown grouping code gives an empty list, not an error.
        assertEquals(0, facade.obtenerPaisesVigentesPorAgrupacion(null, "NADA").size());
    }

    @Test
    public void agrupacionVaciaSeRechaza() throws MoadException {
        try {
            // A code made only of a space is rejected with a MoadException whose code is
            // CODIGO_AGRUPACION_NO_VALIDO. fail() is reached only if nothing is thrown.
            facade.obtenerPaisesPorAgrupacion(" ");
            fail();
        } catch (MoadException e) {
            assertEquals("CODIGO_AGRUPACION_NO_VALIDO", e.getCodigo());
        }
    }
}
