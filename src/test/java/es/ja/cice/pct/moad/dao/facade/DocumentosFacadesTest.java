/*
 * Tests several data facades against one Spring test context that is started once for the class.
 * Setup opens the context and builds a JdbcTemplate over its dataSource bean, and every test
 * shares both. Each test writes through a facade and checks the result either with that facade's
 * own reads or with direct SQL on the MOAD_ESQ schema. Catalogue rows for the ENI and preference
 * checks are inserted with plain SQL, because those tests call only read methods. The context is
 * closed after the last test.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.dao.IMoaddPreferenciasDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Anexo;
import es.ja.cice.pct.moad.model.Auditoria;
import es.ja.cice.pct.moad.model.Plantilla;
import es.ja.cice.pct.moad.model.Preferencia;
import es.ja.cice.pct.moad.model.RegistroAcceso;
import es.ja.cice.pct.moad.model.VersionPresenta;

import java.math.BigDecimal;
import java.util.Date;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Auditoría, accesos, anexos, plantillas, versiones Presenta, documentos ENI y preferencias.
 */
public class DocumentosFacadesTest {

    /**
     * Procedure id shared by the anexo, template and Presenta version tests, which filter their
     * list reads by it.
     */
    private static final BigDecimal PROCEDIMIENTO = new BigDecimal(7);

