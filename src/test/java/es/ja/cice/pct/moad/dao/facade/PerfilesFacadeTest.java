/*
 * Tests profile management in IPerfilesFacade: creating, reading, updating and deleting profiles,
 * and granting and revoking them to users. It also covers searches by Trewa name, system,
 * convocatoria, order, procedure and certificate type, as well as paging and identification types.
 * Setup starts the context once and builds shared fixtures through other facades: procedures SIS
 * and OTRO, two convocatorias of SIS in separate orders, one convocatoria of OTRO, and users ANA
 * and PFL_1, with PFL_1 also made a public user. Identification types 1 to 3 are inserted with
 * SQL. Each test gives its profiles its own Trewa names, but grants to ANA pile up across tests in
 * the shared database.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConvocatoriaImpl;
import es.ja.cice.pct.moad.model.OrdenImpl;
import es.ja.cice.pct.moad.model.PerfilImpl;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.TipoCertificado;
import es.ja.cice.pct.moad.model.TipoIdentificacion;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.PerfilPaginable;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;
import es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class PerfilesFacadeTest {

    private static ClassPathXmlApplicationContext ctx;
    private static IPerfilesFacade facade;
    /**
     * Used to create procedures, orders, convocatorias and certificate types, which profiles hang
     * from.
     */
    private static IProcedimientosFacade procs;
    // Calls of two orders of the procedure of system SIS, and the call of the procedure OTRO.
    private static BigDecimal conv1, conv2, convOtro, procOtro;

    @BeforeClass
    public static void iniciar() throws Exception {
        ctx = ContextoPrueba.iniciar("perfilesFacade");
        facade = ctx.getBean(IPerfilesFacade.class);
        procs = ctx.getBean(IProcedimientosFacade.class);
        // Catalogue rows: no method writes them.
        sql("INSERT INTO MOAD_ESQ.MOADD_TIPOSIDENTIFICA (ID) VALUES (1), (2), (3)");
        // Only the Trewa system code is set; the returned id becomes the parent of the orders
        // below.
        BigDecimal sis = procedimiento("SIS");
        procOtro = procedimiento("OTRO");
        // Each convocatoria gets its own order, so conv1 and conv2 share the procedure SIS but not
        // the order.
        conv1 = convocatoria(orden(sis));
        conv2 = convocatoria(orden(sis));
        convOtro = convocatoria(orden(procOtro));
        usuario("ANA");
        usuario("PFL_1");
        // PFL_1 is both an ordinary user and a public user; usuarioPublicoRelacionado relies on
        // this.
        ctx.getBean(IUsuariosFacade.class).crearUsuarioPublico("PFL_1");
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    private static void sql(String... sentencias) throws Exception {
        // Sends all the statements as a single JDBC batch, using a new JdbcTemplate over the
        // context's data source on each call.
        new JdbcTemplate(ctx.getBean("dataSource", DataSource.class)).batchUpdate(sentencias);
    }

    // Rows of other areas, written through their facades.
    private static BigDecimal procedimiento(String sistema) throws MoadException {
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setCdSistemaTrewa(sistema);
        return procs.insertarProcedimiento(p);
    }

    private static BigDecimal orden(BigDecimal idProcedimiento) throws MoadException {
        OrdenImpl o = new OrdenImpl();
        o.setIdProcedimiento(idProcedimiento);
        return procs.insertarOrden(o);
    }

    private static BigDecimal convocatoria(BigDecimal idOrden) throws MoadException {
        ConvocatoriaImpl c = new ConvocatoriaImpl();
        c.setIdOrden(idOrden);
        return procs.insertarConvocatoria(c);
    }

    private static BigDecimal usuario(String codigo) throws MoadException {
        UsuarioImpl u = new UsuarioImpl();
        u.setCodigo(codigo);
        return ctx.getBean(IUsuariosFacade.class).insertarUsuario(u);
    }

    /** A new certificate type, enabled for the profile of the procedure; returns the type's id. */
    private static BigDecimal certificadoDelPerfil(BigDecimal idPerfil, BigDecimal idProcedimiento) throws MoadException {
        // The new certificate type is inserted with no fields set, and its generated id goes into
        // the relation.
        TipoCertProcedimientoPerfil tcpp = new TipoCertProcedimientoPerfil();
        tcpp.setIdTipoCertificado(procs.insertarTipoCertificado(new TipoCertificado()));
        tcpp.setIdPerfil(idPerfil);
        tcpp.setIdProcedimiento(idProcedimiento);
        procs.asignarTipoCertificadoProcedimientoPerfil(tcpp);
        // The type id is read back from the relation object after the assignment and returned.
        return tcpp.getIdTipoCertificado();
    }

    /**
     * The identification type list is set only when at least one id is passed; otherwise the
     * profile keeps whatever PerfilImpl starts with.
     */
    private static PerfilImpl perfil(BigDecimal idConvocatoria, String trewa, BigDecimal... tipos) {
        PerfilImpl p = new PerfilImpl();
        p.setIdConvocatoria(idConvocatoria);
        p.setCdNombreTrewa(trewa);
        p.setDescripcion("Perfil " + trewa);
        if (tipos.length > 0) {
            List<TipoIdentificacion> lista = new ArrayList<TipoIdentificacion>();
            for (BigDecimal t : tipos) {
                TipoIdentificacion ti = new TipoIdentificacion();
                ti.setId(t);
                lista.add(ti);
            }
            p.setTiposIdentificacion(lista);
        }
        return p;
    }

    private static BigDecimal crear(BigDecimal idConvocatoria, String trewa) throws MoadException {
        return facade.insertarPerfil(perfil(idConvocatoria, trewa));
    }

    private static BigDecimal bd(long v) {
        return BigDecimal.valueOf(v);
    }

    /**
     * Keeps the order of the rows and takes the id of profiles, user grants or identification
     * types. Any other element type fails the cast.
     */
    private static List<BigDecimal> ids(List<?> lista) {
        List<BigDecimal> r = new ArrayList<BigDecimal>();
        for (Object o : lista) {
            r.add(o instanceof PerfilImpl ? ((PerfilImpl) o).getId()
                    : o instanceof UsuarioPerfil ? ((UsuarioPerfil) o).getId() : ((TipoIdentificacion) o).getId());
        }
        return r;
    }

    @Test
    public void crudDePerfilEnlazaSoloElPrimerTipoDeIdentificacion() throws Exception {
        // Two identification types, 2 and 3, are supplied, but the check at the end of this block
        // shows only type 2 gets linked.
        PerfilImpl nuevo = perfil(conv1, "CRUD", bd(2), bd(3));
        nuevo.setDefault(true);
        // The public flag is given as the string "S" and read back through the boolean isPublico;
        // "N" later reads as false.
        nuevo.setPublico("S");
        BigDecimal id = facade.insertarPerfil(nuevo);

        PerfilImpl leido = facade.obtenerPerfil(id);
        assertEquals("Perfil CRUD", leido.getDescripcion());
        assertEquals("CRUD", leido.getCdNombreTrewa());
        // compareTo is used because BigDecimal.equals also compares scale, so the same number with
        // a different scale would not be equal.
        assertEquals(0, conv1.compareTo(leido.getIdConvocatoria()));
        assertTrue(leido.isDefault());
        assertTrue(leido.isPublico());
        assertEquals(Arrays.asList(bd(2)), ids(facade.obtenerTiposIdentificacionAsignadosAPerfil(id)));

        leido.setDescripcion("Cambiado");
        leido.setDefault(false);
        leido.setPublico("N");
        facade.actualizarPerfil(leido);
        PerfilImpl cambiado = facade.obtenerPerfil(id);
        assertEquals("Cambiado", cambiado.getDescripcion());
        assertFalse(cambiado.isDefault());
        assertFalse(cambiado.isPublico());

        BigDecimal otro = crear(conv1, "CRUD2");
        facade.borrarPerfil(otro);
        // borrarPerfil removes the row, so the lookup returns null.
        assertNull(facade.obtenerPerfil(otro));
    }

    @Test
    public void perfilSinTipoDeIdentificacionYAltaFallidaQueSeDeshace() throws Exception {
        BigDecimal sinTipo = crear(conv1, "SINTIPO");
        assertTrue(facade.obtenerTiposIdentificacionAsignadosAPerfil(sinTipo).isEmpty());

        // Type 999 is not among the seeded types 1 to 3, so linking it to the profile fails.
        PerfilImpl malo = perfil(conv1, "MALO", bd(999));
        try {
            facade.insertarPerfil(malo);
            fail();
        } catch (MoadException e) {
            assertEquals("PERFILES_I", e.getCodigo());
        }
        // The id was set on the object before the failure. The lookup returning null shows that
        // the profile insert was undone along with the failed link.
        assertNotNull(malo.getId());
        assertNull(facade.obtenerPerfil(malo.getId()));
    }

    @Test
    public void busquedasPorNombreTrewaSistemaConvocatoriaYProcedimiento() throws Exception {
        BigDecimal a = crear(conv1, "BUSCA");
        BigDecimal b = crear(conv2, "BUSCA");
        BigDecimal c = crear(convOtro, "BUSCA");
        // Only profile b is granted to the number 500, together with user ANA.
        facade.concederPerfil(b, bd(500), "ANA");

        // All three profiles share the name BUSCA and come back in creation order.
        assertEquals(Arrays.asList(a, b, c), ids(facade.obtenerPerfilesPorNombreTrewa("BUSCA")));
        // Filtering by system SIS drops c, whose convocatoria belongs to procedure OTRO.
        assertEquals(Arrays.asList(a, b), ids(facade.obtenerPerfiles("BUSCA", "SIS")));
        // Adding the number 500 keeps only the profile granted with that number.
        assertEquals(Arrays.asList(b), ids(facade.obtenerPerfiles("BUSCA", "SIS", bd(500))));
        assertEquals(c, facade.obtenerPerfilPorCodigoTrewaProcedimiento("BUSCA", procOtro).getId());
        assertEquals(b, facade.obtenerPerfilesPorConvocatoriaYNombreTrewa(conv2, "BUSCA").getId());
        // A name that does not exist in the convocatoria gives null.
        assertNull(facade.obtenerPerfilesPorConvocatoriaYNombreTrewa(conv2, "NADA"));
    }

    @Test
    public void concederYRevocarPerfiles() throws Exception {
        BigDecimal p1 = crear(convOtro, "CONC1");
        BigDecimal p2 = crear(convOtro, "CONC2");
        // Three grant variants: with a convocatoria, with a user only, and with a number plus a
        // user. Each returns the id of the grant.
        BigDecimal g1 = facade.concederPerfil(p1, "ANA", convOtro);
        BigDecimal g2 = facade.concederPerfil(p2, "ANA");
        BigDecimal g3 = facade.concederPerfil(p1, bd(700), "LUIS");

        // The grants of p1 come back in grant order: g1 for ANA, then g3 for LUIS.
        assertEquals(Arrays.asList(g1, g3), ids(facade.usuariosMismoPerfil(p1)));
        assertEquals("LUIS", facade.usuariosMismoPerfil(p1).get(1).getCdUsuario());
        // containsAll is used because ANA also holds grants made by other tests.
        assertTrue(ids(facade.obtenerPerfilesUsuarioEXT("ANA")).containsAll(Arrays.asList(p1, p2)));
        assertEquals(Arrays.asList(p1), ids(facade.obtenerPerfilesDeUsuConfTrewaEXT(bd(700))));
        List<UsuarioPerfil> deConf = facade.obtenerPerfilesPorUsuConfTrewa(bd(700));
        assertEquals(Arrays.asList(g3), ids(deConf));
        assertEquals(p1, deConf.get(0).getIdPerfil());

        // Revoking by number removes only g3; revoking by user later removes g1.
        facade.revocarPerfil(p1, bd(700));
        assertTrue(facade.obtenerPerfilesPorUsuConfTrewa(bd(700)).isEmpty());
        facade.revocarPerfil(p1, "ANA");
        assertTrue(facade.usuariosMismoPerfil(p1).isEmpty());
        // Revoking what was not granted changes nothing and raises nothing.
        facade.revocarPerfil(p1, "ANA");
        // p2 was never granted to 700, so its grant g2 to ANA survives.
        facade.revocarPerfil(p2, bd(700));
        assertEquals(Arrays.asList(g2), ids(facade.usuariosMismoPerfil(p2)));
    }

    @Test
    public void concederUnPerfilQueNoExisteFalla() throws Exception {
        try {
            // No profile has id 987654, so the grant fails with code PERFILES_I.
            facade.concederPerfil(bd(987654), "ANA");
            fail();
        } catch (MoadException e) {
            assertEquals("PERFILES_I", e.getCodigo());
        }
    }

    @Test
    public void eliminarPerfilesDeUnUsuario() throws Exception {
        BigDecimal borra = usuario("BORRA");
        BigDecimal p = crear(conv1, "ELIM");
        facade.concederPerfil(p, "BORRA");
        facade.concederPerfil(crear(conv1, "ELIM2"), "BORRA");
        facade.concederPerfil(p, "ANA");

        // Returns the number of grants removed, 2 for BORRA; ANA's grant on the same profile
        // remains.
        assertEquals(2, facade.eliminarPerfilesByUsuario(borra));
        assertTrue(facade.obtenerPerfilesUsuarioEXT("BORRA").isEmpty());
        assertEquals(1, facade.usuariosMismoPerfil(p).size());
    }

    @Test
    public void perfilesDeUsuarioPaginados() throws Exception {
        usuario("PAG");
        List<BigDecimal> creados = new ArrayList<BigDecimal>();
        // Creates profiles PAG0 to PAG2 and grants each to user PAG.
        for (int i = 0; i < 3; i++) {
            creados.add(crear(conv1, "PAG" + i));
            facade.concederPerfil(creados.get(i), "PAG");
        }
        PerfilPaginable paginable = new PerfilPaginable();
        // Page 2 with 2 rows per page covers rows 3 and 4 of the 3 matches, so it holds only the
        // third profile.
        paginable.setParametros(new IPagingParams() {
            public Integer getPagina() {
                return 2;
            }

            public Integer getFilasPagina() {
                return 2;
            }
        });
        // The facade reads the paging object and the user code from this map under these keys.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("perfilPaginable", paginable);
        params.put("cdUsuario", "PAG");

        List<PerfilImpl> pagina = facade.obtenerPerfilesDeUsuarioEXTPaginable(params);
        assertEquals(Arrays.asList(creados.get(2)), ids(pagina));
        // The page is a PartialList whose full size counts all 3 matching rows, not just the one
        // row on the page.
        assertEquals(3, ((PartialList<PerfilImpl>) pagina).getFullListSize());
    }

    @Test
    public void usuarioPublicoRelacionado() throws Exception {
        BigDecimal p = crear(conv1, "PUBLICO");
        facade.concederPerfil(p, "ANA");
        facade.concederPerfil(p, "PFL_1");
        // Of the two users holding p, only PFL_1 was made a public user in setup, so that is the
        // one returned.
        assertEquals("PFL_1", facade.obtenerUsuarioPublicoRelacionado(p));
    }

    @Test
    public void perfilesDeProcedimientoOrdenConvocatoriaYTipoDeCertificado() throws Exception {
        // A procedure with no system code, kept apart from SIS and OTRO.
        BigDecimal proc = procedimiento(null);
        BigDecimal orden = orden(proc);
        // a and b sit in two convocatorias of the same order; c sits in a convocatoria of a second
        // order of the same procedure.
        BigDecimal a = crear(convocatoria(orden), "PROC");
        BigDecimal convB = convocatoria(orden);
        BigDecimal b = crear(convB, "PROC");
        BigDecimal c = crear(convocatoria(orden(proc)), "PROC");
        // b and a each get a new certificate type; tipo is b's.
        BigDecimal tipo = certificadoDelPerfil(b, proc);
        certificadoDelPerfil(a, proc);

        assertEquals(Arrays.asList(a, b, c), ids(facade.obtenerPerfilesProcedimiento(proc)));
        // The order query returns only the profiles in convocatorias of the first order.
        assertEquals(Arrays.asList(a, b), ids(facade.obtenerPerfilesPorOrdenEXT(orden)));
        assertEquals(Arrays.asList(b), ids(facade.obtenerPerfilesPorConvocatoriaEXT(convB)));

        TipoCertProcedimiento tcp = new TipoCertProcedimiento();
        tcp.setIdTipoCertificado(tipo);
        tcp.setIdProcedimiento(proc);
        // Only b has tipo enabled.
        assertEquals(Arrays.asList(b), ids(facade.obtenerPerfilesPorTipoCertificadoProcedimiento(tcp)));
        TipoCertProcedimientoPerfil tcpp = new TipoCertProcedimientoPerfil();
        tcpp.setIdTipoCertificado(tipo);
        tcpp.setIdProcedimiento(proc);
        // The associable profiles are those of the procedure not yet linked to tipo. a qualifies
        // because its certificate type is a different one.
        assertEquals(Arrays.asList(a, c), ids(facade.obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento(tcpp)));
    }

    @Test
    public void tiposDeIdentificacion() throws Exception {
        // The seeded types come back in id order; an unknown key such as 77 gives null.
        assertEquals(Arrays.asList(bd(1), bd(2), bd(3)), ids(facade.obtenerTiposIdentificacion()));
        assertEquals(bd(2), facade.obtenerTipoIdentificacionPorClave(bd(2)).getId());
        assertNull(facade.obtenerTipoIdentificacionPorClave(bd(77)));

        BigDecimal p = crear(conv1, "TIPOS");
        TipoIdentificaPerfil tip = new TipoIdentificaPerfil();
        tip.setIdPerfil(p);
        tip.setIdTipoIdentifica(bd(3));
        assertNotNull(facade.asignarTipoIdentificacionPerfil(tip));
        assertEquals(Arrays.asList(bd(3)), ids(facade.obtenerTiposIdentificacionAsignadosAPerfil(p)));
        // Assignable types are those not yet assigned, so type 3 drops out.
        assertEquals(Arrays.asList(bd(1), bd(2)), ids(facade.obtenerTiposIdentificacionAsignablesAPerfil(p)));

        // The same relation object that was assigned is passed to revoke it, after which all three
        // types are assignable again.
        facade.revocarTipoIdentificacionPerfil(tip);
        assertTrue(facade.obtenerTiposIdentificacionAsignadosAPerfil(p).isEmpty());
        assertEquals(3, facade.obtenerTiposIdentificacionAsignablesAPerfil(p).size());
    }
}
