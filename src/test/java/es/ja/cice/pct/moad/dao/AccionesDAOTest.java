/*
 * Integration tests for the accion DAO and for the two DAOs linking acciones to roles and to
 * funcionalidades, run against the in-memory database named acciones. Each test inserts its own
 * rows through helpers that return the generated keys. It then checks that a selective update
 * changes only the fields that are set, that a full update writes nulls for the rest, and that a
 * delete reports one row and leaves nothing to read.
 */
package es.ja.cice.pct.moad.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Accion;
import es.ja.cice.pct.moad.model.Funcionalidad;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.relation.AccionRol;
import es.ja.cice.pct.moad.model.relation.FuncionalidadAccion;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class AccionesDAOTest {

    private static ClassPathXmlApplicationContext ctx;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("acciones");
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * Inserts an Accion with only its name and returns the key from insert; each test uses
     * distinct names, so none depends on another's rows.
     */
    private static BigDecimal accion(final String nombre) throws MoadException {
        Accion a = new Accion();
        a.setNombre(nombre);
        return ctx.getBean(IMoaddAccionesDAO.class).insert(a);
    }

    /**
     * Same pattern for Rol, through the roles DAO.
     */
    private static BigDecimal rol(final String nombre) throws MoadException {
        Rol r = new Rol();
        r.setNombre(nombre);
        return ctx.getBean(IMoaddRolesDAO.class).insert(r);
    }

    @Test
    public void accionSeCreaLeeCambiaYBorra() throws Exception {
        IMoaddAccionesDAO dao = ctx.getBean(IMoaddAccionesDAO.class);
        BigDecimal id = accion("CONSULTAR");
        assertNotNull(id);
        assertEquals("CONSULTAR", dao.selectByPrimaryKey(id).getNombre());

        Accion cambio = new Accion();
        cambio.setId(id);
        cambio.setNombre("EDITAR");
        // With only id and nombre set, the full update still reports one row and replaces the
        // name.
        assertEquals(1, dao.updateByPrimaryKey(cambio));
        assertEquals("EDITAR", dao.selectByPrimaryKey(id).getNombre());
        cambio.setNombre("FIRMAR");
        assertEquals(1, dao.updateByPrimaryKeySelective(cambio));
        assertEquals("FIRMAR", dao.selectByPrimaryKey(id).getNombre());

        assertEquals(1, dao.deleteByPrimaryKey(id));
        assertNull(dao.selectByPrimaryKey(id));
        // A second delete finds no row and reports 0 instead of throwing.
        assertEquals(0, dao.deleteByPrimaryKey(id));
    }

    @Test
    public void accionSeEnlazaAUnRol() throws Exception {
        IMoadrAccionesRolesDAO dao = ctx.getBean(IMoadrAccionesRolesDAO.class);
        BigDecimal accion = accion("AR_ACCION");
        BigDecimal rol = rol("AR_ROL");
        BigDecimal otroRol = rol("AR_OTRO");
        AccionRol ar = new AccionRol();
        ar.setIdAccion(accion);
        ar.setIdRol(rol);
        BigDecimal id = dao.insert(ar);
        assertEquals(rol, dao.selectByPrimaryKey(id).getIdRol());

        AccionRol cambio = new AccionRol();
        cambio.setId(id);
        cambio.setIdRol(otroRol);
        // The selective update sets idRol only; the read-back shows idAccion kept from the insert.
        assertEquals(1, dao.updateByPrimaryKeySelective(cambio));
        AccionRol leido = dao.selectByPrimaryKey(id);
        assertEquals(accion, leido.getIdAccion());
        assertEquals(otroRol, leido.getIdRol());
        // A full update with the same object, whose idAccion is null, writes that null into the
        // row.
        assertEquals(1, dao.updateByPrimaryKey(cambio));
        assertNull(dao.selectByPrimaryKey(id).getIdAccion());

        assertEquals(1, dao.deleteByPrimaryKey(id));
        assertNull(dao.selectByPrimaryKey(id));
    }

    @Test
    public void accionSeEnlazaAUnaFuncionalidad() throws Exception {
        IMoadrFuncsAccionesDAO dao = ctx.getBean(IMoadrFuncsAccionesDAO.class);
        BigDecimal accion = accion("FA_ACCION");
        BigDecimal otraAccion = accion("FA_OTRA");
        Funcionalidad f = new Funcionalidad();
        f.setNombre("FA_FUNC");
        // The funcionalidad is created through its own DAO, so the link gets a real key.
        BigDecimal func = ctx.getBean(IMoaddFuncionalidadesDAO.class).insert(f);
        FuncionalidadAccion fa = new FuncionalidadAccion();
        fa.setIdAccion(accion);
        fa.setIdFuncionalidad(func);
        BigDecimal id = dao.insert(fa);
        assertEquals(accion, dao.selectByPrimaryKey(id).getIdAccion());

        FuncionalidadAccion cambio = new FuncionalidadAccion();
        cambio.setId(id);
        cambio.setIdAccion(otraAccion);
        // Only idAccion is set, so idFuncionalidad keeps func.
        assertEquals(1, dao.updateByPrimaryKeySelective(cambio));
        FuncionalidadAccion leido = dao.selectByPrimaryKey(id);
        assertEquals(func, leido.getIdFuncionalidad());
        assertEquals(otraAccion, leido.getIdAccion());
        // The full update clears idFuncionalidad because cambio never set it.
        assertEquals(1, dao.updateByPrimaryKey(cambio));
        assertNull(dao.selectByPrimaryKey(id).getIdFuncionalidad());

        assertEquals(1, dao.deleteByPrimaryKey(id));
        assertNull(dao.selectByPrimaryKey(id));
    }
}