    private static ClassPathXmlApplicationContext ctx;
    private static JdbcTemplate jdbc;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("documentos");
        // Gives direct JDBC access to the same data source, so tests can seed rows and read back
        // what the facades wrote without going through them.
        jdbc = new JdbcTemplate(ctx.getBean("dataSource", DataSource.class));
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * Counts the rows of a MOAD_ESQ table that have the given ID. The table name is concatenated
     * into the SQL and the id is bound as a parameter, so filas("MOADD_REGACCESOS", 5) runs SELECT
     * COUNT(*) FROM MOAD_ESQ.MOADD_REGACCESOS WHERE ID = ? with 5 bound.
     */
    private int filas(final String tabla, final BigDecimal id) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM MOAD_ESQ." + tabla + " WHERE ID = ?", Integer.class, id);
    }

    @Test
    public void auditoriaYAccesosQuedanGuardados() throws MoadException {
        Auditoria auditoria = new Auditoria();
        auditoria.setUsuario("ana");
        auditoria.setDescripcion("alta");
        // insertarAuditoria returns the new row's id, which is used to read the stored description
        // straight from the table.
        BigDecimal id = ctx.getBean(IAuditoriaFacade.class).insertarAuditoria(auditoria);
        assertEquals("alta", jdbc.queryForObject("SELECT DESCRIPCION FROM MOAD_ESQ.MOADD_AUDITORIA WHERE ID = ?", String.class, id));

        RegistroAcceso acceso = new RegistroAcceso();
        acceso.setUsuario("ana");
        acceso.setFechaAcceso(new Date());
        // The return value is not used; the id is read back from the passed object, so the insert
        // must set it there.
        ctx.getBean(IRegistrosFacade.class).insertarAccesos(acceso);
        // Exactly one row with that id shows both that the insert happened and that the id was set
        // on the object.
        assertEquals(1, filas("MOADD_REGACCESOS", acceso.getId()));
    }

    @Test
    public void anexos() throws MoadException {
        IAnexosFacade facade = ctx.getBean(IAnexosFacade.class);
        Anexo anexo = new Anexo();
        anexo.setIdProcedimiento(PROCEDIMIENTO);
        anexo.setNombre("Anexo I");
        // The same object is updated next, so the insert must leave the new id on it for
        // actualizarAnexo to find the row.
        BigDecimal id = facade.insertarAnexo(anexo);
        anexo.setNombre("Anexo II");
        // Update and delete return the number of affected rows, which is 1 here.
        assertEquals(1, facade.actualizarAnexo(anexo));
        assertEquals("Anexo II", facade.obtenerAnexo(id).getNombre());
        // get(0) relies on this being the first anexo returned for the procedure; no other test in
        // the class inserts anexos.
        assertEquals(id, facade.obtenerAnexos(PROCEDIMIENTO).get(0).getId());
        assertEquals(1, facade.borrarAnexo(id));
        // After deletion the single lookup returns null instead of throwing.
        assertNull(facade.obtenerAnexo(id));
    }

    @Test
    public void plantillasYSusAdjuntos() throws MoadException {
        IPlantillasFacade facade = ctx.getBean(IPlantillasFacade.class);
        Plantilla plantilla = new Plantilla();
        plantilla.setIdProcedimiento(PROCEDIMIENTO);
        plantilla.setNombre("Solicitud");
        // The three attachments differ by one byte each, so the test can tell which one each
        // removal cleared.
        plantilla.setAdjunto(new byte[] {1});
        plantilla.setAdjuntoImp(new byte[] {2});
        plantilla.setAdjuntoAnon(new byte[] {3});
        BigDecimal id = facade.insertarPlantilla(plantilla);
        plantilla.setNombre("Solicitud 2");
        assertEquals(1, facade.actualizarPlantilla(plantilla));
        assertEquals(1, facade.obtenerPlantillas(PROCEDIMIENTO).size());

        // Each of these calls clears one attachment column and returns 1. The template row itself
        // remains, as the read below shows.
        assertEquals(1, facade.borrarPlantillaAdjunto(id));
        assertEquals(1, facade.borrarPlantillaImp(id));
        Plantilla leida = facade.obtenerPlantilla(id);
        assertEquals("Solicitud 2", leida.getNombre());
        assertNull(leida.getAdjunto());
        assertNull(leida.getAdjuntoImp());
        // The anonymous attachment is untouched until its own removal call.
        assertArrayEquals(new byte[] {3}, leida.getAdjuntoAnon());
        assertEquals(1, facade.borrarPlantillaAnon(id));
        // Clearing the last attachment still leaves the row readable, with that column now null.
        assertNull(facade.obtenerPlantilla(id).getAdjuntoAnon());

        assertEquals(1, facade.borrarPlantilla(id));
        // Only borrarPlantilla removes the row, after which obtenerPlantilla returns null.
        assertNull(facade.obtenerPlantilla(id));
    }

    @Test
    public void versionesPresentaPorConvocatoria() throws MoadException {
        IVersionesPresentaFacade facade = ctx.getBean(IVersionesPresentaFacade.class);
        IVersionPresentaConvocatoriaFacade asignaciones = ctx.getBean(IVersionPresentaConvocatoriaFacade.class);
        // Only this id is passed to the assignment; the test inserts no convocatoria row for it.
        BigDecimal convocatoria = new BigDecimal(30);
        VersionPresenta version = new VersionPresenta();
        version.setIdProcedimiento(PROCEDIMIENTO);
        version.setVersion("1.0");
        version.setFichero(new byte[] {9});
        BigDecimal id = facade.insertarVersionPresenta(version);
        version.setVersion("1.1");
        assertEquals(1, facade.actualizarVersionPresenta(version));

        // Sin convocatoria asignada la versión es genérica.
        assertEquals(id, facade.obtenerVersionesPresenta(null).get(0).getId());
        // Assigning a convocatoria moves the version out of the generic list (the null query) and
        // into that convocatoria's list, as the next two checks show.
        assertNotNull(asignaciones.asignarConvocatoriaVersionPresenta(id, convocatoria, "Convocatoria 2026"));
        assertEquals("1.1", facade.obtenerVersionesPresenta(convocatoria).get(0).getVersion());
        assertEquals(0, facade.obtenerVersionesPresenta(null).size());

        // borrarFichero clears only the file content; the version can still be read.
        assertEquals(1, facade.borrarFichero(id));
        assertNull(facade.obtenerVersionPresenta(id).getFichero());

        // Revoking returns 1 and removes the version from the convocatoria's list.
        assertEquals(1, asignaciones.revocarConvocatoriaVersionPresenta(id, convocatoria));
        assertEquals(0, facade.obtenerVersionesPresenta(convocatoria).size());
        // This delete is logical: the row can still be read, now with a baja date set, and it is
        // gone from the generic list.
        assertEquals(1, facade.borrarVersionPresenta(id));
        assertNotNull(facade.obtenerVersionPresenta(id).getFechaBaja());
        assertEquals(0, facade.obtenerVersionesPresenta(null).size());
    }

    @Test
    public void documentosENI() throws MoadException {
        IDocumentosTramiteENIFacade facade = ctx.getBean(IDocumentosTramiteENIFacade.class);
        // The INSERTs give no column names, so their values must follow the table's column order.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_ENI_ESTADO_ELABORACION VALUES ('EE01', 'Original')");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_ENI_FORMATOS_DOC VALUES ('PDF', 'PDF')");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_ENI_TIPO_DOCUMENTAL VALUES ('TD01', 'Resolucion')");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_ENI_DOCU_TRAMITA VALUES (1, 'T1', 'Resolucion de inicio', 'TD01')");
        jdbc.update("INSERT INTO MOAD_ESQ.MOADR_ENI_DOCU_TRAMITA VALUES (2, 'T2', 'Requerimiento', 'TD01')");
        // Each catalogue read returns the single seeded row first.
        assertEquals("Original", facade.obtenerListaEstadosElaboracionENI().get(0).getDescripcion());
        assertEquals("PDF", facade.obtenerListaFormatosDocumentosENI().get(0).getCodigo());
        assertEquals("TD01", facade.obtenerListaTiposDocumentalENI().get(0).getCodigo());
        // A tramite code of T2 returns only 'Requerimiento', while a null code returns both rows,
        // so null applies no filter.
        assertEquals("Requerimiento", facade.obtenerListaDocumentosTramite("T2").get(0).getDescripcion());
        assertEquals(2, facade.obtenerListaDocumentosTramite(null).size());
    }

    @Test
    public void valorDeUnaPreferencia() {
        // The preference row is seeded by SQL, and the DAO is called directly rather than through
        // a facade.
        jdbc.update("INSERT INTO MOAD_ESQ.MOADD_PREFERENCIAS VALUES ('TAM_MAX', '10')");
        Preferencia preferencia = new Preferencia();
        preferencia.setCodigo("TAM_MAX");
        IMoaddPreferenciasDAO dao = ctx.getBean(IMoaddPreferenciasDAO.class);
        assertEquals("10", dao.obtenerValorParametro(preferencia));
        preferencia.setCodigo("OTRA");
        // An unknown code gives null, not an exception; the test declares no checked exception for
        // this call.
        assertNull(dao.obtenerValorParametro(preferencia));
    }
}
