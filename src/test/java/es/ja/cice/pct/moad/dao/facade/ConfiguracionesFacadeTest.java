/*
 * Integration tests for the configurations facade covering tool types, tools, configurations of a
 * procedure, tool parameters, tool instances with their parameter values, and the encryption key
 * lookup. iniciar loads the "configuraciones" context, takes the facade by bean name, and seeds
 * two tool types through a JdbcTemplate on the "dataSource" bean; TIPO_FIRMA and TIPO_REGISTRO
 * refer to those seeded ids. The helpers insert through the facade's Tx methods, or through
 * IProcedimientosFacade for procedures, and return generated ids that the tests chain together.
 * Data persists across tests in the shared context, so each test uses its own tool names and
 * procedure numbers.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.beans.InstParametro;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.ConfiguracionImpl;
import es.ja.cice.pct.moad.model.HerramientaImpl;
import es.ja.cice.pct.moad.model.InstHerramientaImpl;
import es.ja.cice.pct.moad.model.InstParametroImpl;
import es.ja.cice.pct.moad.model.ParametroImpl;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

public class ConfiguracionesFacadeTest {

    /**
     * These values must match the ids seeded in iniciar: 1 is 'Firma' and 2 is 'Registro'.
     */
    private static final BigDecimal TIPO_FIRMA = BigDecimal.ONE;
    private static final BigDecimal TIPO_REGISTRO = new BigDecimal(2);

    private static ClassPathXmlApplicationContext ctx;
    private static IConfiguracionesFacade facade;
    /**
     * Used only to seed the tool-type catalogue, which the facade only reads.
     */
    private static JdbcTemplate jdbc;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("configuraciones");
        facade = ctx.getBean("configuracionesFacade", IConfiguracionesFacade.class);
        jdbc = new JdbcTemplate(ctx.getBean("dataSource", DataSource.class));
        // Read-only catalogue of tool types.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_TIPOS_HERRAMIENTAS VALUES (1, 'Firma', '1.0', 'ValFirma')");
        // The '2.1' version and the NULL validator are what herramientasYTiposDeHerramienta later
        // reads back through obtenerTipoHerramienta.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_TIPOS_HERRAMIENTAS VALUES (2, 'Registro', '2.1', NULL)");
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /** Procedures belong to another area: written through the procedures facade, the key stored as given. */
    private static BigDecimal procedimiento(int numero, String sistema, String aplicacion, String clave)
            throws MoadException {
        ProcedimientoImpl p = new ProcedimientoImpl();
        p.setNombre("Proc " + numero);
        p.setCdSistemaTrewa(sistema);
        p.setCodigoAplicacion(aplicacion);
        p.setClaveCifrado(clave);
        // The number only makes the name unique. System code, application code and key may be
        // null, and claveDeCifradoPorHerramientaYPorProcedimiento expects the key back unchanged.
        return ctx.getBean(IProcedimientosFacade.class).insertarProcedimiento(p);
    }

    private static BigDecimal herramienta(String nombre, BigDecimal tipo) throws MoadException {
        HerramientaImpl h = new HerramientaImpl();
        h.setNombre(nombre);
        h.setDescripcion("desc " + nombre);
        h.setIdTipoHerramienta(tipo);
        // Returns the generated tool id; later tests look tools up both by this id and by the
        // unique name.
        return facade.insertarHerramientaTx(h);
    }

    private static BigDecimal configuracion(BigDecimal idProc, String nombre, boolean habilitada, boolean externa)
            throws MoadException {
        ConfiguracionImpl c = new ConfiguracionImpl();
        c.setIdProcedimiento(idProc);
        c.setNombre(nombre);
        c.setDescripcion("desc " + nombre);
        c.setHabilitada(habilitada);
        c.setExternoActiva(externa);
        // The tests show that inserting an enabled configuration disables the one that was enabled
        // before for the same procedure, while externa is kept as given.
        return facade.insertarConfiguracionTx(c);
    }

    private static BigDecimal parametro(BigDecimal idHerr, String nombre, String cifrado) throws MoadException {
        ParametroImpl p = new ParametroImpl();
        p.setIdHerramienta(idHerr);
        p.setNombre(nombre);
        p.setTipo("STRING");
        p.setObligatorio(true);
        // Parameters created with "AES" are the ones
        // obtenerInstParametrosCifradosPorIdProcedimiento returns; null leaves the parameter
        // without an encryption type.
        p.setTipoCifrado(cifrado);
        return facade.insertarParametroTx(p);
    }

    /**
     * Builds an unsaved value with no instance id; instancia attaches it to the instance being
     * inserted, while direct inserts set the instance id themselves.
     */
    private static InstParametroImpl valor(BigDecimal idParam, String valor) {
        InstParametroImpl v = new InstParametroImpl();
        v.setIdParametro(idParam);
        v.setValor(valor);
        return v;
    }

    private static BigDecimal instancia(BigDecimal idHerr, BigDecimal idConf, String nombre, InstParametroImpl... valores)
            throws MoadException {
        InstHerramientaImpl i = new InstHerramientaImpl();
        i.setIdHerramienta(idHerr);
        i.setIdConfiguracion(idConf);
        i.setNombre(nombre);
        // Arrays.asList is fixed-size, so it is copied into an ArrayList to give the instance a
        // list that can be changed.
        i.setInstParametros(new ArrayList<>(Arrays.asList(valores)));
        return facade.insertarInstHerramTx(i);
    }

    private static List<String> valores(List<? extends InstParametro> lista) {
        return lista.stream().map(InstParametro::getValor).collect(Collectors.toList());
    }

    @Test
    public void herramientasYTiposDeHerramienta() throws Exception {
        BigDecimal firma = herramienta("H-firma", TIPO_FIRMA);
        BigDecimal registro = herramienta("H-registro", TIPO_REGISTRO);

        HerramientaImpl cambio = new HerramientaImpl();
        // Only the id and description are set; the re-read shows the name and type are kept, so
        // fields left null are not overwritten by this update.
        cambio.setId(firma);
        cambio.setDescripcion("nueva");
        facade.actualizarHerramienta(cambio);
        HerramientaImpl leida = facade.obtenerHerramienta(firma);
        assertEquals("H-firma", leida.getNombre());
        assertEquals("nueva", leida.getDescripcion());
        // compareTo is used because BigDecimal.equals also compares scale, and the value read back
        // may have a different scale than BigDecimal.ONE.
        assertEquals(0, TIPO_FIRMA.compareTo(leida.getIdTipoHerramienta()));
        assertEquals(registro, facade.obtenerHerramienta("H-registro").getId());

        List<String> todas = facade.obtenerHerramientas().stream().map(HerramientaImpl::getNombre).collect(Collectors.toList());
        assertTrue(todas.containsAll(Arrays.asList("H-firma", "H-registro")));
        assertEquals(Arrays.asList(registro), facade.obtenerHerramientasPorTipoHerramienta(TIPO_REGISTRO).stream()
                .map(HerramientaImpl::getId).collect(Collectors.toList()));

        // Exactly two types exist because only two were seeded; index 1 being "Registro" shows the
        // list comes back in id order.
        assertEquals(2, facade.obtenerTiposHerramienta().size());
        assertEquals("Registro", facade.obtenerTiposHerramienta().get(1).getDescripcion());
        assertEquals("2.1", facade.obtenerTipoHerramienta(TIPO_REGISTRO).getVersion());
        assertEquals("ValFirma", facade.obtenerTipoHerramienta(TIPO_FIRMA).getValidador());

        facade.eliminarHerramienta(registro);
        assertNull(facade.obtenerHerramienta(registro));
        // After deletion, both the lookup by id and the lookup by name return null.
        assertNull(facade.obtenerHerramienta("H-registro"));
    }

    @Test
    public void configuracionesDeUnProcedimiento() throws Exception {
        BigDecimal proc = procedimiento(101, "SIS101", "APP101", null);
        BigDecimal c1 = configuracion(proc, "C1", true, true);
        BigDecimal c2 = configuracion(proc, "C2", true, false);

        // Enabling C2 disabled C1.
        assertFalse(facade.obtenerConfiguracion(c1).isHabilitada());
        // Disabling C1 leaves its external flag untouched.
        assertTrue(facade.obtenerConfiguracion(c1).isExternoActiva());
        assertEquals(c2, facade.obtenerConfiguracionActiva(proc).getId());
        assertEquals(c2, facade.obtenerConfiguracion(proc, "C2").getId());
        // The full listing keeps insertion order and includes the disabled C1; the EXT variants
        // return only configurations with the external flag set, so c2 gives null.
        assertEquals(Arrays.asList(c1, c2), ids(facade.obtenerConfiguraciones(proc)));
        assertEquals(Arrays.asList(c1), ids(facade.obtenerConfiguracionesEXT(proc)));
        assertEquals("C1", facade.obtenerConfiguracionEXT(c1).getNombre());
        assertNull(facade.obtenerConfiguracionEXT(c2));
        ConfiguracionImpl basicos = facade.obtenerDatosBasicosConfiguracion(c2);
        assertEquals("desc C2", basicos.getDescripcion());
        assertEquals(proc, basicos.getIdProcedimiento());
        // The active configuration can also be reached by the procedure's application code
        // "APP101" and by its system code "SIS101"; both resolve to the enabled C2.
        assertEquals(Arrays.asList(c2), ids(facade.obtenerConfiguracionesActivas("APP101")));
        assertEquals(c2, facade.obtenerConfiguracionActivaPorSistema("SIS101").getId());

        // Enabling C1 through an update disables C2.
        ConfiguracionImpl cambio = facade.obtenerConfiguracion(c1);
        cambio.setHabilitada(true);
        cambio.setNombre("C1b");
        // Enabling through an update also disables the other configuration of the procedure, and
        // the new name is stored together with the flag.
        facade.actualizarConfiguracion(cambio);
        assertFalse(facade.obtenerConfiguracion(c2).isHabilitada());
        ConfiguracionImpl activa = facade.obtenerConfiguracionActiva(proc);
        assertEquals(c1, activa.getId());
        assertEquals("C1b", activa.getNombre());

        facade.eliminarConfiguracion(c2);
        assertNull(facade.obtenerConfiguracion(c2));
        // After C2 is deleted, only C1 remains for the procedure.
        assertEquals(Arrays.asList(c1), ids(facade.obtenerConfiguraciones(proc)));
    }

    @Test
    public void habilitarUnaGenericaSoloDeshabilitaLasGenericas() throws Exception {
        BigDecimal proc = procedimiento(102, "SIS102", "APP102", null);
        BigDecimal delProc = configuracion(proc, "P", true, false);
        // Generic configurations have no procedure: ZERO and null both create one, and ZERO is
        // read back as a null procedure id. Enabling G2 disables G1 but leaves the procedure's "P"
        // enabled.
        BigDecimal g1 = configuracion(BigDecimal.ZERO, "G1", true, false);
        BigDecimal g2 = configuracion(null, "G2", true, false);

        assertFalse(facade.obtenerConfiguracion(g1).isHabilitada());
        assertNull(facade.obtenerConfiguracion(g1).getIdProcedimiento());
        // ZERO and null both select the generic configurations when querying, as the later call
        // with null shows.
        assertEquals(g2, facade.obtenerConfiguracionActiva(BigDecimal.ZERO).getId());
        assertEquals(g1, facade.obtenerConfiguracion(BigDecimal.ZERO, "G1").getId());
        assertEquals(Arrays.asList(g1, g2), ids(facade.obtenerConfiguraciones(BigDecimal.ZERO)));
        assertEquals(delProc, facade.obtenerConfiguracionActiva(proc).getId());

        // A procedure's configuration leaves the generic ones alone.
        configuracion(proc, "P2", true, false);
        // Enabling "P2" only affects procedure proc, so G2 stays the active generic configuration.
        assertEquals(g2, facade.obtenerConfiguracionActiva(null).getId());
    }

    @Test
    public void parametrosDeHerramienta() throws Exception {
        BigDecimal herr = herramienta("H-param", TIPO_FIRMA);
        BigDecimal p1 = parametro(herr, "url", "AES");
        // p1 is encrypted with "AES" and p2 has no encryption; both are created as obligatory.
        BigDecimal p2 = parametro(herr, "usuario", null);

        ParametroImpl cambio = facade.obtenerParametro(p2);
        cambio.setDescripcion("cuenta");
        cambio.setObligatorio(false);
        // The parameter is read back first and then updated whole, so only the description and the
        // obligatory flag change; the type stays "STRING".
        facade.actualizarParametro(cambio);
        ParametroImpl leido = facade.obtenerParametro(herr, "usuario");
        assertEquals(p2, leido.getId());
        assertEquals("cuenta", leido.getDescripcion());
        assertFalse(leido.isObligatorio());
        assertEquals("STRING", leido.getTipo());
        ParametroImpl url = facade.obtenerParametro(p1);
        assertTrue(url.isObligatorio());
        assertEquals("AES", url.getTipoCifrado());
        // Parameters of a tool are listed in insertion order.
        assertEquals(Arrays.asList("url", "usuario"), facade.obtenerParametros(herr).stream()
                .map(ParametroImpl::getNombre).collect(Collectors.toList()));

        facade.eliminarParametro(p1);
        assertNull(facade.obtenerParametro(p1));
        assertEquals(1, facade.obtenerParametros(herr).size());
    }

    @Test
    public void instanciasDeHerramientaConSusValores() throws Exception {
        BigDecimal herr = herramienta("H-inst", TIPO_REGISTRO);
        BigDecimal p1 = parametro(herr, "a", null);
        BigDecimal p2 = parametro(herr, "b", null);
        // A procedure with null codes is enough to hold the configuration the instance belongs to.
        BigDecimal conf = configuracion(procedimiento(103, null, null, null), "CI", true, false);
        BigDecimal inst = instancia(herr, conf, "I1", valor(p1, "va"), valor(p2, "vb"));

        assertEquals("I1", facade.obtenerInstHerramienta(inst).getNombre());
        // Looking up by configuration and tool type finds the instance of the Registro tool; no
        // instance in this configuration uses the Firma type, so that lookup gives null.
        assertEquals(inst, facade.obtenerInstHerramienta(conf, TIPO_REGISTRO).getId());
        assertNull(facade.obtenerInstHerramienta(conf, TIPO_FIRMA));
        assertEquals(Arrays.asList(inst), facade.obtenerInstHerramientas(conf).stream()
                .map(InstHerramientaImpl::getId).collect(Collectors.toList()));
        assertEquals(inst, facade.obtenerInstHerramientas(conf, "I1").getId());
        // Lists the tools used by this configuration's instances, which here is just the one tool.
        assertEquals(Arrays.asList(herr), facade.obtenerHerramientas(conf).stream()
                .map(HerramientaImpl::getId).collect(Collectors.toList()));
        // The EXT read loads the tool and the parameter values together with the instance.
        InstHerramientaImpl ext = facade.obtenerInstHerramientaEXT(inst);
        assertEquals("H-inst", ext.getHerramienta().getNombre());
        assertEquals(Arrays.asList("va", "vb"), valores(ext.getInstParametros()));

        InstHerramientaImpl cambio = facade.obtenerInstHerramienta(inst);
        cambio.setNombre("I1b");
        cambio.setInstParametros(new ArrayList<>(Arrays.asList(valor(p2, "vb2"))));
        // Each value in the update list must carry the instance id; the update replaces the value
        // for p2 with "vb2" and keeps p1's "va", which is not in the list.
        cambio.getInstParametros().forEach(v -> ((InstParametroImpl) v).setIdInstHerramienta(inst));
        facade.actualizarInstHerram(cambio);
        ext = facade.obtenerInstHerramientaEXT(inst);
        assertEquals("I1b", ext.getNombre());
        assertEquals(Arrays.asList("va", "vb2"), valores(ext.getInstParametros()));

        facade.eliminarInstHerramienta(inst);
        assertNull(facade.obtenerInstHerramienta(inst));
        // Deleting the instance also removes its parameter values.
        assertTrue(facade.obtenerInstParametrosEXT(inst).isEmpty());
    }

    @Test
    public void unaInstanciaConUnValorQueNoCabeNoDejaNada() throws Exception {
        BigDecimal herr = herramienta("H-tx", TIPO_FIRMA);
        BigDecimal p = parametro(herr, "p", null);
        BigDecimal conf = configuracion(procedimiento(104, null, null, null), "CT", true, false);
        // The second value is 4001 characters long and is expected to be rejected.
        char[] largo = new char[4001];
        Arrays.fill(largo, 'x');
        try {
            instancia(herr, conf, "ITX", valor(p, "ok"), valor(p, new String(largo)));
            fail();
        } catch (MoadException e) {
            // The insert fails with code "INSTHERRAMIENTA_I" as a single unit: neither the
            // instance nor the earlier "ok" value is left stored.
            assertEquals("INSTHERRAMIENTA_I", e.getCodigo());
        }
        assertTrue(facade.obtenerInstHerramientas(conf).isEmpty());
        assertTrue(facade.obtenerInstParametrosByIdParametro(p).isEmpty());
    }

    @Test
    public void instanciasDeParametro() throws Exception {
        BigDecimal herr = herramienta("H-ip", TIPO_FIRMA);
        BigDecimal secreto = parametro(herr, "secreto", "AES");
        BigDecimal claro = parametro(herr, "claro", null);
        BigDecimal proc = procedimiento(105, null, null, null);
        // The instance is created with no values; this test adds them one by one through the two
        // single-value insert methods.
        BigDecimal inst = instancia(herr, configuracion(proc, "CP", true, false), "IP");

        InstParametroImpl v1 = valor(secreto, "s1");
        v1.setIdInstHerramienta(inst);
        BigDecimal id1 = facade.insertarInstParamTx(v1);
        InstParametroImpl v2 = valor(claro, "c1");
        v2.setIdInstHerramienta(inst);
        BigDecimal id2 = facade.insertarInstParamConValor(v2);
        // The update object carries only the id and the new value.
        InstParametroImpl cambio = new InstParametroImpl();
        cambio.setId(id1);
        cambio.setValor("s2");
        facade.actualizarInstParam(cambio);

        InstParametroImpl leido = facade.obtenerInstParametros(inst, secreto);
        assertEquals(id1, leido.getId());
        assertEquals("s2", leido.getValor());
        // Both instance-level listings return the values in insertion order.
        assertEquals(Arrays.asList("s2", "c1"), valores(facade.obtenerInstParametrosEXT(inst)));
        assertEquals(Arrays.asList("s2", "c1"), valores(facade.obtenerInstParamPorHerrEXT(inst)));
        assertEquals(Arrays.asList(id2), facade.obtenerInstParametrosByIdParametro(claro).stream()
                .map(InstParametroImpl::getId).collect(Collectors.toList()));
        // Only values of parameters with an encryption type are returned for the procedure, so
        // "c1" is left out.
        assertEquals(Arrays.asList("s2"), valores(facade.obtenerInstParametrosCifradosPorIdProcedimiento(proc)));
    }

    @Test
    public void claveDeCifradoPorHerramientaYPorProcedimiento() throws Exception {
        // The key is stored on the procedure exactly as given and must come back unchanged.
        String clave = "k9#QmZ2+/xP0==";
        BigDecimal proc = procedimiento(106, null, null, clave);
        BigDecimal herr = herramienta("H-clave", TIPO_FIRMA);
        configuracion(proc, "Vieja", true, false);
        // "Activa" is enabled after "Vieja", which disables "Vieja". Lookups through the tool and
        // through the procedure must both report the active configuration's name alongside the
        // procedure name and key.
        instancia(herr, configuracion(proc, "Activa", true, false), "IC");

        for (ClaveCifradoImpl c : Arrays.asList(facade.obtenerClaveCifradoPorIdHerramienta(herr),
                facade.obtenerClaveCifradoPorIdProcedimiento(proc))) {
            assertEquals(clave, c.getClaveCifrado());
            assertEquals("Proc 106", c.getNombreProcedimiento());
            assertEquals("Activa", c.getNombreConfiguracion());
        }
    }

    private static List<BigDecimal> ids(List<ConfiguracionImpl> lista) {
        // Keeps list order, so configuration listings can be compared as ordered lists.
        return lista.stream().map(ConfiguracionImpl::getId).collect(Collectors.toList());
    }
}
