/*
 * Integration tests run over the in-memory database named certificadosMenusDocs. They also cover
 * certificate-type links to perfiles, submenus, the menu header's active-only filtering and
 * mandatory states. The context and the two shared facades are created once in iniciar and used by
 * every test, so all tests write into one database. For that reason each test uses its own codes,
 * names and system strings, and checks on whole-table lists test membership rather than equality.
 * Small helpers insert rows and return their keys, map result lists to ids by reflection, and
 * count rows with plain SQL.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.model.DocsAsociados;
import es.ja.cice.pct.moad.model.EstadosObligatorios;
import es.ja.cice.pct.moad.model.Menu;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.SubMenu;
import es.ja.cice.pct.moad.model.TipoCertificado;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Certificate types, menus, associated documents and Trewa keys through the facades of moad-context.xml.
 */
public class CertificadosMenusDocsTest {

    private static ClassPathXmlApplicationContext ctx;
    /**
     * Shared by all tests and set once in iniciar after the context starts, so it must not be used
     * before that.
     */
    private static IProcedimientosFacade proc;
    private static IMenuCabeceraFacade cabecera;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("certificadosMenusDocs");
        proc = ctx.getBean(IProcedimientosFacade.class);
        cabecera = ctx.getBean(IMenuCabeceraFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * Inserts a type and stores the returned key on the same object, so callers can use it both as
     * a value and by id.
     */
    private static TipoCertificado tipo(String codigo, String descripcion) throws Exception {
        TipoCertificado t = new TipoCertificado();
        t.setCodigo(codigo);
        t.setDescripcion(descripcion);
        t.setId(proc.insertarTipoCertificado(t));
        return t;
    }

    /**
     * Creates a procedure with only its Trewa system code and returns the new key.
     */
    private static BigDecimal procedimiento(String sistemaTrewa) throws Exception {
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setCdSistemaTrewa(sistemaTrewa);
        return proc.insertarProcedimiento(p);
    }

    /**
     * Like tipo, returns the menu with its key set.
     */
    private static Menu menu(String nombre, boolean activo) throws Exception {
        Menu m = new Menu();
        m.setNombre(nombre);
        m.setActivo(activo);
        m.setId(proc.insertarMenu(m));
        return m;
    }

    /**
     * The submenu belongs to idMenu; activo is the flag the header facade filters on in
     * menuCabeceraSoloActivos.
     */
    private static SubMenu subMenu(BigDecimal idMenu, String nombre, boolean activo) throws Exception {
        SubMenu s = new SubMenu();
        s.setIdMenu(idMenu);
        s.setNombre(nombre);
        s.setActivo(activo);
        s.setId(proc.insertarSubMenu(s));
        return s;
    }

    /**
     * Calls a public getId on each row by reflection, so one helper serves every model type; a row
     * class without that method throws NoSuchMethodException, and a non-BigDecimal result throws
     * ClassCastException.
     */
    private static List<BigDecimal> ids(List<?> filas) throws Exception {
        List<BigDecimal> ids = new ArrayList<>();
        for (Object f : filas) {
            ids.add((BigDecimal) f.getClass().getMethod("getId").invoke(f));
        }
        return ids;
    }

    /**
     * Binds values to the ? placeholders in order starting at index 1, then returns column 1 of
     * the first row; meant for COUNT queries, which yield exactly one row.
     */
    private static int filas(String sql, BigDecimal... valores) throws Exception {
        try (Connection con = ctx.getBean("dataSource", DataSource.class).getConnection();
                PreparedStatement ps = con.prepareStatement(sql)) {
            for (int i = 0; i < valores.length; i++) {
                ps.setBigDecimal(i + 1, valores[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getInt(1);
            }
        }
    }

    @Test
    public void tiposCertificado() throws Exception {
        TipoCertificado t = tipo("FNMT", "Certificado FNMT");
        TipoCertificado otro = tipo("DNIE", "DNI electronico");

        TipoCertificado cambio = new TipoCertificado();
        cambio.setId(t.getId());
        cambio.setDescripcion("Persona fisica");
        // Only the description is set, and the read-back shows codigo kept, so this update leaves
        // unset fields alone.
        proc.actualizarTipoCertificado(cambio);

        TipoCertificado leido = proc.obtenerTipoCertificadoPorClave(t.getId());
        assertEquals("FNMT", leido.getCodigo());
        assertEquals("Persona fisica", leido.getDescripcion());
        // The one-argument form looks a type up by its code and returns a single row.
        assertEquals(otro.getId(), proc.obtenerTiposCertificado("DNIE").getId());
        // Other tests add types too, so only containment is checked.
        assertTrue(ids(proc.obtenerTiposCertificado()).containsAll(List.of(t.getId(), otro.getId())));

        proc.borrarTipoCertificadoPorId(t.getId());
        assertNull(proc.obtenerTipoCertificadoPorClave(t.getId()));
        // After the delete, the lookup by code returns null instead of throwing.
        assertNull(proc.obtenerTiposCertificado("FNMT"));
        assertFalse(ids(proc.obtenerTiposCertificado()).contains(t.getId()));
    }

    @Test
    public void tiposCertificadoDeUnProcedimiento() throws Exception {
        BigDecimal idProc = procedimiento("SIS_CERT");
        TipoCertificado asignado = tipo("ACCV", "Asignado");
        TipoCertificado libre = tipo("CAMERFIRMA", "Libre");
        TipoCertProcedimiento rel = new TipoCertProcedimiento();
        rel.setIdTipoCertificado(asignado.getId());
        rel.setIdProcedimiento(idProc);
        BigDecimal idRel = proc.asignarTipoCertificadoProcedimiento(rel);
        assertNotNull(idRel);

        // Only the assigned type is listed; an exact list check works because the procedure is new
        // to this test.
        assertEquals(List.of(asignado.getId()), ids(proc.obtenerTiposCertificadoProcedimiento(idProc)));
        assertEquals("ACCV", proc.obtenerCertificados(idProc).get(0).getCodigo());
        // The Not query returns the types with no link to this procedure, the complement of the
        // previous list.
        List<BigDecimal> noAsignados = ids(proc.obtenerTiposCertificadoNotProcedimiento(idProc));
        assertTrue(noAsignados.contains(libre.getId()));
        assertFalse(noAsignados.contains(asignado.getId()));
        List<TipoCertProcedimiento> relaciones = proc.obtenerTipoCertProc(idProc);
        assertEquals(1, relaciones.size());
        assertEquals(idRel, relaciones.get(0).getId());
        assertEquals(asignado.getId(), relaciones.get(0).getIdTipoCertificado());

        // Revocation goes by the type and procedure ids, not by idRel, and removes both the type
        // listing and the relation row.
        proc.revocarTipoCertificadoProcedimientoPorClaves(asignado.getId(), idProc);
        assertTrue(proc.obtenerTiposCertificadoProcedimiento(idProc).isEmpty());
        assertTrue(proc.obtenerTipoCertProc(idProc).isEmpty());
    }

    @Test
    public void esAdmitidoSoloElTipoAsignado() throws Exception {
        BigDecimal idProc = procedimiento("SIS_ADM");
        TipoCertificado asignado = tipo("ADM_SI", "Asignado");
        TipoCertificado libre = tipo("ADM_NO", "Libre");
        TipoCertProcedimiento rel = new TipoCertProcedimiento();
        rel.setIdTipoCertificado(asignado.getId());
        rel.setIdProcedimiento(idProc);
        proc.asignarTipoCertificadoProcedimiento(rel);

        // Results are boxed Booleans compared to TRUE and FALSE, so a null return would fail both
        // checks.
        assertEquals(Boolean.TRUE, proc.esAdmitido(asignado, idProc));
        assertEquals(Boolean.FALSE, proc.esAdmitido(libre, idProc));
        // A type linked to one procedure is not admitted for another, newly created procedure.
        assertEquals(Boolean.FALSE, proc.esAdmitido(asignado, procedimiento("SIS_ADM2")));
    }

    @Test
    public void tiposCertificadoDeUnPerfil() throws Exception {
        BigDecimal idProc = procedimiento("SIS_PERF");
        TipoCertificado t = tipo("PERF", "Perfil");
        // Perfil ids 900 and 901 are plain numbers, not rows created by the test.
        BigDecimal perfil = new BigDecimal(900);
        for (BigDecimal idPerfil : List.of(perfil, new BigDecimal(901))) {
            TipoCertProcedimientoPerfil rel = new TipoCertProcedimientoPerfil();
            rel.setIdTipoCertificado(t.getId());
            rel.setIdProcedimiento(idProc);
            rel.setIdPerfil(idPerfil);
            assertNotNull(proc.asignarTipoCertificadoProcedimientoPerfil(rel));
        }
        String sql = "SELECT COUNT(*) FROM MOAD_ESQ.MOADR_TCERT_PROC_PERF"
                + " WHERE ID_TIPO_CERTIFICADO = ? AND ID_PROCEDIMIENTO = ? AND ID_PERFIL = ?";
        // Counted with SQL on the link table: exactly one row for the triple with perfil 900.
        assertEquals(1, filas(sql, t.getId(), idProc, perfil));

        proc.revocarTipoCertificadoProcedimientoPerfilPorClaves(t.getId(), idProc, perfil);
        assertEquals(0, filas(sql, t.getId(), idProc, perfil));
        // Revoking by all three ids leaves the 901 row in place.
        assertEquals(1, filas(sql, t.getId(), idProc, new BigDecimal(901)));
    }

    @Test
    public void menus() throws Exception {
        Menu m = menu("Inicio", true);
        Menu cambio = new Menu();
        cambio.setId(m.getId());
        cambio.setNombre("Portada");
        // Only the name is set; activo stays TRUE afterwards, so the update keeps unset fields.
        proc.actualizarMenu(cambio);

        Menu leido = proc.obtenerMenuPorClave(m.getId());
        assertEquals("Portada", leido.getNombre());
        assertEquals(Boolean.TRUE, leido.getActivo());
        assertTrue(ids(proc.obtenerMenu()).contains(m.getId()));

        proc.borrarMenuPorId(m.getId());
        assertNull(proc.obtenerMenuPorClave(m.getId()));
        // obtenerMenu lists every menu in the shared database, so only the absence of the deleted
        // one is checked.
        assertFalse(ids(proc.obtenerMenu()).contains(m.getId()));
    }

    @Test
    public void subMenus() throws Exception {
        Menu m = menu("Gestion", true);
        SubMenu s = subMenu(m.getId(), "Altas", true);
        SubMenu otro = subMenu(m.getId(), "Bajas", false);
        SubMenu cambio = new SubMenu();
        cambio.setId(s.getId());
        cambio.setNombre("Altas nuevas");
        proc.actualizarSubMenu(cambio);

        SubMenu leido = proc.obtenerSubMenuPorClave(s.getId());
        assertEquals("Altas nuevas", leido.getNombre());
        assertEquals(m.getId(), leido.getIdMenu());
        assertEquals(Boolean.TRUE, leido.getActivo());
        // This list includes the inactive Bajas submenu, unlike the header facade, and the
        // equality check expects creation order.
        assertEquals(List.of(s.getId(), otro.getId()), ids(proc.obtenerSubMenu(m.getId())));

        proc.borrarSubMenuPorId(s.getId());
        assertNull(proc.obtenerSubMenuPorClave(s.getId()));
        // After Altas is deleted, only Bajas remains for that menu.
        assertEquals(List.of(otro.getId()), ids(proc.obtenerSubMenu(m.getId())));
    }

    @Test
    public void borrarSubMenuPorMenuSoloBorraLosDeEseMenu() throws Exception {
        Menu m = menu("Informes", true);
        Menu otroMenu = menu("Ayuda", true);
        subMenu(m.getId(), "Mensual", true);
        subMenu(m.getId(), "Anual", true);
        SubMenu ajeno = subMenu(otroMenu.getId(), "Manual", true);

        // Deletes every submenu of one menu; the other menu's submenu is still listed afterwards.
        proc.borrarSubMenuPorMenu(m.getId());
        assertTrue(proc.obtenerSubMenu(m.getId()).isEmpty());
        assertEquals(List.of(ajeno.getId()), ids(proc.obtenerSubMenu(otroMenu.getId())));
    }

    @Test
    public void menuCabeceraSoloActivos() throws Exception {
        Menu activo = menu("Activo", true);
        Menu inactivo = menu("Inactivo", false);
        SubMenu visible = subMenu(activo.getId(), "Visible", true);
        subMenu(activo.getId(), "Oculto", false);

        // The header facade lists only active menus, so the inactive one is left out.
        List<BigDecimal> menus = ids(cabecera.obtenerMenus());
        assertTrue(menus.contains(activo.getId()));
        assertFalse(menus.contains(inactivo.getId()));
        // Only the active submenu of the active menu is returned, together with its name.
        List<SubMenu> subMenus = cabecera.obtenerSubMenuPorMenu(activo.getId());
        assertEquals(List.of(visible.getId()), ids(subMenus));
        assertEquals("Visible", subMenus.get(0).getNombre());
    }

    @Test
    public void docsAsociados() throws Exception {
        BigDecimal idProc = procedimiento("SIS_DOCS");
        DocsAsociados d = new DocsAsociados();
        d.setIdProcedimiento(idProc);
        d.setNombre("Solicitud");
        BigDecimal id = proc.insertarDocsAsociado(d);
        DocsAsociados otro = new DocsAsociados();
        otro.setIdProcedimiento(procedimiento("SIS_DOCS2"));
        otro.setNombre("Ajeno");
        // A document on another procedure checks that the per-procedure list filters by
        // idProcedimiento.
        proc.insertarDocsAsociado(otro);

        d.setId(id);
        d.setNombre("Solicitud firmada");
        // d carries the id, the procedure and the new name, so whether this update is full or
        // selective, the other fields stay the same.
        proc.actualizarDocsAsociado(d);
        DocsAsociados leido = proc.obtenerDocsAsociado(id);
        assertEquals("Solicitud firmada", leido.getNombre());
        assertEquals(idProc, leido.getIdProcedimiento());
        assertEquals(List.of(id), ids(proc.obtenerDocsAsociadosPorProcedimiento(idProc)));

        proc.borrarDocsAsociado(id);
        assertNull(proc.obtenerDocsAsociado(id));
        assertTrue(proc.obtenerDocsAsociadosPorProcedimiento(idProc).isEmpty());
    }

    @Test
    public void estadosObligatorios() throws Exception {
        try (Connection con = ctx.getBean("dataSource", DataSource.class).getConnection()) {
            // Rows are inserted with SQL in the order INI then RES; the expected size of 2 relies
            // on no other test in this class writing this table, and the index checks rely on the
            // returned order.
            con.createStatement().execute("INSERT INTO MOAD_ESQ.MOADD_ESTADOSOBLIGATORIOS (CODIGO, DESCRIPCION)"
                    + " VALUES ('INI', 'Iniciado'), ('RES', 'Resuelto')");
        }
        List<EstadosObligatorios> estados = proc.obtenerEstadosObligatorios();
        assertEquals(2, estados.size());
        assertEquals("INI", estados.get(0).getCodigo());
        assertEquals("Resuelto", estados.get(1).getDescripcion());
    }

    @Test
    public void configuracionesTrewa() throws Exception {
        // Inserted through the separate IConfTrewaFacade with an empty object, yet read back
        // through the procedures facade.
        BigDecimal id = ctx.getBean(IConfTrewaFacade.class).insertarConfTrewa(new ConfiguracionTrewa());
        assertNotNull(id);
        List<BigDecimal> ids = new ArrayList<>();
        // Rows expose getIdConfTrewa rather than getId, so the ids helper can't be used here.
        for (ConfiguracionTrewa c : proc.obtenerConfiguracionTrewa()) {
            ids.add(c.getIdConfTrewa());
        }
        assertTrue(ids.contains(id));
    }

    @Test
    public void procedimientoPorSistemaTrewaYSuClave() throws Exception {
        BigDecimal id = procedimiento("SIS_TREWA");
        // Returns the count of updated rows, which is 1 for the new procedure.
        assertEquals(1, proc.insertarClaveProcedimientoByConfiguracion("clave-1", id));

        ProcedimientoImpl p = proc.obtenerProcedimientoPorSistemaTrewa("SIS_TREWA", id);
        assertEquals(id, p.getId());
        assertEquals("SIS_TREWA", p.getCdSistemaTrewa());
        assertEquals("clave-1", p.getClaveCifrado());
        // A different system code with the same id finds nothing and returns null.
        assertNull(proc.obtenerProcedimientoPorSistemaTrewa("OTRO", id));
    }
}
