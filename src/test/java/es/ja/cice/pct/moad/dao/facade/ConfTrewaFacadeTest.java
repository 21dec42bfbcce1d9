/*
 * Integration tests for IConfTrewaFacade, run against a Spring context built by
 * ContextoPrueba.iniciar("conftrewa"). Each test creates its own users and Trewa configurations
 * through the helpers. It then covers configuration CRUD, granting, reading, changing and revoking
 * user assignments, lookups by user and by configuration, rejection of a duplicate grant, and
 * paging. The context and facade are static and shared by all tests: they are opened once before
 * the class and closed once after it. No test deletes what it creates, so checks on global lists
 * use contains, and exact-list checks use users that only that test has touched.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.UsuarioConfTrewaPaginable;
import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ConfTrewaFacadeTest {

    /**
     * Shared by every test and by the helpers, which fetch other beans from it; cerrar closes it
     * after the last test.
     */
    private static ClassPathXmlApplicationContext ctx;
    private static IConfTrewaFacade facade;

    @BeforeClass
    public static void iniciar() {
        // Looking the facade up by type needs exactly one IConfTrewaFacade bean in the "conftrewa"
        // context, or Spring's getBean fails.
        ctx = ContextoPrueba.iniciar("conftrewa");
        facade = ctx.getBean(IConfTrewaFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /** A user written through the users facade. */
    private static BigDecimal usuario(final String codigo) throws MoadException {
        UsuarioImpl u = new UsuarioImpl();
        u.setCodigo(codigo);
        // The user is written through the users facade from the same context, so the assignment
        // tests can refer to a real user row; the returned value is the generated id.
        return ctx.getBean(IUsuariosFacade.class).insertarUsuario(u);
    }

    private static BigDecimal conf(final String descripcion) throws MoadException {
        ConfiguracionTrewa c = new ConfiguracionTrewa();
        c.setDescripcion(descripcion);
        // Only the description is set; the generated id is what the grant and lookup calls take.
        return facade.insertarConfTrewa(c);
    }

    private static List<BigDecimal> ids(final List<ConfiguracionTrewa> confs) {
        // Keeps the order of the input list, so tests can compare ids as ordered lists and not
        // just as sets.
        List<BigDecimal> ids = new ArrayList<>();
        for (ConfiguracionTrewa c : confs) {
            ids.add(c.getIdConfTrewa());
        }
        return ids;
    }

    private static List<BigDecimal> idsConf(final List<UsuarioConfTrewa> rels) {
        List<BigDecimal> ids = new ArrayList<>();
        for (UsuarioConfTrewa r : rels) {
            ids.add(r.getIdConfTrewa());
        }
        return ids;
    }

    @Test
    public void crudDeConfiguraciones() throws Exception {
        BigDecimal id = conf("Produccion");
        assertEquals("Produccion", facade.obtenerConfTrewa(id).getDescripcion());

        ConfiguracionTrewa cambio = new ConfiguracionTrewa();
        cambio.setIdConfTrewa(id);
        cambio.setDescripcion("Pruebas");
        // The update object carries only the id and the new description; the re-read after it
        // proves the row was changed in place.
        facade.actualizarConfTrewa(cambio);
        assertEquals("Pruebas", facade.obtenerConfTrewa(id).getDescripcion());

        List<ConfiguracionTrewa> todas = facade.obtenerConfTrewa();
        assertTrue(ids(todas).contains(id));
        // indexOf locates this test's row inside the full list, which may also hold configurations
        // from other tests.
        assertEquals("Pruebas", todas.get(ids(todas).indexOf(id)).getDescripcion());

        facade.borrarConfTrewa(id);
        // After deletion the single lookup returns null rather than throwing, and the full listing
        // no longer contains the id.
        assertNull(facade.obtenerConfTrewa(id));
        assertFalse(ids(facade.obtenerConfTrewa()).contains(id));
    }

    @Test
    public void concederLeerModificarYRevocarUnaAsignacion() throws Exception {
        BigDecimal usu = usuario("ana");
        BigDecimal c1 = conf("uno");
        BigDecimal c2 = conf("dos");

        // The configuration id comes first and the user id second; the result is the id of the new
        // assignment row, used for every later read, change and revoke.
        BigDecimal rel = facade.concederConfTrewa(c1, usu);
        UsuarioConfTrewa leida = facade.obtenerUsuConfTrewa(rel);
        assertEquals(c1, leida.getIdConfTrewa());
        assertEquals(usu, leida.getIdUsuarios());

        leida.setIdConfTrewa(c2);
        // The facade returns the number of rows changed, so 1 here means exactly one assignment
        // row was moved from c1 to c2.
        assertEquals(1, facade.modificarUsuConfTrewa(leida));
        assertEquals(c2, facade.obtenerUsuConfTrewa(rel).getIdConfTrewa());

        facade.revocarUsuConfTrewa(rel);
        assertNull(facade.obtenerUsuConfTrewa(rel));
    }

    @Test
    public void consultasPorUsuarioYPorConfiguracion() throws Exception {
        BigDecimal luis = usuario("luis");
        BigDecimal eva = usuario("eva");
        BigDecimal c1 = conf("a");
        BigDecimal c2 = conf("b");
        BigDecimal c3 = conf("c");
        facade.concederConfTrewa(c1, luis);
        facade.concederConfTrewa(c2, luis);
        facade.concederConfTrewa(c1, eva);

        // Four different lookups, by user id and by user code "luis", are all expected to return
        // luis's configurations in grant order c1, c2; eva's grant of c1 must not appear.
        List<BigDecimal> deLuis = List.of(c1, c2);
        assertEquals(deLuis, ids(facade.obtenerConfTrewaUsuario(luis)));
        assertEquals(deLuis, ids(facade.obtenerConfTrewaPorCdUsuario("luis")));
        assertEquals(deLuis, idsConf(facade.obtenerUsuarioConfTrewaByUsuario("luis")));
        assertEquals(deLuis, idsConf(facade.obtenerUsuarioConfTrewaByIdUsuario(luis)));

        // Assignable configurations are those not yet granted to the user, so c3 must be in the
        // list and c1 and c2 must not; configurations from other tests may also appear, so only
        // membership is checked.
        List<BigDecimal> asignables = ids(facade.obtenerConfTrewaAsignables(luis));
        assertTrue(asignables.contains(c3));
        assertFalse(asignables.contains(c1) || asignables.contains(c2));

        List<BigDecimal> usuarios = new ArrayList<>();
        for (UsuarioConfTrewa r : facade.usuariosMismoConfTrewa(c1)) {
            usuarios.add(r.getIdUsuarios());
        }
        // c1 was granted to luis and then to eva, and the users are expected back in that order.
        assertEquals(List.of(luis, eva), usuarios);
    }

    @Test
    public void revocarPorConfiguracionYUsuarioOTodasLasDelUsuario() throws Exception {
        BigDecimal usu = usuario("pepe");
        BigDecimal c1 = conf("x");
        BigDecimal c2 = conf("y");
        BigDecimal c3 = conf("z");
        facade.concederConfTrewa(c1, usu);
        facade.concederConfTrewa(c2, usu);
        facade.concederConfTrewa(c3, usu);

        // Revoking one (configuration, user) pair removes only c1. The single-argument overload
        // then revokes everything left for the user and returns the count, 2 for c2 and c3.
        facade.revocarConfTrewa(c1, usu);
        assertEquals(List.of(c2, c3), ids(facade.obtenerConfTrewaUsuario(usu)));

        assertEquals(2, facade.revocarConfTrewa(usu));
        assertTrue(facade.obtenerConfTrewaUsuario(usu).isEmpty());
    }

    @Test
    public void concederDosVecesLaMismaConfiguracionFalla() throws Exception {
        BigDecimal usu = usuario("rosa");
        BigDecimal c = conf("unica");
        facade.concederConfTrewa(c, usu);
        try {
            // A second grant of the same pair must raise MoadException with code "CONFTREWA_I".
            // The size check after the catch proves the first assignment survives and no duplicate
            // was stored.
            facade.concederConfTrewa(c, usu);
            fail("Se esperaba MoadException");
        } catch (MoadException e) {
            assertEquals("CONFTREWA_I", e.getCodigo());
        }
        assertEquals(1, facade.obtenerUsuarioConfTrewaByIdUsuario(usu).size());
    }

    @Test
    public void paginaPedidaYTotal() throws Exception {
        // Three users are granted the same configuration and read in pages of 2 with 1-based page
        // numbers. Page 2 covers rows 3 to 4, so it holds only the third user, while
        // getFullListSize still reports all 3. Page 5 starts past the end, so it comes back empty
        // with the same total.
        BigDecimal c = conf("paginada");
        List<BigDecimal> usuarios = new ArrayList<>();
        for (String cd : new String[] {"p1", "p2", "p3"}) {
            BigDecimal usu = usuario(cd);
            usuarios.add(usu);
            facade.concederConfTrewa(c, usu);
        }

        PartialList<UsuarioConfTrewa> pagina2 = pagina(c, 2);
        assertEquals(3, pagina2.getFullListSize());
        assertEquals(1, pagina2.size());
        assertEquals(usuarios.get(2), pagina2.get(0).getIdUsuarios());
        // The page number asked for is echoed back through the result's paging parameters.
        assertEquals(Integer.valueOf(2), pagina2.getParametros().getPagina());

        PartialList<UsuarioConfTrewa> fuera = pagina(c, 5);
        assertEquals(3, fuera.getFullListSize());
        assertTrue(fuera.isEmpty());
    }

    private static PartialList<UsuarioConfTrewa> pagina(final BigDecimal idConf, final int numero) throws MoadException {
        // Builds the filter for one configuration, with an anonymous IPagingParams that fixes 2
        // rows per page and returns the page number captured from the argument.
        UsuarioConfTrewaPaginable filtro = new UsuarioConfTrewaPaginable();
        filtro.setIdConfTrewa(idConf);
        filtro.setParametros(new IPagingParams() {
            public Integer getPagina() {
                return numero;
            }

            public Integer getFilasPagina() {
                return 2;
            }
        });
        Map<String, Object> params = new HashMap<>();
        // The facade reads the filter from the map under the key "usuConfTrewaPaginable"; the
        // result is cast to PartialList to reach the total row count.
        params.put("usuConfTrewaPaginable", filtro);
        return (PartialList<UsuarioConfTrewa>) facade.obtenerUsuarioConfTrewaEXTPaginable(params);
    }
}
