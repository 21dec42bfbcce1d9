/*
 * Tests list definitions and their columns through IListadosFacade in a Spring context that is
 * started once for the class. The helpers insert a list or a column through the facade and return
 * the new id. The text fields they set are derived from the name passed in, so each test can check
 * the values it reads back. ids() turns result rows into an ordered list of ids, so the assertions
 * check both which rows come back and in what order. Each test uses its own system code, SIS_A to
 * SIS_E, so that filtered queries do not see rows left by other tests in the shared database.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.beans.CampoListado;
import es.ja.cice.pct.moad.model.CampoListadoImpl;
import es.ja.cice.pct.moad.model.ListadoImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ListadosFacadeTest {

    private static ClassPathXmlApplicationContext ctx;
    private static IListadosFacade facade;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("listados");
        facade = ctx.getBean(IListadosFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * Description and table come from the name: "tareas" gives "Listado tareas" and table
     * "TABLA_tareas". The new id comes from insertarListado.
     */
    private static BigDecimal listado(final String nombre, final String sistema) throws Exception {
        ListadoImpl l = new ListadoImpl();
        l.setNombre(nombre);
        l.setDescripcion("Listado " + nombre);
        l.setTabla("TABLA_" + nombre);
        l.setSistema(sistema);
        return facade.insertarListado(l);
    }

    /**
     * Title and description come from the column name: "DNI" gives "Titulo DNI" and "Campo DNI".
     * The flags are stored exactly as passed.
     */
    private static BigDecimal campo(final BigDecimal idListado, final String campo, final boolean visible,
            final boolean busqueda) throws Exception {
        CampoListadoImpl c = new CampoListadoImpl();
        c.setIdListado(idListado);
        c.setCampo(campo);
        c.setTitulo("Titulo " + campo);
        c.setDescripcion("Campo " + campo);
        c.setVisible(visible);
        c.setBusqueda(busqueda);
        return facade.insertarCampo(c);
    }

    /**
     * Keeps the order of the rows. Each element must be a ListadoImpl or a CampoListado; anything
     * else fails the cast.
     */
    private static List<BigDecimal> ids(final List<?> filas) {
        List<BigDecimal> ids = new ArrayList<>();
        for (Object f : filas) {
            ids.add(f instanceof ListadoImpl ? ((ListadoImpl) f).getId() : ((CampoListado) f).getId());
        }
        return ids;
    }

    @Test
    public void crudDeListadosYListadosDeUnSistema() throws Exception {
        BigDecimal id = listado("expedientes", "SIS_A");
        BigDecimal otro = listado("tareas", "SIS_B");

        ListadoImpl leido = facade.obtenerListado(id);
        assertEquals("expedientes", leido.getNombre());
        assertEquals("Listado expedientes", leido.getDescripcion());
        assertEquals("TABLA_expedientes", leido.getTabla());
        assertEquals("SIS_A", leido.getSistema());

        // Only id and description are set on this object. The read that follows checks that the
        // stored name keeps its value.
        ListadoImpl cambio = new ListadoImpl();
        cambio.setId(id);
        cambio.setDescripcion("Otra descripcion");
        facade.actualizarListado(cambio);
        leido = facade.obtenerListado(id);
        assertEquals("Otra descripcion", leido.getDescripcion());
        assertEquals("expedientes", leido.getNombre());

        // Lists are filtered by system, so each system code returns only its own list.
        assertEquals(List.of(id), ids(facade.obtenerListados("SIS_A")));
        assertEquals(List.of(otro), ids(facade.obtenerListados("SIS_B")));

        facade.borrarListado(id);
        assertNull(facade.obtenerListado(id));
        // After deletion the single read gives null and the system's list is empty.
        assertTrue(facade.obtenerListados("SIS_A").isEmpty());
    }

    @Test
    public void listadoConSusCamposYListadoSinCampos() throws Exception {
        BigDecimal id = listado("con", "SIS_C");
        BigDecimal c1 = campo(id, "NOMBRE", true, false);
        BigDecimal c2 = campo(id, "FECHA", false, true);
        // A second list in the same system with no columns, used for the empty case.
        BigDecimal vacio = listado("sin", "SIS_C");

        ListadoImpl con = facade.obtenerListadoConCampos(id);
        assertEquals("con", con.getNombre());
        // Columns come back in insertion order, so get(1) is the FECHA column.
        assertEquals(List.of(c1, c2), ids(con.getCamposListado()));
        CampoListado segundo = con.getCamposListado().get(1);
        assertEquals("FECHA", segundo.getCampo());
        assertFalse(segundo.isVisible());
        assertTrue(segundo.isBusqueda());

        ListadoImpl sin = facade.obtenerListadoConCampos(vacio);
        assertEquals("sin", sin.getNombre());
        // A list without columns gives an empty column list, not null.
        assertTrue(sin.getCamposListado().isEmpty());
    }

    @Test
    public void crudDeCamposDeUnListado() throws Exception {
        BigDecimal listado = listado("campos", "SIS_D");
        BigDecimal id = campo(listado, "DNI", true, true);
        BigDecimal otro = campo(listado, "EMAIL", false, false);

        CampoListadoImpl leido = facade.obtenerCampo(id);
        assertEquals(listado, leido.getIdListado());
        assertEquals("DNI", leido.getCampo());
        assertEquals("Titulo DNI", leido.getTitulo());
        assertEquals("Campo DNI", leido.getDescripcion());
        assertTrue(leido.isVisible() && leido.isBusqueda());

        // The object that was read back is changed and saved. busqueda keeps its stored true value
        // because it travels with the object.
        leido.setTitulo("Documento");
        leido.setVisible(false);
        facade.actualizarCampo(leido);
        leido = facade.obtenerCampo(id);
        assertEquals("Documento", leido.getTitulo());
        assertFalse(leido.isVisible());
        assertTrue(leido.isBusqueda());

        assertEquals(List.of(id, otro), ids(facade.obtenerCampos(listado)));
        // Both column queries return the same ids in the same order for this list.
        assertEquals(List.of(id, otro), ids(facade.obtenerCamposListado(listado)));

        facade.borrarCampo(id);
        assertNull(facade.obtenerCampo(id));
        assertEquals(List.of(otro), ids(facade.obtenerCamposListado(listado)));
    }

    @Test
    public void listadosDeUnProcedimiento() throws Exception {
        BigDecimal proc = BigDecimal.valueOf(7);
        BigDecimal l1 = listado("p1", "SIS_E");
        BigDecimal l2 = listado("p2", "SIS_E");

        assertTrue(facade.asociarListadoAProcedimiento(l1, proc) != null);
        assertEquals(List.of(l1), ids(facade.obtenerListadosDeProcedimiento(proc)));
        // This query is not filtered by system and can include lists from other tests, so it is
        // checked with contains rather than equality.
        List<BigDecimal> fuera = ids(facade.obtenerListadoNotProcedimiento(proc));
        assertTrue(fuera.contains(l2));
        assertFalse(fuera.contains(l1));

        // After revoking, l1 is back among the lists not associated with the procedure.
        facade.revocarListadoAProcedimiento(l1, proc);
        assertTrue(facade.obtenerListadosDeProcedimiento(proc).isEmpty());
        assertTrue(ids(facade.obtenerListadoNotProcedimiento(proc)).contains(l1));
    }
}
