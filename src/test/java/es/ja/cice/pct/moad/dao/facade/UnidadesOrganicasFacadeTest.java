/*
 * Tests the organizational-units facade across four areas: units and their hierarchy, work posts
 * and their link to a unit, employees, and registry offices. For employees it covers insertion,
 * lookups by user, by configuration id and by unit, two kinds of update, and logical and physical
 * removal. Units and posts are inserted through DAO beans, and employees through the facade. Every
 * test shares one context opened once for the class. Rows from other tests stay in place, so
 * listings are either filtered to this test's ids or checked with contains.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO;
import es.ja.cice.pct.moad.dao.IMoaddUnidadesOrganicDAO;
import es.ja.cice.pct.moad.dao.IMoadrPuesTrabUniOrgDAO;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.model.EmpleadoImpl;
import es.ja.cice.pct.moad.model.OficinaRegistro;
import es.ja.cice.pct.moad.model.PuestoTrabajoImpl;
import es.ja.cice.pct.moad.model.UnidadOrganicaImpl;
import es.ja.cice.pct.moad.model.relation.PuestoTrabajoUO;
import es.ja.cice.pct.moad.model.view.UnidadOrganicaArbol;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UnidadesOrganicasFacadeTest {

    private static ClassPathXmlApplicationContext ctx;

    private static IUnidadesOrganicasFacade facade;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("unidadesOrganicasFacade");
        facade = ctx.getBean(IUnidadesOrganicasFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * The code doubles as the description suffix, so unit 300 becomes "UO 300". A null superior
     * makes the unit a root. The insert fills the id on the returned object.
     */
    private static UnidadOrganicaImpl unidad(final long codigo, final Long superior) throws Exception {
        UnidadOrganicaImpl uo = new UnidadOrganicaImpl();
        uo.setCodigo(BigDecimal.valueOf(codigo));
        uo.setDescripcionBreve("UO " + codigo);
        uo.setCdUOSuperior(superior == null ? null : BigDecimal.valueOf(superior));
        ctx.getBean(IMoaddUnidadesOrganicDAO.class).insertar(uo);
        return uo;
    }

    private static PuestoTrabajoImpl puesto(final String codigo) throws Exception {
        PuestoTrabajoImpl puesto = new PuestoTrabajoImpl();
        puesto.getCodigo(codigo);
        puesto.setDescripcionBreve("Puesto " + codigo);
        // Tests read the id that the insert leaves on the returned object.
        ctx.getBean(IMoaddPuestosTrabajoDAO.class).insertar(puesto);
        return puesto;
    }

    /**
     * A null cese means the employee has no end date. The insert goes through the facade.
     */
    private static EmpleadoImpl empleado(final String usuario, final BigDecimal idUsuConfTrewa, final String puesto,
            final BigDecimal idUO, final Date cese) throws Exception {
        EmpleadoImpl e = new EmpleadoImpl();
        e.setCdUsuario(usuario);
        e.setIdUsuarioConfTrewa(idUsuConfTrewa);
        e.setCdPuestoTrabajo(puesto);
        e.setIdUO(idUO);
        e.setFechaCese(cese);
        facade.insertarEmpleado(e);
        return e;
    }

    /**
     * The ids stay in list order, so comparing them with Arrays.asList also checks ordering.
     */
    private static List<BigDecimal> ids(final List<EmpleadoImpl> empleados) {
        List<BigDecimal> ids = new ArrayList<BigDecimal>();
        for (EmpleadoImpl e : empleados) {
            ids.add(e.getId());
        }
        return ids;
    }

    @Test
    public void unidadesOrganicasYSuArbol() throws Exception {
        UnidadOrganicaImpl raiz = unidad(100, null);
        UnidadOrganicaImpl a = unidad(200, 100L);
        UnidadOrganicaImpl b = unidad(300, 100L);
        UnidadOrganicaImpl c = unidad(400, 200L);

        // The ids are listed in the expected depth-first order: root 100, then 200, then its child
        // 400, then 300.
        List<BigDecimal> nuestras = Arrays.asList(raiz.getId(), a.getId(), c.getId(), b.getId());
        List<BigDecimal> todas = new ArrayList<BigDecimal>();
        for (UnidadOrganicaImpl uo : facade.obtenerUnidadesOrganicas()) {
            todas.add(uo.getId());
        }
        assertTrue(todas.containsAll(nuestras));
        List<BigDecimal> raices = new ArrayList<BigDecimal>();
        // Only units with no superior are at root level: the root is listed and unit 200 is not.
        for (UnidadOrganicaImpl uo : facade.obtenerUnidadesOrganicasNivelRaiz()) {
            raices.add(uo.getId());
        }
        assertTrue(raices.contains(raiz.getId()));
        assertTrue(!raices.contains(a.getId()));
        // The lookup by code takes the code as a string.
        assertEquals(a.getId(), facade.obtenerUniOrgPorCodigo("200").getId());
        assertEquals("UO 300", facade.obtenerUnidadOrganicPorClave(b.getId()).getDescripcionBreve());

        // Only direct children are returned, ordered 200 before 300; grandchild 400 is excluded,
        // and a leaf yields an empty list.
        List<UnidadOrganicaImpl> hijas = facade.obtenerUniOrgDependientes(raiz.getId());
        assertEquals(2, hijas.size());
        assertEquals(a.getId(), hijas.get(0).getId());
        assertEquals(b.getId(), hijas.get(1).getId());
        assertTrue(facade.obtenerUniOrgDependientes(c.getId()).isEmpty());

        // Depth-first, each unit with its level.
        List<UnidadOrganicaArbol> arbol = new ArrayList<UnidadOrganicaArbol>();
        // The tree also holds units from other tests, so it is filtered to this test's ids while
        // keeping its order.
        for (UnidadOrganicaArbol nodo : facade.obtenerArbol()) {
            if (nuestras.contains(nodo.getId())) {
                arbol.add(nodo);
            }
        }
        assertEquals(4, arbol.size());
        // Each node's depth: root 100 is level 1, 200 is level 2, 400 under 200 is level 3, and
        // 300 goes back to level 2.
        int[] niveles = {1, 2, 3, 2};
        for (int i = 0; i < niveles.length; i++) {
            assertEquals(nuestras.get(i), arbol.get(i).getId());
            assertEquals(Integer.valueOf(niveles[i]), arbol.get(i).getNivel());
        }
        // The third node, unit 400, reports its superior's code, 200.
        assertEquals(new BigDecimal(200), arbol.get(2).getCdUOSuperior());
    }

    @Test
    public void puestosDeTrabajoYDeUnaUnidad() throws Exception {
        PuestoTrabajoImpl jefe = puesto("P-JEFE");
        puesto("P-AUX");
        PuestoTrabajoUO rel = new PuestoTrabajoUO();
        rel.setIdPuestoTrabajo(jefe.getId());
        // Unit 900 is only a number; no unit row is created for it.
        rel.setIdUnidadOrganica(new BigDecimal(900));
        ctx.getBean(IMoadrPuesTrabUniOrgDAO.class).insertar(rel);

        List<PuestoTrabajoImpl> todos = facade.obtenerPuestosTrabajo();
        List<String> codigos = new ArrayList<String>();
        for (PuestoTrabajoImpl p : todos) {
            codigos.add(p.getCodigo());
        }
        assertTrue(codigos.containsAll(Arrays.asList("P-JEFE", "P-AUX")));
        // Filtering by unit returns only the post linked to it.
        List<PuestoTrabajoImpl> deUnidad = facade.obtenerPuestosTrabajo(new BigDecimal(900));
        assertEquals(1, deUnidad.size());
        assertEquals("P-JEFE", deUnidad.get(0).getCodigo());
        assertEquals("Puesto P-AUX", facade.obtenerPuestoTrabajo("P-AUX").getDescripcionBreve());
    }

    @Test
    public void empleadoSeGuardaLeeYCambia() throws Exception {
        UnidadOrganicaImpl uo = unidad(5000, null);
        puesto("P-TEC");
        // GregorianCalendar months count from zero, so 5 means the sixth month.
        Date nombramiento = new GregorianCalendar(2019, 5, 1).getTime();
        EmpleadoImpl e = new EmpleadoImpl();
        e.setCdUsuario("ana");
        e.setIdUsuarioConfTrewa(new BigDecimal(77));
        e.setCdPuestoTrabajo("P-TEC");
        e.setIdUO(uo.getId());
        e.setTipo("F");
        e.setFechaNombramiento(nombramiento);
        e.setTratamiento("Dña.");
        facade.insertarEmpleado(e);
        assertNotNull(e.getId());

        // Reading by id also fills the linked post and unit, so their description and code can be
        // checked.
        EmpleadoImpl leido = facade.obtenerEmpleadoPorId(e.getId());
        assertEquals("ana", leido.getCdUsuario());
        assertEquals(nombramiento, leido.getFechaNombramiento());
        assertEquals("Puesto P-TEC", leido.getPuestoTrabajo().getDescripcionBreve());
        assertEquals(new BigDecimal(5000), leido.getUO().getCodigo());

        assertEquals(e.getId(), facade.obtenerEmpleadoPorUsuarioPuestoUnidad("ana", "P-TEC", uo.getId()).getId());
        assertEquals(Arrays.asList(e.getId()), ids(facade.obtenerEmpleadoPorUsuario("ana")));
        assertEquals(Arrays.asList(e.getId()), ids(facade.obtenerEmpleadoPorUsuConfTrewa(new BigDecimal(77))));
        assertEquals(Arrays.asList(e.getId()), ids(facade.obtenerEmpleadoPorUnidad(uo.getId())));
        assertTrue(ids(facade.obtenerEmpleados()).contains(e.getId()));
        // The EXT lookups return employees with their post and unit objects loaded.
        EmpleadoImpl ext = facade.obtenerEmpleadoPorUsuarioEXT("ana").get(0);
        assertEquals("P-TEC", ext.getPuestoTrabajo().getCodigo());
        ext = facade.obtenerEmpleadoPorUsuConfTrewaEXT(new BigDecimal(77)).get(0);
        assertEquals(uo.getId(), ext.getUO().getId());
        assertEquals("Puesto P-TEC", facade.obtenerUnidadPuestoPorUsuario("ana").get(0).getDescripcionPuesto());
        assertEquals(new BigDecimal(5000), facade.obtenerUnidadPuestoPorUsuConfTrewa(new BigDecimal(77)).get(0).getCodigoUO());

        leido.setTratamiento("Sra.");
        leido.setCdUsuario("ana.b");
        // The full update is allowed to change the user code.
        facade.actualizarEmpleado(leido);
        assertEquals("ana.b", facade.obtenerEmpleadoPorId(e.getId()).getCdUsuario());

        leido.setReferencia("R-1");
        leido.setCdUsuario("otra");
        // This update writes fields such as the reference but not the user code: it stays "ana.b"
        // although the object says "otra". The tratamiento set by the earlier update is kept.
        facade.actualizarEmpleadoSinIdentificadores(leido);
        EmpleadoImpl tras = facade.obtenerEmpleadoPorId(e.getId());
        assertEquals("R-1", tras.getReferencia());
        assertEquals("Sra.", tras.getTratamiento());
        assertEquals("ana.b", tras.getCdUsuario());
    }

    @Test
    public void soloSeListanEmpleadosSinCeseOConCeseFuturo() throws Exception {
        // One end date long past and one far in the future, relative to when the test runs.
        Date pasado = new GregorianCalendar(2001, 0, 1).getTime();
        Date futuro = new GregorianCalendar(2999, 0, 1).getTime();
        EmpleadoImpl sinCese = empleado("luis", null, "P-L", new BigDecimal(61), null);
        EmpleadoImpl cesado = empleado("luis", null, "P-L", new BigDecimal(61), pasado);
        EmpleadoImpl ceseFuturo = empleado("luis", null, "P-M", new BigDecimal(61), futuro);

        // Lookups by user skip the employee whose end date has passed. They keep the one without
        // an end date and the one ending in the future, in insertion order.
        assertEquals(Arrays.asList(sinCese.getId(), ceseFuturo.getId()), ids(facade.obtenerEmpleadoPorUsuario("luis")));
        // Two rows share user, post P-L and unit 61; only the one still active is returned.
        assertEquals(sinCese.getId(), facade.obtenerEmpleadoPorUsuarioPuestoUnidad("luis", "P-L", new BigDecimal(61)).getId());
        assertEquals(2, facade.obtenerEmpleadoPorUnidad(new BigDecimal(61)).size());
        // The general listing does not filter by end date, so the ceased employee still appears.
        assertTrue(ids(facade.obtenerEmpleados()).contains(cesado.getId()));

        // Baja logica: the employee stays, with an end date, and is no longer listed.
        facade.eliminarEmpleado(sinCese.getId());
        // The removal is logical: the row remains and can be read, now with an end date.
        assertNotNull(facade.obtenerEmpleadoPorId(sinCese.getId()).getFechaCese());
        assertEquals(Arrays.asList(ceseFuturo.getId()), ids(facade.obtenerEmpleadoPorUsuario("luis")));
        // After this, luis has no active employee left to list.
        facade.eliminarEmpleadosPorClave(ceseFuturo.getId());
        assertTrue(facade.obtenerEmpleadoPorUsuario("luis").isEmpty());
    }

    @Test
    public void seBorranLosEmpleadosDeUnUsuario() throws Exception {
        EmpleadoImpl porLogin = empleado("pepe", null, "P-A", null, null);
        empleado("pepe", null, "P-B", null, null);
        // Removing by user code reports 2 rows and deletes them outright, so reading by id gives
        // null.
        assertEquals(2, facade.eliminarEmpleados("pepe"));
        assertNull(facade.obtenerEmpleadoPorId(porLogin.getId()));

        empleado(null, new BigDecimal(88), "P-A", null, null);
        // The BigDecimal overload removes by configuration id rather than by user code.
        assertEquals(1, facade.eliminarEmpleados(new BigDecimal(88)));
        assertTrue(facade.obtenerEmpleadoPorUsuConfTrewa(new BigDecimal(88)).isEmpty());

        IConfTrewaFacade confTrewa = ctx.getBean(IConfTrewaFacade.class);
        // A configuration granted to user 123 yields idUct. Removing by user 123 then deletes the
        // two employees tied to that grant. User 124 has none, so that call returns 0.
        BigDecimal idConf = confTrewa.insertarConfTrewa(new ConfiguracionTrewa());
        BigDecimal idUct = confTrewa.concederConfTrewa(idConf, new BigDecimal(123));
        empleado(null, idUct, "P-A", null, null);
        empleado(null, idUct, "P-B", null, null);
        assertEquals(2, facade.eliminarEmpleadosByUsuario(new BigDecimal(123)));
        assertTrue(facade.obtenerEmpleadoPorUsuConfTrewa(idUct).isEmpty());
        assertEquals(0, facade.eliminarEmpleadosByUsuario(new BigDecimal(124)));
    }

    @Test
    public void oficinasDeRegistro() throws Exception {
        OficinaRegistro oficina = new OficinaRegistro();
        oficina.setCodigo("O-1");
        oficina.setDescripcion("Registro general");
        oficina.setCdUnidadOrganica("7100");
        // The insert returns the new office's id.
        BigDecimal id = facade.insertarOficinaRegistro(oficina);
        assertNotNull(id);
        assertEquals("Registro general", facade.obtenerOficinaRegistro(id).getDescripcion());

        oficina.setDescripcion("Registro auxiliar");
        // The update reports one row changed.
        assertEquals(1, facade.actualizarOficinaRegistro(oficina));
        OficinaRegistro leida = facade.obtenerOficinaRegistro(id);
        assertEquals("Registro auxiliar", leida.getDescripcion());
        assertEquals("O-1", leida.getCodigo());
        assertNull(leida.getFechaBaja());
        // Exactly one office is listed because this is the only test here that adds offices.
        assertEquals(1, facade.obtenerOficinasRegistro().size());
        assertEquals(id, facade.obtenerOficinasRegistroPorUO("7100").get(0).getId());

        // Deletion is logical: the office gets a closing date, can still be read by id, and leaves
        // the listing.
        assertEquals(1, facade.borrarOficinaRegistro(id));
        assertNotNull(facade.obtenerOficinaRegistro(id).getFechaBaja());
        assertTrue(facade.obtenerOficinasRegistro().isEmpty());
    }
}
