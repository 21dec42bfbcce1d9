/*
 * Tests the users facade across several areas: creating ordinary and application users, and
 * looking them up by code, DNI and username. It also covers searches with and without paging,
 * procedure access through roles, state changes, password changes and history, public users,
 * authorized lookup, and address catalogs. The usuario helper derives the username u_<code> and
 * DNI DNI<code>, so tests look users up by those derived values. The sql helper seeds catalog
 * tables with raw statements that the facade only reads. Every test shares one context opened once
 * for the class.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.UsuarioFiltroPaginable;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class UsuariosFacadeTest {

    private static ClassPathXmlApplicationContext ctx;
    private static IUsuariosFacade facade;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("usuariosFacade");
        facade = ctx.getBean("usuariosFacade", IUsuariosFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * For code X this builds username u_X and DNI DNIX, alongside the given name and password.
     */
    private static UsuarioImpl usuario(final String codigo, final String nombre, final String contrasena) {
        UsuarioImpl u = new UsuarioImpl();
        u.setCodigo(codigo);
        u.setUsuario("u_" + codigo);
        u.setDni("DNI" + codigo);
        u.setNombre(nombre);
        u.setContrasena(contrasena);
        return u;
    }

    private static BigDecimal crear(final String codigo, final String nombre, final String contrasena) throws MoadException {
        return facade.insertarUsuario(usuario(codigo, nombre, contrasena));
    }

    /**
     * batchUpdate runs the statements in turn on the context's data source.
     */
    private static void sql(final String... sentencias) throws Exception {
        new JdbcTemplate(ctx.getBean("dataSource", DataSource.class)).batchUpdate(sentencias);
    }

    @Test
    public void creaUsuariosYUsuariosDeAplicacion() throws Exception {
        BigDecimal id = crear("ALTA", "Ana", "p0");
        assertNotNull(id);
        assertEquals("Ana", facade.obtenerUsuarioById(id).getNombre());
        // Returns true only when a user with that username exists.
        assertTrue(facade.comprobarNombreUsuario("u_ALTA"));
        assertFalse(facade.comprobarNombreUsuario("nadie"));

        // Application users are found only through obtenerUsuarioAplicacion: the plain lookup
        // returns null for them, and an ordinary user is not returned as an application user.
        BigDecimal idApp = facade.insertarUsuarioAplicacion(usuario("APP", "Aplicacion", "p0"));
        assertEquals(idApp, facade.obtenerUsuarioAplicacion("APP").getId());
        assertTrue(facade.obtenerUsuarioAplicacion("APP").isAplicacion());
        assertNull(facade.obtenerUsuario("APP"));
        assertNull(facade.obtenerUsuarioAplicacion("ALTA"));
    }

    @Test
    public void leeUsuarios() throws Exception {
        BigDecimal id = crear("LEE", "Luis", "p0");
        assertEquals(id, facade.obtenerUsuario("LEE").getId());
        assertEquals("p0", facade.obtenerUsuario("LEE").getContrasena());
        assertEquals(id, facade.obtenerUsuarioDNI("DNILEE").getId());
        assertEquals("LEE", facade.obtenerUsuarioPorNombreUsuario("u_LEE").getCodigo());
        // The basic-data read leaves the password out.
        UsuarioImpl basico = facade.obtenerDatosBasicosUsuario(id);
        assertEquals("Luis", basico.getNombre());
        assertNull(basico.getContrasena());
        assertEquals(id, facade.obtenerDatosBasicosUsuario("LEE").getId());
        assertNull(facade.obtenerUsuario("NADIE"));
        assertNull(facade.obtenerUsuarioById(new BigDecimal(-1)));
    }

    @Test
    public void buscaUsuariosConYSinPaginas() throws Exception {
        crear("BUSC1", "Buscado", "p");
        crear("BUSC2", "Buscado", "p");
        crear("BUSC3", "Buscado", "p");
        UsuarioImpl filtro = new UsuarioImpl();
        // The lowercase "buscado" matches "Buscado", so the name filter does not depend on case.
        filtro.setNombre("buscado");
        assertEquals(3, facade.obtenerUsuarios(filtro).size());

        UsuarioFiltroPaginable paginable = new UsuarioFiltroPaginable();
        paginable.setNombre("buscado");
        // With no paging parameters set, all three matches come back.
        assertEquals(3, facade.obtenerUsuarios(paginable).size());
        paginable.setParametros(new IPagingParams() {
            public Integer getPagina() {
                return 2;
            }

            public Integer getFilasPagina() {
                return 2;
            }
        });
        // Page 2 at 2 rows per page over 3 matches leaves only the third, BUSC3, and the full size
        // stays 3.
        List<UsuarioImpl> pagina = facade.obtenerUsuarios(paginable);
        assertEquals(1, pagina.size());
        assertEquals("BUSC3", pagina.get(0).getCodigo());
        assertEquals(3, ((PartialList<UsuarioImpl>) pagina).getFullListSize());

        // The lowercase prefix "busc" matches the codes BUSC1 to BUSC3.
        assertEquals(3, facade.obtenerUsuarios("busc").size());
        List<UsuarioImpl> listado = facade.obtenerListadoUsuarios("BUSC");
        assertEquals(3, listado.size());
        assertEquals("Buscado", listado.get(0).getNombre());
    }

    @Test
    public void usuariosConRolEnUnProcedimiento() throws Exception {
        crear("ROL1", "Con rol", "p");
        crear("ROL2", "Sin rol", "p");
        // A new procedure is created, and an unnamed role in it is granted to ROL1 only.
        BigDecimal proc = ctx.getBean(IProcedimientosFacade.class).insertarProcedimiento(new ProcedimientoImpl());
        IRolesFacade roles = ctx.getBean(IRolesFacade.class);
        roles.concederRol(roles.insertarRol(new Rol()), "ROL1", proc);
        List<UsuarioImpl> lista = facade.obtenerUsuariosPorProcedimiento(proc);
        assertEquals(1, lista.size());
        assertEquals("ROL1", lista.get(0).getCodigo());
        // Only the user holding a role in the procedure counts as a user of it, and
        // comprobarAdministrador splits the two users the same way.
        assertTrue(facade.isUsuario("ROL1", proc));
        assertFalse(facade.isUsuario("ROL2", proc));
        assertTrue(facade.comprobarAdministrador("ROL1"));
        assertFalse(facade.comprobarAdministrador("ROL2"));
    }

    @Test
    public void cambiaUsuariosYEstados() throws Exception {
        sql("INSERT INTO MOAD_ESQ.MOADD_ESTADOSUSUARIO (CODIGO, DESCRIPCION) VALUES ('A', 'Activo')",
                "INSERT INTO MOAD_ESQ.MOADD_ESTADOSUSUARIO (CODIGO, DESCRIPCION) VALUES ('B', 'Baja')");
        // Expects the second state to be Baja, which relies on A being listed before B.
        assertEquals("Baja", facade.obtenerEstadosUsuario().get(1).getDescripcion());

        UsuarioImpl u = usuario("CAMB", "Carlos", "p0");
        BigDecimal id = facade.insertarUsuario(u);
        u.setNombre("Carla");
        // Updating through the same object reports one row changed.
        assertEquals(1, facade.actualizarUsuario(u));
        assertEquals("Carla", facade.obtenerUsuarioById(id).getNombre());

        assertEquals(1, facade.actualizarEstadoUsuario("CAMB", "B"));
        assertEquals("B", facade.obtenerUsuarioById(id).getCdEstadoUsuario());
        // An unknown code updates nothing and returns 0 rather than failing.
        assertEquals(0, facade.actualizarEstadoUsuario("NADIE", "B"));

        UsuarioImpl vuelta = usuario("CAMB", "Carla", "otra");
        vuelta.setCdEstadoUsuario("A");
        // The user is matched by code CAMB, and the update writes both the new state and the new
        // password.
        assertEquals(1, facade.activarUsuarioBorrado(vuelta));
        assertEquals("A", facade.obtenerUsuarioById(id).getCdEstadoUsuario());
        assertEquals("otra", facade.obtenerUsuarioById(id).getContrasena());
    }

    @Test
    public void cambiaYCompruebaContrasenas() throws Exception {
        crear("CLAVE", "Clara", "p0");
        // This update takes the user code, while the two-argument validarUsuario takes the
        // username; afterwards the old password p0 no longer validates.
        facade.actualizarContrasena("CLAVE", "p1");
        assertTrue(facade.validarUsuario("u_CLAVE", "p1"));
        assertFalse(facade.validarUsuario("u_CLAVE", "p0"));
        assertFalse(facade.validarUsuario("u_NADIE", "p1"));
        assertTrue(facade.comprobarContrasena("CLAVE", "p1"));
        assertFalse(facade.comprobarContrasena("CLAVE", "mala"));
        // Returns the stored password for the username.
        assertEquals("p1", facade.obtenerPasswordUsuarioValido("u_CLAVE"));
        // The one-argument validarUsuario checks the DNI.
        assertTrue(facade.validarUsuario("DNICLAVE"));
        assertFalse(facade.validarUsuario("DNINADIE"));

        // This variant takes the username rather than the code.
        facade.actualizarContrasenaParaUsuario("u_CLAVE", "p2");
        assertEquals("p2", facade.obtenerUsuario("CLAVE").getContrasena());
        // The history keeps p0 and p1: both within 30 days.
        assertTrue(facade.estaRepetida("p0", "CLAVE", 30, 0));
        assertFalse(facade.estaRepetida("otra", "CLAVE", 30, 0));

        facade.actualizarContrasena("CLAVE", "p3");
        // Within 0 days nothing; among the last 2 changes p1 and p2, not p0.
        assertFalse(facade.estaRepetida("p1", "CLAVE", 0, 0));
        assertTrue(facade.estaRepetida("p1", "CLAVE", 0, 2));
        assertFalse(facade.estaRepetida("p0", "CLAVE", 0, 2));
        // The ParaUsuario variant takes the username: p2 is among the last two changes and p0 is
        // not.
        assertTrue(facade.estaRepetidaParaUsuario("p2", "u_CLAVE", 0, 2));
        assertFalse(facade.estaRepetidaParaUsuario("p0", "u_CLAVE", 0, 2));
    }

    @Test
    public void elCambioDeContrasenaFallidoNoDejaHistorico() throws Exception {
        crear("TXN", "Tomas", "p0");
        try {
            // Builds a 300-character password of x's, which the update must reject with code
            // CONTRASENA_U.
            facade.actualizarContrasenaParaUsuario("u_TXN", new String(new char[300]).replace('\0', 'x'));
            fail();
        } catch (MoadException e) {
            assertEquals("CONTRASENA_U", e.getCodigo());
        }
        // After the failed change, p0 is neither in the history nor replaced, so the history write
        // and the update fail together.
        assertFalse(facade.estaRepetida("p0", "TXN", 30, 5));
        assertTrue(facade.validarUsuario("u_TXN", "p0"));
    }

    @Test
    public void diasHastaQueCaducaLaContrasena() throws Exception {
        UsuarioImpl u = usuario("CADUCA", "Celia", "p0");
        // Ten days ahead: 10 × 24 × 3600 × 1000 = 864,000,000 ms, which the facade reports as 10
        // days. An unknown user gives null.
        u.setFechaCaducidadContrasena(new Date(System.currentTimeMillis() + 10L * 24 * 3600 * 1000));
        facade.insertarUsuario(u);
        assertEquals(Integer.valueOf(10), facade.diasCaducaContrasena("CADUCA"));
        assertNull(facade.diasCaducaContrasena("NADIE"));
    }

    @Test
    public void usuariosPublicos() throws Exception {
        crear("PUB", "Pablo", "p0");
        assertFalse(facade.esUsuarioPublico("PUB"));
        // Marks the already existing user PUB as public.
        facade.crearUsuarioPublico("PUB");
        assertTrue(facade.esUsuarioPublico("PUB"));
        // The public user's password is not changed.
        facade.actualizarContrasena("PUB", "p1");
        assertTrue(facade.validarUsuario("u_PUB", "p0"));
        // Nor is it reported as changed, for the public user or for a code with no row.
        IMoaddUsuariosDAO dao = ctx.getBean(IMoaddUsuariosDAO.class);
        assertEquals(0, dao.actualizarContrasenaTx("PUB", "p1"));
        assertEquals(0, dao.actualizarContrasenaTx("NADIE", "p1"));
        // The first removal of the public mark reports 1 row and the second reports 0.
        assertEquals(1, facade.eliminarUsuarioPublico("PUB"));
        assertFalse(facade.esUsuarioPublico("PUB"));
        assertEquals(0, facade.eliminarUsuarioPublico("PUB"));
        assertFalse(facade.esUsuarioPublico("NADIE"));
    }

    @Test
    public void usuarioAutorizadoPorNombreYPorNif() throws Exception {
        BigDecimal id = crear("AUT", "Aurora", "p0");
        // The type constant selects whether the identifier is matched as a username or as a NIF;
        // any other type gives null.
        assertEquals(id, facade.obtenerUsuarioAutorizado("u_AUT", IUsuariosFacade.TYPE_ID_USERNAME).getId());
        assertEquals("AUT", facade.obtenerUsuarioAutorizado("DNIAUT", IUsuariosFacade.TYPE_ID_NIF).getCodigo());
        assertNull(facade.obtenerUsuarioAutorizado("u_AUT", "otro"));
        assertNull(facade.obtenerUsuarioAutorizado("u_NADIE", IUsuariosFacade.TYPE_ID_USERNAME));
    }

    @Test
    public void catalogosDeDirecciones() throws Exception {
        // Province 99 belongs to FR, so only Sevilla is listed for ES.
        sql("INSERT INTO MOAD_ESQ.MOADD_PAISES (ID, CODIGO, NOMBRE) VALUES (1, 'ES', 'Espana')",
                "INSERT INTO MOAD_ESQ.MOADD_PROVINCIAS (CODIGO, NOMBRE, CD_PAIS) VALUES ('41', 'Sevilla', 'ES')",
                "INSERT INTO MOAD_ESQ.MOADD_PROVINCIAS (CODIGO, NOMBRE, CD_PAIS) VALUES ('99', 'Otra', 'FR')",
                "INSERT INTO MOAD_ESQ.MOADD_MUNICIPIOS (CODIGO, NOMBRE, CD_PROVINCIA) VALUES ('41091', 'Sevilla', '41')",
                "INSERT INTO MOAD_ESQ.MOADD_TIPOSVIA (CODIGO, DESCRIPCION) VALUES ('CL', 'Calle')");
        assertEquals("ES", facade.obtenerPaises().get(0).getCodigo());
        assertEquals(1, facade.obtenerProvincias("ES").size());
        assertEquals("Sevilla", facade.obtenerProvincias("ES").get(0).getNombre());
        // Municipalities are looked up by province code.
        assertEquals("41091", facade.obtenerMunicipios("41").get(0).getCodigo());
        assertEquals("Calle", facade.obtenerTiposVia().get(0).getDescripcion());
    }
}
