/*
 * Exercises the procedures facade end to end against a database opened once for the class by a
 * Spring test context, covering procedures, orders, convocatorias, presentation dates, procedure
 * types, trámites and aplicaciones. Helper methods insert each entity through the facade and
 * return it. Nested data is built top-down, procedure then order then convocatoria, because each
 * child needs its parent's id. Rows persist across tests, so each test uses its own names and
 * application codes, and list checks use containsAll wherever other tests' rows may also match.
 * Profiles, roles, users and presentation versions are created through their own facades in the
 * same context.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.beans.Convocatoria;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Aplicacion;
import es.ja.cice.pct.moad.model.ConvocatoriaImpl;
import es.ja.cice.pct.moad.model.FechaPresentacionConvocatoria;
import es.ja.cice.pct.moad.model.OrdenImpl;
import es.ja.cice.pct.moad.model.PerfilImpl;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.TipoProcedimiento;
import es.ja.cice.pct.moad.model.Tramite;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.VersionPresenta;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class ProcedimientosFacadeTest {

    /**
     * Small attachment payload written into procedures and convocatorias and compared byte for
     * byte after reading back.
     */
    private static final byte[] FICHERO = {1, 2, 3};

    private static ClassPathXmlApplicationContext ctx;
    private static IProcedimientosFacade facade;
    /**
     * Used only for procedure-type rows, which these tests insert straight into the table rather
     * than through the facade.
     */
    private static JdbcTemplate jdbc;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("procedimientos");
        facade = ctx.getBean(IProcedimientosFacade.class);
        jdbc = new JdbcTemplate(ctx.getBean("dataSource", DataSource.class));
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    private static Date fecha(int anio, int mes, int dia) {
        // GregorianCalendar counts months from zero, so mes is shifted down: mes 3 becomes index
        // 2, which the calendar reads as March. The time of day is midnight, so built values
        // compare equal with dates read back.
        return new GregorianCalendar(anio, mes - 1, dia).getTime();
    }

    /**
     * Keeps the list order, so comparing the result with Arrays.asList checks both which rows came
     * back and in what order.
     */
    private static <T> List<BigDecimal> ids(List<T> lista, Function<T, BigDecimal> id) {
        return lista.stream().map(id).collect(Collectors.toList());
    }

    /**
     * Inserts through the facade and returns the same object. Callers then read getId() from it,
     * so these tests expect the insert to store the generated id on the object passed in.
     */
    private static ProcedimientoImpl procedimiento(String nombre, String aplicacion, boolean administrable,
            boolean autorizacionEspecifica) throws MoadException {
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setNombre(nombre);
        p.setCodigoAplicacion(aplicacion);
        p.setAdministrable(administrable);
        p.setAutorizacionEspecífica(autorizacionEspecifica);
        facade.insertarProcedimiento(p);
        return p;
    }

    /**
     * tipoExpTrewa may be null when a test does not look orders up by that code.
     */
    private static OrdenImpl orden(BigDecimal idProcedimiento, String titulo, String tipoExpTrewa) throws MoadException {
        OrdenImpl o = new OrdenImpl();
        o.setIdProcedimiento(idProcedimiento);
        o.setTitulo(titulo);
        o.setCdTipoExpTrewa(tipoExpTrewa);
        facade.insertarOrden(o);
        return o;
    }

    /**
     * fin may be null. listasDeConvocatorias passes one far-future and one past end date to tell
     * open convocatorias from closed ones.
     */
    private static ConvocatoriaImpl convocatoria(BigDecimal idOrden, String descripcion, Date fin) throws MoadException {
        ConvocatoriaImpl c = new ConvocatoriaImpl();
        c.setIdOrden(idOrden);
        c.setDescripcion(descripcion);
        c.setFechaFin(fin);
        facade.insertarConvocatoria(c);
        return c;
    }

    /**
     * Unlike the other helpers, this returns only the id given by the profiles facade. porDefecto
     * decides whether the chain above the profile appears in the ConPerfilesPorDefecto lists.
     */
    private static BigDecimal perfil(BigDecimal idConvocatoria, String nombre, boolean porDefecto) throws MoadException {
        PerfilImpl p = new PerfilImpl();
        p.setIdConvocatoria(idConvocatoria);
        p.setCdNombreTrewa(nombre);
        p.setDefault(porDefecto);
        return ctx.getBean(IPerfilesFacade.class).insertarPerfil(p);
    }

    /** Creates the user and grants it a new role on each procedure, through the users and roles facades. */
    private static void rol(String cdUsuario, BigDecimal... procedimientos) throws MoadException {
        UsuarioImpl u = new UsuarioImpl();
        u.setCodigo(cdUsuario);
        ctx.getBean(IUsuariosFacade.class).insertarUsuario(u);
        IRolesFacade roles = ctx.getBean(IRolesFacade.class);
        Rol r = new Rol();
        // Every call creates a fresh role, so two users never share one.
        r.setNombre("Gestor");
        BigDecimal idRol = roles.insertarRol(r);
        for (BigDecimal p : procedimientos) {
            // Grants the same role once per procedure id. With no ids passed, the user and role
            // still exist but hold no grants.
            roles.concederRol(idRol, cdUsuario, p);
        }
    }

    @Test
    public void procedimientoSeGuardaLeeActualizaYDaDeBaja() throws MoadException {
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setNombre("Licencias de caza");
        p.setDescripcion("Solicitud de licencia");
        p.setUrl("http://caza");
        p.setCdSistemaTrewa("TRW");
        p.setAdministrable(true);
        p.setVisible(true);
        p.setMensajeBienvenida("Bienvenido");
        p.setAyudaAcceso("Ayuda");
        p.setPresenta(true);
        p.setPresentable(true);
        p.setCodigoAplicacion("CAZA");
        p.setAutorizacionEspecífica(true);
        p.setClaveCifrado("clave");
        p.setFichero(FICHERO);
        // Every settable field is filled so the read below checks that each column round-trips.
        BigDecimal id = facade.insertarProcedimiento(p);
        assertNotNull(id);

        ProcedimientoImpl leido = facade.obtenerProcedimiento(id);
        assertEquals("Licencias de caza", leido.getNombre());
        assertEquals("Solicitud de licencia", leido.getDescripcion());
        assertEquals("http://caza", leido.getUrl());
        assertEquals("TRW", leido.getCdSistemaTrewa());
        assertEquals("Bienvenido", leido.getMensajeBienvenida());
        assertEquals("Ayuda", leido.getAyudaAcceso());
        assertEquals("CAZA", leido.getCodigoAplicacion());
        assertEquals("clave", leido.getClaveCifrado());
        assertTrue(leido.isAdministrable() && leido.isVisible() && leido.isPresenta() && leido.isPresentable()
                && leido.isAutorizacionEspecífica());
        assertArrayEquals(FICHERO, leido.getFichero());
        assertNull(leido.getFechaBaja());

        // The basic read carries the name but leaves the welcome message null, as asserted next.
        ProcedimientoImpl basicos = facade.obtenerDatosBasicosProcedimiento(id);
        assertEquals("Licencias de caza", basicos.getNombre());
        assertNull(basicos.getMensajeBienvenida());

        leido.setNombre("Licencias de pesca");
        leido.setAdministrable(false);
        // Updates from the object just read, so the fields left unchanged are written back with
        // their stored values.
        facade.actualizarProcedimiento(leido);
        leido = facade.obtenerProcedimiento(id);
        assertEquals("Licencias de pesca", leido.getNombre());
        assertFalse(leido.isAdministrable());

        // One attachment is cleared, for this id, and the read after it finds no file.
        assertEquals(1, facade.borrarAdjuntoProcedimiento(id));
        assertNull(facade.obtenerProcedimiento(id).getFichero());

        assertTrue(ids(facade.obtenerProcedimientos(), ProcedimientoImpl::getId).contains(id));
        // Deletion is logical: the row stays readable with a fechaBaja set, but the general list
        // no longer includes it.
        facade.borrarProcedimiento(id);
        assertNotNull(facade.obtenerProcedimiento(id).getFechaBaja());
        assertFalse(ids(facade.obtenerProcedimientos(), ProcedimientoImpl::getId).contains(id));
    }

    @Test
    public void listasDeProcedimientos() throws MoadException {
        ProcedimientoImpl a = procedimiento("Ayudas a la apicultura", "LST", true, false);
        ProcedimientoImpl b = procedimiento("Becas de apicultura", "LST", false, false);
        OrdenImpl o = orden(a.getId(), "Orden de ayudas", null);
        ConvocatoriaImpl c = convocatoria(o.getId(), "Convocatoria 2024", null);

        List<BigDecimal> todos = ids(facade.obtenerProcedimientos(), ProcedimientoImpl::getId);
        // Uses containsAll because the table also holds procedures from other tests.
        assertTrue(todos.containsAll(Arrays.asList(a.getId(), b.getId())));
        // The query is upper case while the names are mixed case, so the match must ignore case.
        // Both names contain the text, and a comes back before b.
        assertEquals(Arrays.asList(a.getId(), b.getId()),
                ids(facade.obtenerProcedimientosPorNombre("APICULTURA"), ProcedimientoImpl::getId));
        // No match gives an empty list, not null.
        assertTrue(facade.obtenerProcedimientosPorNombre("ninguno coincide").isEmpty());

        List<BigDecimal> administrables = ids(facade.obtenerProcedimientosAdministrables(), ProcedimientoImpl::getId);
        assertTrue(administrables.contains(a.getId()));
        assertFalse(administrables.contains(b.getId()));

        // The EXT list nests each procedure's orders and each order's convocatorias. Only a has an
        // order here.
        ProcedimientoImpl ext = facade.obtenerProcedimientosEXT().stream()
                .filter(p -> p.getId().equals(a.getId())).findFirst().get();
        assertEquals(1, ext.getOrdenes().size());
        assertEquals("Orden de ayudas", ext.getOrdenes().get(0).getTitulo());
        assertEquals(c.getId(), ext.getOrdenes().get(0).getConvocatorias().get(0).getId());
    }

    @Test
    public void procedimientosDelUsuario() throws MoadException {
        // a and b need specific authorisation and are granted to the first user. The third does
        // not need it and is granted to nobody. The fourth needs it and is granted only to a
        // second user.
        ProcedimientoImpl a = procedimiento("Usuario A", "USU", true, true);
        ProcedimientoImpl b = procedimiento("Usuario B", "USU", false, true);
        ProcedimientoImpl sinAutorizacion = procedimiento("Usuario C", "USU", true, false);
        ProcedimientoImpl ajeno = procedimiento("Usuario D", "USU", true, true);
        OrdenImpl o = orden(a.getId(), "Orden del usuario", null);
        ConvocatoriaImpl c = convocatoria(o.getId(), "Convocatoria del usuario", null);
        rol("ana", a.getId(), b.getId());
        rol("luis", ajeno.getId());

        List<ProcedimientoImpl> accesibles = facade.obtenerProcedimientosPorCdUsuario("ana");
        // By user code the result holds exactly the two granted procedures, the non-administrable
        // b included, with a's order and convocatoria nested.
        assertEquals(Arrays.asList(a.getId(), b.getId()), ids(accesibles, ProcedimientoImpl::getId));
        assertEquals(c.getId(), accesibles.get(0).getOrdenes().get(0).getConvocatorias().get(0).getId());

        // This lookup returns a but not b, although the user holds a role on both. b differs from
        // a in being non-administrable and having no order.
        assertEquals(Arrays.asList(a.getId()), ids(facade.obtenerProcedimientosPorUsuario("ana"), ProcedimientoImpl::getId));
        // An unknown user code yields an empty list rather than null.
        assertTrue(facade.obtenerProcedimientosPorUsuario("nadie").isEmpty());

        Map<String, Object> filtro = new HashMap<String, Object>();
        filtro.put("cdUsuario", "ana");
        filtro.put("codigoAplicacion", "USU");
        // Besides the two granted procedures, the result includes the one in the same application
        // that needs no specific authorisation. It leaves out the one granted only to the other
        // user.
        assertEquals(Arrays.asList(a.getId(), b.getId(), sinAutorizacion.getId()),
                ids(facade.obtenerProcedimientosAutorizacionEXT(filtro), ProcedimientoImpl::getId));
    }

    @Test
    public void procedimientoPorConvocatoriaOrdenYPerfilYListasConPerfilesPorDefecto() throws MoadException {
        ProcedimientoImpl p = procedimiento("Con perfil por defecto", null, false, false);
        OrdenImpl o = orden(p.getId(), "Orden con perfil", null);
        ConvocatoriaImpl c = convocatoria(o.getId(), "Convocatoria con perfil", null);
        // Only this profile is marked default; the profile on the second chain is not.
        BigDecimal perfil = perfil(c.getId(), "SOLICITANTE", true);
        ProcedimientoImpl otro = procedimiento("Sin perfil por defecto", null, false, false);
        OrdenImpl otraOrden = orden(otro.getId(), "Orden sin perfil", null);
        ConvocatoriaImpl otraConv = convocatoria(otraOrden.getId(), "Convocatoria sin perfil", null);
        perfil(otraConv.getId(), "REPRESENTANTE", false);

        // Each lookup climbs from a lower level back to the same procedure: from a convocatoria,
        // an order, a profile id, and a profile name within an order.
        assertEquals(p.getId(), facade.obtenerProcedimientoPorConvocatoria(c.getId()).getId());
        assertEquals(p.getId(), facade.obtenerProcedimientoPorOrden(o.getId()).getId());
        assertEquals(p.getId(), facade.obtenerProcedimientoPorPerfil(perfil).getId());
        assertEquals(p.getId(), facade.obtenerProcedimientoPorNombrePerfilIdOrden("SOLICITANTE", o.getId()).getId());
        // REPRESENTANTE hangs off the other procedure's convocatoria, so pairing it with this
        // order finds nothing and returns null.
        assertNull(facade.obtenerProcedimientoPorNombrePerfilIdOrden("REPRESENTANTE", o.getId()));

        // The three default-profile lists include this chain at each level and exclude the chain
        // whose only profile is not default.
        List<BigDecimal> procs = ids(facade.obtenerProcedimientosConPerfilesPorDefecto(), ProcedimientoImpl::getId);
        assertTrue(procs.contains(p.getId()));
        assertFalse(procs.contains(otro.getId()));
        List<BigDecimal> ordenes = ids(facade.obtenerOrdenesConPerfilesPorDefecto(), OrdenImpl::getId);
        assertTrue(ordenes.contains(o.getId()));
        assertFalse(ordenes.contains(otraOrden.getId()));
        List<BigDecimal> convs = ids(facade.obtenerConvocatoriasConPerfilesPorDefecto(), ConvocatoriaImpl::getId);
        assertTrue(convs.contains(c.getId()));
        assertFalse(convs.contains(otraConv.getId()));
    }

    @Test
    public void procedimientosDeUnaAplicacionYPresentables() throws MoadException {
        // a is re-saved with an attachment and the presentable flag after insertion. The procedure
        // in APP2 belongs to another application, so it must not appear below.
        ProcedimientoImpl a = procedimiento("Aplicacion A", "APP1", false, false);
        a.setFichero(FICHERO);
        a.setPresentable(true);
        facade.actualizarProcedimiento(a);
        ProcedimientoImpl b = procedimiento("Aplicacion B", "APP1", false, false);
        procedimiento("Aplicacion C", "APP2", false, false);
        orden(a.getId(), "Orden de la aplicacion", null);

        List<BigDecimal> esperados = Arrays.asList(a.getId(), b.getId());
        assertEquals(esperados, ids(facade.obtenerProcedimientosPorAplicacion("APP1"), ProcedimientoImpl::getId));
        List<ProcedimientoImpl> ext = facade.obtenerProcedimientosPorAplicacionEXT("APP1");
        assertEquals(esperados, ids(ext, ProcedimientoImpl::getId));
        assertEquals("Orden de la aplicacion", ext.get(0).getOrdenes().get(0).getTitulo());

        // The boolean chooses whether the attachment is loaded: with true a's bytes come back,
        // with false the same procedures come back without them.
        List<ProcedimientoImpl> conFichero = facade.obtenerProcedimientosPorAplicacionSimple("APP1", true);
        assertEquals(esperados, ids(conFichero, ProcedimientoImpl::getId));
        assertArrayEquals(FICHERO, conFichero.get(0).getFichero());
        List<ProcedimientoImpl> sinFichero = facade.obtenerProcedimientosPorAplicacionSimple("APP1", false);
        assertEquals(esperados, ids(sinFichero, ProcedimientoImpl::getId));
        assertNull(sinFichero.get(0).getFichero());
        try {
            // A code made only of spaces counts as missing and is rejected with the
            // PROCEDIMIENTOS_CODIGO_APLIC code.
            facade.obtenerProcedimientosPorAplicacionSimple("  ", true);
            fail();
        } catch (MoadException e) {
            assertEquals("PROCEDIMIENTOS_CODIGO_APLIC", e.getCodigo());
        }

        assertTrue(facade.esPresentable(a.getId()));
        assertFalse(facade.esPresentable(b.getId()));
        // An id with no procedure gives false instead of an exception.
        assertFalse(facade.esPresentable(new BigDecimal(999999)));
    }

    @Test
    public void tiposDeProcedimiento() throws MoadException {
        // VIGENTE 'S' marks the current type and 'N' the old one.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_TIPOS_PROCEDIMIENTO (ID, DESCRIPCION, VIGENTE) VALUES (1, 'Subvenciones', 'S')");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_TIPOS_PROCEDIMIENTO (ID, DESCRIPCION, VIGENTE) VALUES (2, 'Antiguo', 'N')");

        List<TipoProcedimiento> vigentes = facade.obtenerTiposProcedimiento();
        // Only the 'S' row is listed. The size of 1 also relies on no other test in this class
        // adding types.
        assertEquals(1, vigentes.size());
        assertEquals("Subvenciones", vigentes.get(0).getDescripcion());
        // Lookup by id still returns a type that is not current, with the flag mapped to false.
        TipoProcedimiento antiguo = facade.obtenerTipoProcedimientoById(new BigDecimal(2));
        assertEquals("Antiguo", antiguo.getDescripcion());
        assertFalse(antiguo.isVigente());
    }

    @Test
    public void ordenSeGuardaLeeYActualiza() throws MoadException {
        ProcedimientoImpl p = procedimiento("Procedimiento de ordenes", null, false, false);
        OrdenImpl o = new OrdenImpl();
        o.setIdProcedimiento(p.getId());
        o.setTitulo("Orden de 1 de marzo");
        o.setFecha(fecha(2024, 3, 1));
        o.setBeneficiario("Agricultores");
        o.setConvocante("Consejeria");
        o.setReferenciaBoja("BOJA 42");
        o.setCdTipoExpTrewa("EXP");
        BigDecimal id = facade.insertarOrden(o);

        OrdenImpl leida = facade.obtenerOrden(id);
        assertEquals(p.getId(), leida.getIdProcedimiento());
        assertEquals(fecha(2024, 3, 1), leida.getFecha());
        assertEquals("Agricultores", leida.getBeneficiario());
        assertEquals("Consejeria", leida.getConvocante());
        assertEquals("BOJA 42", leida.getReferenciaBoja());
        assertEquals("EXP", leida.getCdTipoExpTrewa());
        // Basic order data carries the title but not the convocante.
        OrdenImpl basicos = facade.obtenerDatosBasicosOrden(id);
        assertEquals("Orden de 1 de marzo", basicos.getTitulo());
        assertNull(basicos.getConvocante());

        // The update object holds only an id and a title. The check below shows the stored
        // beneficiary survives, so null fields here do not overwrite stored columns.
        OrdenImpl cambio = new OrdenImpl();
        cambio.setId(id);
        cambio.setTitulo("Orden corregida");
        facade.actualizarOrden(cambio);
        leida = facade.obtenerOrden(id);
        assertEquals("Orden corregida", leida.getTitulo());
        assertEquals("Agricultores", leida.getBeneficiario());
    }

    @Test
    public void listasDeOrdenesYBajas() throws MoadException {
        // Built by hand rather than through the helper, because the helper does not set the Trewa
        // system code that obtenerOrdenesBySistemaTrewa filters on.
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setNombre("Procedimiento Trewa");
        p.setCdSistemaTrewa("SIS1");
        facade.insertarProcedimiento(p);
        OrdenImpl o1 = orden(p.getId(), "Primera", "TE1");
        OrdenImpl o2 = orden(p.getId(), "Segunda", "TE2");
        ConvocatoriaImpl c = convocatoria(o1.getId(), "Convocatoria de la primera", null);
        List<BigDecimal> ambas = Arrays.asList(o1.getId(), o2.getId());

        assertEquals(ambas, ids(facade.obtenerOrdenes(p.getId()), OrdenImpl::getId));
        // A null procedure id lists orders of every procedure, hence containsAll.
        assertTrue(ids(facade.obtenerOrdenes(null), OrdenImpl::getId).containsAll(ambas));
        assertEquals(ambas, ids(facade.obtenerOrdenesBySistemaTrewa("SIS1"), OrdenImpl::getId));
        // The procedure id plus the TipoExpTrewa code picks a single order. A code that no order
        // has gives null.
        assertEquals(o2.getId(), facade.obtenerOrdenesPorProcedimientoYTipoExpTrewa(p.getId(), "TE2").getId());
        assertNull(facade.obtenerOrdenesPorProcedimientoYTipoExpTrewa(p.getId(), "NADA"));

        List<OrdenImpl> ext = facade.obtenerOrdenesEXT(p.getId());
        assertEquals(ambas, ids(ext, OrdenImpl::getId));
        assertEquals(c.getId(), ext.get(0).getConvocatorias().get(0).getId());
        // An order with no convocatorias gets an empty list rather than null.
        assertTrue(ext.get(1).getConvocatorias().isEmpty());
        OrdenImpl deTodas = facade.obtenerOrdenesEXT().stream()
                .filter(o -> o.getId().equals(o1.getId())).findFirst().get();
        assertEquals("Convocatoria de la primera", deTodas.getConvocatorias().get(0).getDescripcion());
        assertEquals(c.getId(), facade.obtenerOrdenEXT(o1.getId()).getConvocatorias().get(0).getId());

        assertEquals("Segunda", facade.obtenerOrdenProced(p.getId(), o2.getId()).getTitulo());
        // After this delete the pair lookup returns null, but the order itself is still readable
        // with a fechaBaja, so the delete is logical.
        facade.borrarOrdenProced(p.getId(), o2.getId());
        assertNull(facade.obtenerOrdenProced(p.getId(), o2.getId()));
        assertNotNull(facade.obtenerOrden(o2.getId()).getFechaBaja());

        facade.borrarOrden(o1.getId());
        assertNotNull(facade.obtenerOrden(o1.getId()).getFechaBaja());
        // Once both orders carry a fechaBaja, the per-procedure list is empty.
        assertTrue(facade.obtenerOrdenes(p.getId()).isEmpty());
    }

    @Test
    public void convocatoriaConYSinFechasDePresentacion() throws MoadException {
        OrdenImpl o = orden(procedimiento("Convocatorias", null, false, false).getId(), "Orden", null);
        ConvocatoriaImpl con = new ConvocatoriaImpl();
        con.setIdOrden(o.getId());
        con.setDescripcion("Con fechas");
        con.setFechaComienzo(fecha(2024, 1, 1));
        con.setFechaFin(fecha(2024, 12, 31));
        con.setCdProcTrewa("PT1");
        con.setCdTipoExpTrewa("TE1");
        con.setFechaInicioPresentacion(fecha(2024, 2, 1));
        con.setFechaFinPresentacion(fecha(2024, 2, 28));
        con.setFichero(FICHERO);
        // This convocatoria has every date and an attachment. The second one below has none, to
        // cover the empty case.
        BigDecimal id = facade.insertarConvocatoria(con);
        ConvocatoriaImpl sin = convocatoria(o.getId(), "Sin fechas", null);

        ConvocatoriaImpl leida = facade.obtenerConvocatoria(id);
        assertEquals("Con fechas", leida.getDescripcion());
        assertEquals(fecha(2024, 1, 1), leida.getFechaComienzo());
        assertEquals(fecha(2024, 12, 31), leida.getFechaFin());
        assertEquals(fecha(2024, 2, 1), leida.getFechaInicioPresentacion());
        assertEquals(fecha(2024, 2, 28), leida.getFechaFinPresentacion());
        assertArrayEquals(FICHERO, leida.getFichero());
        // The presentation-dates view is keyed by the convocatoria id.
        FechaPresentacionConvocatoria fechas = facade.obtenerFechaPresentacionPorIdConvocatoria(id);
        assertEquals(id, fechas.getIdConvocatoria());
        assertEquals(fecha(2024, 2, 28), fechas.getFechaFinPresentacion());
        // The CdProcTrewa and CdTipoExpTrewa codes together identify one convocatoria.
        assertEquals(id, facade.obtenerConvocatoriasPorProcTrewaYExpTrewa("PT1", "TE1").getId());

        assertNull(facade.obtenerConvocatoria(sin.getId()).getFechaInicioPresentacion());
        // For a convocatoria with no dates the view is still returned, with null fields. Only
        // after deletion is the view itself null.
        assertNull(facade.obtenerFechaPresentacionPorIdConvocatoria(sin.getId()).getFechaInicioPresentacion());
        sin.setDescripcion("Ya con fechas");
        sin.setFechaInicioPresentacion(fecha(2025, 5, 1));
        // The update sets a start date where none existed and changes the description in the same
        // call.
        facade.actualizarConvocatoria(sin);
        leida = facade.obtenerConvocatoria(sin.getId());
        assertEquals("Ya con fechas", leida.getDescripcion());
        assertEquals(fecha(2025, 5, 1), leida.getFechaInicioPresentacion());

        assertEquals(1, facade.borrarAdjuntoConvocatoria(id));
        assertNull(facade.obtenerConvocatoria(id).getFichero());
        // Unlinks the convocatoria from the order without deleting it: it stays readable with a
        // null order id and drops out of the order's list.
        facade.borrarConvocatoriaOrden(id, o.getId());
        assertNull(facade.obtenerConvocatoria(id).getIdOrden());
        assertEquals(Arrays.asList(sin.getId()), ids(facade.obtenerConvocatorias(o.getId()), ConvocatoriaImpl::getId));
        // Unlike procedures and orders, this delete removes the row, so both reads below return
        // null.
        facade.borrarConvocatoria(sin.getId());
        assertNull(facade.obtenerConvocatoria(sin.getId()));
        assertNull(facade.obtenerFechaPresentacionPorIdConvocatoria(sin.getId()));
    }

    @Test
    public void listasDeConvocatorias() throws MoadException {
        ProcedimientoImpl p = procedimiento("Versiones", null, false, false);
        OrdenImpl o1 = orden(p.getId(), "Orden 1", null);
        OrdenImpl o2 = orden(p.getId(), "Orden 2", null);
        // libre ends far in the future and cerrada in the past. usada and propia have no end date
        // and differ only in which version they are assigned to.
        ConvocatoriaImpl libre = convocatoria(o1.getId(), "Libre", fecha(2099, 1, 1));
        ConvocatoriaImpl usada = convocatoria(o1.getId(), "Usada por otra version", null);
        ConvocatoriaImpl cerrada = convocatoria(o2.getId(), "Cerrada", fecha(2000, 1, 1));
        ConvocatoriaImpl propia = convocatoria(o2.getId(), "De esta version", null);
        IVersionesPresentaFacade versiones = ctx.getBean(IVersionesPresentaFacade.class);
        IVersionPresentaConvocatoriaFacade asignaciones = ctx.getBean(IVersionPresentaConvocatoriaFacade.class);
        BigDecimal otra = versiones.insertarVersionPresenta(new VersionPresenta());
        BigDecimal esta = versiones.insertarVersionPresenta(new VersionPresenta());
        asignaciones.asignarConvocatoriaVersionPresenta(otra, usada.getId(), "Otra");
        asignaciones.asignarConvocatoriaVersionPresenta(esta, propia.getId(), "Esta");

        assertEquals(Arrays.asList(libre.getId(), usada.getId()),
                ids(facade.obtenerConvocatorias(o1.getId()), ConvocatoriaImpl::getId));
        // Per procedure, convocatorias from both orders come back, o1's before o2's.
        assertEquals(Arrays.asList(libre.getId(), usada.getId(), cerrada.getId(), propia.getId()),
                ids(facade.obtenerConvocatoriasProcedimiento(p.getId()), ConvocatoriaImpl::getId));
        assertEquals(Arrays.asList(propia.getId()),
                ids(facade.obtenerConvocatoriasPorVersionPresenta(esta), ConvocatoriaImpl::getId));
        // Compared with the full list, usada, assigned to the other version, and cerrada, already
        // past its end date, are left out. propia stays because it belongs to this version.
        assertEquals(Arrays.asList(libre.getId(), propia.getId()), ids(facade
                .obtenerConvocatoriasAsignablesAVersionPresenta(esta, p.getId()), ConvocatoriaImpl::getId));
    }

    @Test
    public void versionesPresentaAsignadasAConvocatorias() throws MoadException {
        OrdenImpl o = orden(procedimiento("Asignaciones", null, false, false).getId(), "Orden", null);
        BigDecimal[] c = new BigDecimal[4];
        BigDecimal[] v = new BigDecimal[3];
        IVersionesPresentaFacade versiones = ctx.getBean(IVersionesPresentaFacade.class);
        for (int i = 0; i < 4; i++) {
            c[i] = convocatoria(o.getId(), "C" + (i + 1), null).getId();
        }
        for (int i = 0; i < 3; i++) {
            v[i] = versiones.insertarVersionPresenta(new VersionPresenta());
        }
        IVersionPresentaConvocatoriaFacade asignaciones = ctx.getBean(IVersionPresentaConvocatoriaFacade.class);
        // The pairs cross indices, so each version sits on a convocatoria at a different position.
        // A lookup that mixed up the two ids or their order would then fail.
        asignaciones.asignarConvocatoriaVersionPresenta(v[0], c[1], "V1-C2");
        asignaciones.asignarConvocatoriaVersionPresenta(v[2], c[0], "V3-C1");
        asignaciones.asignarConvocatoriaVersionPresenta(v[1], c[3], "V2-C4");

        assertEquals(Arrays.asList(v[0]), ids(versiones.obtenerVersionesPresenta(c[1]), VersionPresenta::getId));
        assertEquals(Arrays.asList(v[2]), ids(versiones.obtenerVersionesPresenta(c[0]), VersionPresenta::getId));
        assertEquals(Arrays.asList(v[1]), ids(versiones.obtenerVersionesPresenta(c[3]), VersionPresenta::getId));
        assertEquals(Arrays.asList(c[1]), ids(facade.obtenerConvocatoriasPorVersionPresenta(v[0]), ConvocatoriaImpl::getId));
        // Revoking reports one removed link and leaves the v[2] assignment untouched, as the last
        // check shows.
        assertEquals(1, asignaciones.revocarConvocatoriaVersionPresenta(v[0], c[1]));
        assertTrue(facade.obtenerConvocatoriasPorVersionPresenta(v[0]).isEmpty());
        assertEquals(Arrays.asList(c[0]), ids(facade.obtenerConvocatoriasPorVersionPresenta(v[2]), ConvocatoriaImpl::getId));
    }

    @Test
    public void procedimientoPorSistemaTrewaTraeSusColumnas() throws MoadException {
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setNombre("Caza mayor");
        p.setDescripcion("Permisos de caza");
        p.setCdSistemaTrewa("SIS9");
        p.setVisible(true);
        facade.insertarProcedimiento(p);

        // The lookup needs both the Trewa system code and the procedure id to match. With a
        // different code it returns null.
        ProcedimientoImpl leido = facade.obtenerProcedimientoPorSistemaTrewa("SIS9", p.getId());
        assertEquals("Caza mayor", leido.getNombre());
        assertEquals("Permisos de caza", leido.getDescripcion());
        assertTrue(leido.isVisible());
        assertNull(facade.obtenerProcedimientoPorSistemaTrewa("OTRO", p.getId()));
    }

    @Test
    public void convocatoriasDentroDeOrdenesTraenSusFechasDePresentacion() throws MoadException {
        ProcedimientoImpl p = procedimiento("Fechas anidadas", null, false, false);
        OrdenImpl o = orden(p.getId(), "Orden con fechas", null);
        ConvocatoriaImpl c = new ConvocatoriaImpl();
        c.setIdOrden(o.getId());
        c.setFechaInicioPresentacion(fecha(2024, 2, 10));
        c.setFechaFinPresentacion(fecha(2024, 3, 10));
        // The convocatoria is inserted with only its order id and the two presentation dates.
        facade.insertarConvocatoria(c);

        // The same dates must show up at every nesting level: under one order, under the orders of
        // a procedure, and inside the procedure list.
        Convocatoria deOrden = facade.obtenerOrdenEXT(o.getId()).getConvocatorias().get(0);
        assertEquals(fecha(2024, 2, 10), deOrden.getFechaInicioPresentacion());
        assertEquals(fecha(2024, 3, 10), deOrden.getFechaFinPresentacion());
        assertEquals(fecha(2024, 3, 10),
                facade.obtenerOrdenesEXT(p.getId()).get(0).getConvocatorias().get(0).getFechaFinPresentacion());
        ProcedimientoImpl ext = facade.obtenerProcedimientosEXT().stream()
                .filter(x -> x.getId().equals(p.getId())).findFirst().get();
        assertEquals(fecha(2024, 2, 10), ext.getOrdenes().get(0).getConvocatorias().get(0).getFechaInicioPresentacion());
    }

    @Test
    public void tramites() throws MoadException {
        BigDecimal idProc = procedimiento("Tramites", null, false, false).getId();
        Tramite t = new Tramite();
        t.setIdProcedimiento(idProc);
        t.setCodigo("TR-1");
        t.setVisible(true);
        BigDecimal id = facade.insertarTramite(t);
        Tramite oculto = new Tramite();
        oculto.setIdProcedimiento(idProc);
        oculto.setCodigo("TR-2");
        facade.insertarTramite(oculto);
        // Inserting the same trámite again, with the same code and procedure, fails with the
        // TRAMITES_UNIQ code.
        try {
            facade.insertarTramite(t);
            fail();
        } catch (MoadException e) {
            assertEquals("TRAMITES_UNIQ", e.getCodigo());
        }

        Tramite leido = facade.obtenerTramite(id);
        assertEquals("TR-1", leido.getCodigo());
        assertEquals(idProc, leido.getIdProcedimiento());
        assertTrue(leido.isVisible());
        // Per procedure, both trámites come back, visible or not, in the order inserted.
        assertEquals(Arrays.asList(id, oculto.getId()),
                ids(facade.obtenerTramitesPorProcedimiento(idProc), Tramite::getId));

        Tramite filtro = new Tramite();
        filtro.setVisible(true);
        // Filter fields combine. visible alone matches only the visible trámite, and adding the
        // hidden one's id matches nothing.
        List<BigDecimal> visibles = ids(facade.obtenerTramitesFiltrados(filtro), Tramite::getId);
        assertTrue(visibles.contains(id));
        assertFalse(visibles.contains(oculto.getId()));
        filtro.setId(oculto.getId());
        assertTrue(facade.obtenerTramitesFiltrados(filtro).isEmpty());

        leido.setCodigo("TR-1B");
        leido.setVisible(false);
        facade.actualizarTramite(leido);
        leido = facade.obtenerTramite(id);
        assertEquals("TR-1B", leido.getCodigo());
        assertFalse(leido.isVisible());

        // Deletion here is physical: the first call removes one row, the read returns null, and a
        // second call finds nothing to delete.
        assertEquals(1, facade.borrarTramitePorId(id));
        assertNull(facade.obtenerTramite(id));
        assertEquals(0, facade.borrarTramitePorId(id));
    }

    @Test
    public void aplicaciones() throws MoadException {
        BigDecimal idProc = procedimiento("Aplicaciones", null, false, false).getId();
        Aplicacion a = new Aplicacion();
        a.setIdProcedimiento(idProc);
        a.setCodigo("GESTOR");
        BigDecimal id = facade.insertarAplicacion(a);
        Aplicacion leida = facade.obtenerAplicacion(id);
        assertEquals("GESTOR", leida.getCodigo());
        assertEquals(idProc, leida.getIdProcedimiento());

        leida.setCodigo("GESTOR2");
        // The update reports one changed row for this id.
        assertEquals(1, facade.actualizarAplicacion(leida));
        assertEquals("GESTOR2", facade.obtenerAplicacion(id).getCodigo());
        assertTrue(ids(facade.obtenerAplicaciones(), Aplicacion::getId).contains(id));
        assertEquals(Arrays.asList(id), ids(facade.obtenerAplicacionesPorProcedimiento(idProc), Aplicacion::getId));

        // Deletion is logical: the row keeps a fechaBaja and leaves both the full and the
        // per-procedure lists.
        assertEquals(1, facade.borrarAplicacion(id));
        assertNotNull(facade.obtenerAplicacion(id).getFechaBaja());
        assertFalse(ids(facade.obtenerAplicaciones(), Aplicacion::getId).contains(id));
        assertTrue(facade.obtenerAplicacionesPorProcedimiento(idProc).isEmpty());
    }
}
