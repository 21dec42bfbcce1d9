/*
 * Integration tests for the DAOs of units, posts, the post-unit link and the two lookup types, run
 * against the in-memory database named unidadesOrganicasDAO. Each test follows the same path:
 * insertar, then a selective update with a sparse object, then a full update, then
 * eliminarPorClave. The selective form leaves unset fields as stored. The full form overwrites
 * every mapped column with the object's values, nulls included, which is why a full update starts
 * from a freshly read object when other fields must survive.
 */
package es.ja.cice.pct.moad.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.model.PuestoTrabajoImpl;
import es.ja.cice.pct.moad.model.TipoOrganismo;
import es.ja.cice.pct.moad.model.TipoOrganizacion;
import es.ja.cice.pct.moad.model.UnidadOrganicaImpl;
import es.ja.cice.pct.moad.model.relation.PuestoTrabajoUO;

import java.math.BigDecimal;
import java.util.Date;
import java.util.GregorianCalendar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class UnidadesOrganicasDAOTest {

    private static ClassPathXmlApplicationContext ctx;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("unidadesOrganicasDAO");
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    @Test
    public void unidadOrganicaSeGuardaCambiaYBorra() throws Exception {
        IMoaddUnidadesOrganicDAO dao = ctx.getBean(IMoaddUnidadesOrganicDAO.class);
        // Months are zero-based in GregorianCalendar, so 0 is January; the later equality check
        // expects the same millisecond value back.
        Date inicio = new GregorianCalendar(2020, 0, 15).getTime();
        UnidadOrganicaImpl uo = new UnidadOrganicaImpl();
        uo.setCodigo(new BigDecimal("7001"));
        uo.setDescripcionBreve("Servicio");
        uo.setTxNombreVia("Calle Mayor");
        // piso is a short and codigoPostal an int; the read-back asserts compare a boxed Short and
        // an Integer respectively, since equals fails across boxed types.
        uo.setPiso((short) 3);
        uo.setCodigoPostal(41001);
        uo.setTelefono("955000000");
        uo.setFechaInicioVigencia(inicio);
        uo.setCdUOSuperior(new BigDecimal("7000"));
        BigDecimal id = dao.insertar(uo);
        assertNotNull(id);

        UnidadOrganicaImpl leida = dao.obtenerPorClave(id);
        // BigDecimal equals also compares scale, so the stored code must come back as 7001 with
        // the same scale.
        assertEquals(new BigDecimal("7001"), leida.getCodigo());
        assertEquals("Calle Mayor", leida.getNombreVia());
        assertEquals(Short.valueOf((short) 3), leida.getPiso());
        assertEquals(Integer.valueOf(41001), leida.getCodigoPostal());
        assertEquals(inicio, leida.getFechaInicioVigencia());
        assertEquals(new BigDecimal("7000"), leida.getCdUOSuperior());

        UnidadOrganicaImpl cambio = new UnidadOrganicaImpl();
        cambio.setId(id);
        cambio.setDescripcionBreve("Servicio nuevo");
        // Only descripcionBreve is set, so telefono keeps 955000000 from the insert.
        assertEquals(1, dao.modificarPorClaveSelectivo(cambio));
        leida = dao.obtenerPorClave(id);
        assertEquals("Servicio nuevo", leida.getDescripcionBreve());
        assertEquals("955000000", leida.getTelefono());

        // Reusing the read object keeps nombreVia and the other loaded fields, so the full update
        // nulls only telefono and adds the email.
        leida.setTelefono(null);
        leida.setEmail("uo@example.org");
        assertEquals(1, dao.modificarPorClave(leida));
        leida = dao.obtenerPorClave(id);
        assertNull(leida.getTelefono());
        assertEquals("uo@example.org", leida.getEmail());
        assertEquals("Calle Mayor", leida.getNombreVia());

        assertEquals(1, dao.eliminarPorClave(id));
        assertNull(dao.obtenerPorClave(id));
    }

    @Test
    public void puestoDeTrabajoSeGuardaCambiaYBorra() throws Exception {
        IMoaddPuestosTrabajoDAO dao = ctx.getBean(IMoaddPuestosTrabajoDAO.class);
        PuestoTrabajoImpl puesto = new PuestoTrabajoImpl();
        puesto.getCodigo("JS-1");
        puesto.setDescripcionBreve("Jefe");
        puesto.setDescripcionExtendida("Jefe de servicio");
        BigDecimal id = dao.insertar(puesto);

        PuestoTrabajoImpl cambio = new PuestoTrabajoImpl();
        cambio.setId(id);
        cambio.setDescripcionBreve("Jefa");
        // The selective update changes only descripcionBreve; codigo JS-1 and the long description
        // remain.
        assertEquals(1, dao.modificarPorClaveSelectivo(cambio));
        PuestoTrabajoImpl leido = dao.obtenerPorClave(id);
        assertEquals("JS-1", leido.getCodigo());
        assertEquals("Jefa", leido.getDescripcionBreve());
        assertEquals("Jefe de servicio", leido.getDescripcionExtendida());

        // The same sparse object in a full update nulls codigo and descripcionExtendida.
        assertEquals(1, dao.modificarPorClave(cambio));
        leido = dao.obtenerPorClave(id);
        assertNull(leido.getCodigo());
        assertNull(leido.getDescripcionExtendida());

        assertEquals(1, dao.eliminarPorClave(id));
        assertNull(dao.obtenerPorClave(id));
    }

    @Test
    public void relacionPuestoUnidadSeGuardaCambiaYBorra() throws Exception {
        IMoadrPuesTrabUniOrgDAO dao = ctx.getBean(IMoadrPuesTrabUniOrgDAO.class);
        PuestoTrabajoUO rel = new PuestoTrabajoUO();
        // Ids 11 and 21 are not created beforehand; the test expects the insert to accept them.
        rel.setIdPuestoTrabajo(new BigDecimal(11));
        rel.setIdUnidadOrganica(new BigDecimal(21));
        BigDecimal id = dao.insertar(rel);

        PuestoTrabajoUO cambio = new PuestoTrabajoUO();
        cambio.setId(id);
        cambio.setIdUnidadOrganica(new BigDecimal(22));
        assertEquals(1, dao.modificarPorClaveSelectivo(cambio));
        PuestoTrabajoUO leida = dao.obtenerPorClave(id);
        // The selective update kept the post id 11 and replaced unit 21 with 22.
        assertEquals(new BigDecimal(11), leida.getIdPuestoTrabajo());
        assertEquals(new BigDecimal(22), leida.getIdUnidadOrganica());

        assertEquals(1, dao.modificarPorClave(cambio));
        // The full update, with only the unit id set, nulls idPuestoTrabajo.
        assertNull(dao.obtenerPorClave(id).getIdPuestoTrabajo());

        assertEquals(1, dao.eliminarPorClave(id));
        assertNull(dao.obtenerPorClave(id));
    }

    @Test
    public void tiposDeOrganismoYDeOrganizacionSeGuardanCambianYBorran() throws Exception {
        IMoaddTiposOrganismoDAO organismos = ctx.getBean(IMoaddTiposOrganismoDAO.class);
        TipoOrganismo organismo = new TipoOrganismo();
        organismo.setDescripcion("Consejeria");
        BigDecimal id = organismos.insertar(organismo);
        TipoOrganismo cambio = new TipoOrganismo();
        cambio.setId(id);
        // A selective update with nothing but the id still reports one matched row and leaves the
        // description unchanged.
        assertEquals(1, organismos.modificarPorClaveSelectivo(cambio));
        assertEquals("Consejeria", organismos.obtenerPorClave(id).getDescripcion());
        cambio.setDescripcion("Agencia");
        // The full update writes the new description.
        assertEquals(1, organismos.modificarPorClave(cambio));
        assertEquals("Agencia", organismos.obtenerPorClave(id).getDescripcion());
        assertEquals(1, organismos.eliminarPorClave(id));
        assertNull(organismos.obtenerPorClave(id));

        IMoaddTiposOrganizaDAO organizaciones = ctx.getBean(IMoaddTiposOrganizaDAO.class);
        TipoOrganizacion organizacion = new TipoOrganizacion();
        organizacion.setDescripcion("Central");
        // The same sequence repeats for TipoOrganizacion, reusing the id variable.
        id = organizaciones.insertar(organizacion);
        TipoOrganizacion otra = new TipoOrganizacion();
        otra.setId(id);
        assertEquals(1, organizaciones.modificarPorClaveSelectivo(otra));
        assertEquals("Central", organizaciones.obtenerPorClave(id).getDescripcion());
        otra.setDescripcion("Periferica");
        assertEquals(1, organizaciones.modificarPorClave(otra));
        assertEquals("Periferica", organizaciones.obtenerPorClave(id).getDescripcion());
        assertEquals(1, organizaciones.eliminarPorClave(id));
        assertNull(organizaciones.obtenerPorClave(id));
    }
}
