/*
 * Exercises the user-profile facade against a database opened by a Spring test context that lives
 * for the whole class. Setup seeds three profiles and three privileges with plain SQL, then
 * creates one ordinary and one public user through the users facade. The tests read the seeded
 * catalogue, assign and revoke profiles for the ordinary user, and check that assignment is
 * refused for an unknown or public user.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.model.PerfilUsu;
import es.ja.cice.pct.moad.model.Privilegio;
import es.ja.cice.pct.moad.model.UsuarioImpl;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class PerfilesUsuFacadeTest {

    /**
     * Opened once in iniciar and closed in cerrar, so every test sees the rows the others wrote.
     */
    private static ClassPathXmlApplicationContext ctx;
    private static IPerfilesUsuFacade facade;
    /**
     * Ids returned by the users facade for the ordinary and the public user, created once for all
     * tests.
     */
    private static BigDecimal ana;
    private static BigDecimal pub;

    @BeforeClass
    public static void iniciar() throws Exception {
        ctx = ContextoPrueba.iniciar("perfilesUsuFacade");
        facade = ctx.getBean(IPerfilesUsuFacade.class);
        // Catalogue rows: no method writes them.
        try (Connection con = ctx.getBean("dataSource", DataSource.class).getConnection();
                Statement st = con.createStatement()) {
            // Ids 1 to 3 are ADMIN, GESTOR and CONSULTA. Privileges 10 and 11 belong to profile 1
            // and 12 to profile 2, so profile 3 has none.
            st.execute("INSERT INTO MOAD_ESQ.MOADD_PERFILES_USU (ID, CODIGO) VALUES (1, 'ADMIN'), (2, 'GESTOR'), (3, 'CONSULTA')");
            st.execute("INSERT INTO MOAD_ESQ.MOADD_PRIVILEGIOS (ID, ID_PERFIL_USU) VALUES (10, 1), (11, 1), (12, 2)");
        }
        ana = usuario("ANA", false);
        pub = usuario("PUB", true);
    }

    /** A user written through the users facade. */
    private static BigDecimal usuario(String codigo, boolean publico) throws Exception {
        UsuarioImpl u = new UsuarioImpl();
        u.setCodigo(codigo);
        u.setPublico(publico);
        return ctx.getBean(IUsuariosFacade.class).insertarUsuario(u);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    private static BigDecimal bd(long v) {
        return BigDecimal.valueOf(v);
    }

    /**
     * Reduces a list to values that compare directly: profiles become their code, and anything
     * else is cast to Privilegio and becomes its id. Order is kept, so assertEquals also checks
     * ordering, and an empty list gives an empty list.
     */
    private static List<Object> valores(List<?> lista) {
        List<Object> r = new ArrayList<Object>();
        for (Object o : lista) {
            r.add(o instanceof PerfilUsu ? ((PerfilUsu) o).getCodigo() : ((Privilegio) o).getId());
        }
        return r;
    }

    @Test
    public void perfilesUsuYSusPrivilegios() throws Exception {
        assertEquals(Arrays.asList("ADMIN", "GESTOR", "CONSULTA"), valores(facade.obtenerPerfilesUsu()));
        assertEquals(Arrays.asList(bd(10), bd(11)), valores(facade.obtenerPrivilegiosPorIdPerfil(bd(1))));
        assertEquals(Arrays.asList(bd(12)), valores(facade.obtenerPrivilegiosPorCodigoPerfil("GESTOR")));
        // Privilege 12 was seeded with profile 2, the id of GESTOR.
        assertEquals(bd(2), facade.obtenerPrivilegiosPorCodigoPerfil("GESTOR").get(0).getIdPerfilUsu());
    }

    @Test
    public void asignarYRevocarPerfilesUsu() throws Exception {
        assertNotNull(facade.asignarPerfilesUsuAUsuario(bd(1), ana));
        assertNotNull(facade.asignarPerfilesUsuAUsuario(bd(3), ana));
        assertEquals(Arrays.asList("ADMIN", "CONSULTA"), valores(facade.obtenerPerfilesUsuPorIdUsuario(ana)));
        assertEquals(Arrays.asList("ADMIN", "CONSULTA"), valores(facade.obtenerPerfilesUsuPorCodigoUsuario("ANA")));
        // With profiles 1 and 3 assigned, GESTOR is the only one of the three still unassigned.
        assertEquals(Arrays.asList("GESTOR"), valores(facade.obtenerPerfilesUsuNoAsignadosPorIdUsuario(ana)));

        facade.revocarPerfilesUsuAUsuario(bd(1), ana);
        assertEquals(Arrays.asList("CONSULTA"), valores(facade.obtenerPerfilesUsuPorIdUsuario(ana)));
    }

    @Test
    public void noSeAsignaAUnUsuarioInexistenteNiAlPublico() throws Exception {
        // No user with id 999 is created here, so the facade returns null instead of a result.
        assertNull(facade.asignarPerfilesUsuAUsuario(bd(1), bd(999)));
        assertNull(facade.asignarPerfilesUsuAUsuario(bd(1), pub));
        // Nothing was ever assigned to the public user, so all three seeded profiles count as
        // unassigned.
        assertEquals(3, facade.obtenerPerfilesUsuNoAsignadosPorIdUsuario(pub).size());
    }
}
