/*
 * Exercises the roles facade against one Spring context built for the whole class. Tests create,
 * read, rename and delete roles, and list them by example, by name prefix and in pages. They also
 * link roles to functionalities and to users per procedure, and check that granting the same thing
 * twice fails. The static helpers insert rows through the facade or through DAO beans from the
 * same context. Nothing in the class clears rows between tests, so each test uses its own name
 * prefix and counts over all roles use lower bounds.
 */
package es.ja.cice.pct.moad.dao.facade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.ja.cice.pct.moad.ContextoPrueba;
import es.ja.cice.pct.moad.dao.IMoaddFuncionalidadesDAO;
import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.displaytag.PartialList;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Funcionalidad;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.model.paginable.RolFiltroPaginable;
import es.ja.cice.pct.moad.model.relation.FuncionalidadRol;
import es.ja.cice.pct.moad.model.view.RolProcedimiento;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RolesFacadeTest {

    /**
     * Opened in iniciar and closed in cerrar; every test and helper takes its beans from this one
     * context.
     */
    private static ClassPathXmlApplicationContext ctx;
    private static IRolesFacade roles;

    @BeforeClass
    public static void iniciar() {
        ctx = ContextoPrueba.iniciar("roles");
        roles = ctx.getBean(IRolesFacade.class);
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    /**
     * Returns the id the facade assigns when the named role is inserted.
     */
    private static BigDecimal rol(final String nombre) throws MoadException {
        Rol rol = new Rol();
        rol.setNombre(nombre);
        return roles.insertarRol(rol);
    }

    private static BigDecimal funcionalidad(final String nombre) throws MoadException {
        Funcionalidad f = new Funcionalidad();
        f.setNombre(nombre);
        // The functionality row is inserted through the DAO bean of the same context, and its id
        // is returned for the grant and revoke calls.
        return ctx.getBean(IMoaddFuncionalidadesDAO.class).insert(f);
    }

    private static void usuario(final String codigo) throws MoadException {
        UsuarioImpl u = new UsuarioImpl();
        u.setCodigo(codigo);
        // A user row with this code must exist before concederRol refers to it.
        ctx.getBean(IMoaddUsuariosDAO.class).insertarUsuario(u);
    }

    /**
     * Builds a paged filter whose paging parameters are fixed through an anonymous IPagingParams.
     * Pages count from 1: page 2 of 2 rows covers indexes 2 and 3 of the unpaged list.
     */
    private static RolFiltroPaginable pagina(final Integer pagina, final Integer filas) {
        RolFiltroPaginable filtro = new RolFiltroPaginable();
        filtro.setParametros(new IPagingParams() {
            public Integer getPagina() {
                return pagina;
            }

            public Integer getFilasPagina() {
                return filas;
            }
        });
        return filtro;
    }

    @Test
    public void rolSeInsertaLeeActualizaYBorra() throws Exception {
        BigDecimal id = rol("GESTOR");
        assertNotNull(id);
        assertEquals("GESTOR", roles.obtenerRol(id).getNombre());

        Rol cambio = new Rol();
        cambio.setId(id);
        cambio.setNombre("GESTOR_JEFE");
        roles.actualizarRol(cambio);
        Rol leido = roles.obtenerRol(id);
        assertEquals(id, leido.getId());
        assertEquals("GESTOR_JEFE", leido.getNombre());

        roles.borrarRol(id);
        // Once the role is deleted, reading it gives null rather than an exception.
        assertNull(roles.obtenerRol(id));
    }

    @Test
    public void rolesPorFiltroPorNombreYPorPaginas() throws Exception {
        BigDecimal b = rol("PAG_B");
        rol("PAG_A");
        rol("PAG_C");

        Rol filtro = new Rol();
        filtro.setNombre("PAG_B");
        List<Rol> porFiltro = roles.obtenerRoles(filtro);
        // The example filter matches the exact name, so only PAG_B comes back.
        assertEquals(1, porFiltro.size());
        assertEquals(b, porFiltro.get(0).getId());

        // The prefix search returns rows ordered by name: A first and C third, although B was
        // inserted first.
        List<Rol> porNombre = roles.obtenerRoles("PAG_");
        assertEquals(3, porNombre.size());
        assertEquals("PAG_A", porNombre.get(0).getNombre());
        assertEquals("PAG_C", porNombre.get(2).getNombre());

        // An empty example returns every role, including those left by other tests, hence the
        // lower bound.
        List<Rol> todos = roles.obtenerRoles(new Rol());
        assertTrue(todos.size() >= 3);
        // Without paging parameters the paged query hands back every row, in a plain list.
        List<Rol> sinPaginar = roles.obtenerRoles(new RolFiltroPaginable());
        assertFalse(sinPaginar instanceof PartialList);
        assertEquals(todos.size(), sinPaginar.size());

        // With paging parameters set, the result is a PartialList, so the cast holds. With 5 roles
        // in all, the full size is 5 and the page holds indexes 2 and 3. Math.min keeps subList in
        // range when fewer than 4 roles exist. The loop also relies on the paged and unpaged lists
        // sharing one order.
        PartialList<Rol> segunda = (PartialList<Rol>) roles.obtenerRoles(pagina(2, 2));
        assertEquals(todos.size(), segunda.getFullListSize());
        assertEquals(Integer.valueOf(2), segunda.getParametros().getPagina());
        List<Rol> esperada = todos.subList(2, Math.min(4, todos.size()));
        assertEquals(esperada.size(), segunda.size());
        for (int i = 0; i < esperada.size(); i++) {
            assertEquals(esperada.get(i).getId(), segunda.get(i).getId());
        }

        // A page past the end is empty but still reports the full total.
        PartialList<Rol> pasadoElFinal = (PartialList<Rol>) roles.obtenerRoles(pagina(100, 2));
        assertTrue(pasadoElFinal.isEmpty());
        assertEquals(todos.size(), pasadoElFinal.getFullListSize());

        // The total of a filtered page counts only the rows that match the filter.
        RolFiltroPaginable filtrada = pagina(1, 2);
        filtrada.setNombre("PAG_B");
        assertEquals(1, ((PartialList<Rol>) roles.obtenerRoles(filtrada)).getFullListSize());
    }

    @Test
    public void funcionalidadesDeUnRol() throws Exception {
        BigDecimal rol = rol("FUN_ROL");
        BigDecimal leer = funcionalidad("FUN_LEER");
        BigDecimal escribir = funcionalidad("FUN_ESCRIBIR");

        // The returned id is that of the role-functionality relation row, which
        // obtenerRelacionFuncsRoles must hand back.
        BigDecimal relacion = roles.concederFuncionalidad(rol, leer);
        assertNotNull(relacion);
        List<Funcionalidad> delRol = roles.obtenerFuncionalidades(rol);
        assertEquals(1, delRol.size());
        assertEquals("FUN_LEER", delRol.get(0).getNombre());
        FuncionalidadRol fr = roles.obtenerRelacionFuncsRoles(rol, leer);
        assertEquals(relacion, fr.getId());
        assertEquals(rol, fr.getIdRol());
        assertEquals(leer, fr.getIdFuncionalidad());

        // Assignable means not yet granted to this role: escribir is offered and leer is not.
        List<Funcionalidad> asignables = roles.obtenerFuncionalidadesAsignables(rol);
        assertTrue(asignables.stream().anyMatch(f -> escribir.equals(f.getId())));
        assertFalse(asignables.stream().anyMatch(f -> leer.equals(f.getId())));

        Funcionalidad filtro = new Funcionalidad();
        filtro.setNombre("FUN_ESCRIBIR");
        List<Funcionalidad> porFiltro = roles.obtenerFuncionalidades(filtro);
        assertEquals(1, porFiltro.size());
        assertEquals(escribir, porFiltro.get(0).getId());
        // Prefix search ordered by name, so FUN_ESCRIBIR comes before FUN_LEER.
        List<Funcionalidad> porNombre = roles.obtenerFuncionalidades("FUN_");
        assertEquals(2, porNombre.size());
        assertEquals("FUN_ESCRIBIR", porNombre.get(0).getNombre());

        roles.revocarFuncionalidad(rol, leer);
        assertTrue(roles.obtenerFuncionalidades(rol).isEmpty());
        assertNull(roles.obtenerRelacionFuncsRoles(rol, leer));
        // After the revoke, both FUN_ functionalities are assignable again. The prefix filter
        // ignores functionalities left by other tests.
        assertEquals(2, roles.obtenerFuncionalidadesAsignables(rol).stream()
                .filter(f -> f.getNombre().startsWith("FUN_")).count());
    }

    @Test
    public void rolesDeUnUsuario() throws Exception {
        usuario("usu");
        BigDecimal rol = rol("USU_ROL");
        // The procedure id 77 is only a number; no procedure row is created here.
        BigDecimal proc = new BigDecimal(77);

        // The grant returns the id of the user-role-procedure row, which is the same id that
        // RolProcedimiento exposes.
        BigDecimal concesion = roles.concederRol(rol, "usu", proc);
        assertNotNull(concesion);
        List<Rol> deUsuario = roles.obtenerRolesDeUsuario("usu", proc);
        assertEquals(1, deUsuario.size());
        assertEquals(rol, deUsuario.get(0).getId());
        List<RolProcedimiento> rps = roles.obtenerRolProcedimientoPorUsuario("usu");
        assertEquals(1, rps.size());
        assertEquals(concesion, rps.get(0).getId());
        assertEquals(rol, rps.get(0).getIdRol());
        assertEquals("USU_ROL", rps.get(0).getNombreRol());
        assertEquals(proc, rps.get(0).getIdProcedimiento());

        roles.revocarRol(rol, "usu", proc);
        assertTrue(roles.obtenerRolesDeUsuario("usu", proc).isEmpty());

        // Granting again after the revoke succeeds because the earlier row is gone. The new row is
        // then removed by its own key.
        BigDecimal otra = roles.concederRol(rol, "usu", proc);
        roles.revocarRolUsuaProcPorClave(otra);
        assertTrue(roles.obtenerRolProcedimientoPorUsuario("usu").isEmpty());
    }

    @Test
    public void concederDosVecesFallaYRevocarLoNoConcedidoNoHaceNada() throws Exception {
        usuario("dos");
        BigDecimal rol = rol("DOS_ROL");
        BigDecimal func = funcionalidad("DOS_FUNC");
        BigDecimal proc = new BigDecimal(5);
        roles.concederRol(rol, "dos", proc);
        roles.concederFuncionalidad(rol, func);

        // A second grant of the same role, user and procedure must throw MoadException with code
        // ROLES_CONCEDER_ROL_I.
        try {
            roles.concederRol(rol, "dos", proc);
            fail("rol concedido dos veces");
        } catch (MoadException e) {
            assertEquals("ROLES_CONCEDER_ROL_I", e.getCodigo());
        }
        try {
            roles.concederFuncionalidad(rol, func);
            fail("funcionalidad concedida dos veces");
        } catch (MoadException e) {
            assertEquals("ROLES_CONCEDER_FUNCIONALIDAD_I", e.getCodigo());
        }

        // Revoking for procedure 6, which was never granted, and revoking a functionality that was
        // never granted both finish silently. The real grants made above are left in place.
        roles.revocarRol(rol, "dos", new BigDecimal(6));
        roles.revocarFuncionalidad(rol, funcionalidad("DOS_OTRA"));
        assertEquals(1, roles.obtenerRolesDeUsuario("dos", proc).size());
        assertEquals(1, roles.obtenerFuncionalidades(rol).size());
    }
}
