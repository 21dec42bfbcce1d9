/*
 * Gives the service layer MyBatis access to employee records, with each public method calling one
 * named statement in the MOAD_ESQ_MOADD_EMPLEADOS namespace and returning its row count, single
 * record or list. Some lookups wrap their argument in a throwaway EmpleadoImpl that has only the
 * matching field set, so the statement reads it as a property; others pass the bare id or code.
 * Calls share no state beyond the session from the base class and the injected users DAO
 * reference. The generic object methods at the end do no database work.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddEmpleadosDAO;
import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EmpleadoImpl;
import es.ja.cice.pct.moad.model.view.PuestoTrabajoUO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddEmpleadosDAOImpl extends SqlSessionDaoSupport implements IMoaddEmpleadosDAO{

	IMoaddUsuariosDAO usuariosDAO;

	public void setUsuariosDAO(IMoaddUsuariosDAO usuariosDAO) {
		this.usuariosDAO = usuariosDAO;
	}

	/**
	 * Sends the whole record to the "actualizar" update and returns the affected row count, which
	 * is 0 when no row matched.
	 */
	public final int actualizar(EmpleadoImpl record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_EMPLEADOS.actualizar", record);

        return rows;
    }

    /**
     * Shares the statement id eliminarEmpleados with the String overload further down, so that one
     * mapped statement receives a BigDecimal from here and a String from there.
     */
    public final int eliminarEmpleados(BigDecimal idUsuConfTrewa) {
        return getSqlSession().delete("MOAD_ESQ_MOADD_EMPLEADOS.eliminarEmpleados", idUsuConfTrewa);
    }

    public final int eliminarEmpleadosByUsuario(BigDecimal idUsuarios) {
        return getSqlSession().delete("MOAD_ESQ_MOADD_EMPLEADOS.eliminarEmpleadosByUsuario", idUsuarios);
    }

    /**
     * The id travels inside an otherwise empty EmpleadoImpl, so the statement sees it as the id
     * property; the result is the number of deleted rows, 0 if the id did not exist.
     */
    public final int eliminarPorClave(BigDecimal idEmpleados) {
        int rows = 0;

        EmpleadoImpl key = new EmpleadoImpl();
        key.setId(idEmpleados);
        rows = getSqlSession().delete("MOAD_ESQ_MOADD_EMPLEADOS.eliminarPorClave", key);

        return rows;
    }

    /**
     * Exactly one inserted row is required: 0 or several both raise MoadException. On success the
     * id is read from the record after the insert, so it is whatever the statement left there.
     */
    public final BigDecimal insertar(EmpleadoImpl record) throws MoadException {
        int rows = 0;

        rows = getSqlSession().insert("MOAD_ESQ_MOADD_EMPLEADOS.insertar", record);

        if (1 != rows) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }

        return record.getId();
    }

    public final int modificarPorClave(EmpleadoImpl record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_EMPLEADOS.modificarPorClave", record);

        return rows;
    }

    public final int modificarPorClaveSelectivo(EmpleadoImpl record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_EMPLEADOS.modificarPorClaveSelectivo", record);

        return rows;
    }

    public final List<EmpleadoImpl> obtenerEmpleadoPorUsuarioEXT(String cdUsuario) {
        List<EmpleadoImpl> lista = null;

        lista =  getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerEmpleadoPorUsuarioEXT", cdUsuario);

        return lista;
    }

    final public int eliminarEmpleados(String cdUsuario) {
        return getSqlSession().delete("MOAD_ESQ_MOADD_EMPLEADOS.eliminarEmpleados", cdUsuario);
    }

    /**
     * Passes the bare id, unlike obtenerEmpleadoPorUsuConfTrewa below, which wraps the same value
     * in a record and uses a different statement.
     */
    public final List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewaEXT(BigDecimal idUsuConfTrewa) {
        List<EmpleadoImpl> lista = null;

        lista =  getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerEmpleadoPorUsuConfTrewaEXT", idUsuConfTrewa);

        return lista;
    }

    public final List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewa(BigDecimal idUsuConfTrewa) {
        List<EmpleadoImpl> lista = null;

        // Only idUsuarioConfTrewa is set on this key, so every other property the statement might
        // read is null.
        EmpleadoImpl key = new EmpleadoImpl();
        key.setIdUsuarioConfTrewa(idUsuConfTrewa);
        lista =  getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerEmpleadoPorUsuConfTrewa", key);

        return lista;
    }

    /**
     * Uses the same statement and key shape as obtenerPorClave, so both return the same employee
     * for a given id. selectOne yields null when nothing matches and throws if more than one row
     * does.
     */
    public final EmpleadoImpl obtenerEmpleadoPorId(BigDecimal idEmpleado) {
        EmpleadoImpl key = new EmpleadoImpl();
        key.setId(idEmpleado);
        EmpleadoImpl result = getSqlSession().selectOne("MOAD_ESQ_MOADD_EMPLEADOS.obtenerPorClave", key);

        return result;
    }

    public final List<EmpleadoImpl> obtenerEmpleadosPorUsuario(String cdUsuario) {
        List<EmpleadoImpl> lista = null;

        EmpleadoImpl key = new EmpleadoImpl();
        key.setCdUsuario(cdUsuario);
        lista =  getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerEmpleadoPorUsuario", key);

        return lista;
    }

    public final List<EmpleadoImpl> obtenerEmpleadoPorUnidad(BigDecimal idUnidad) {
        List<EmpleadoImpl> lista = null;

        lista =  getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerEmpleadoPorUnidad", idUnidad);

        return lista;
    }

    /**
     * The key combines user code, job post code and unit id. Because selectOne is used, the
     * combination may match at most one employee; with none it returns null.
     */
    public final EmpleadoImpl obtenerPorUsuarioPuestoUnidad(String cdUsuario, String cdPuesto, BigDecimal idUnidad) {
        EmpleadoImpl key = new EmpleadoImpl();
        key.setCdUsuario(cdUsuario);
        key.setCdPuestoTrabajo(cdPuesto);
        key.setIdUO(idUnidad);
        EmpleadoImpl result = getSqlSession().selectOne("MOAD_ESQ_MOADD_EMPLEADOS.obtenerPorUsuarioPuestoUnidad", key);

        return result;
    }

    public final EmpleadoImpl obtenerPorClave(BigDecimal idEmpleados) {
    	EmpleadoImpl key = new EmpleadoImpl();
    	key.setId(idEmpleados);
        EmpleadoImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_EMPLEADOS.obtenerPorClave", key);

        return record;
    }

    @Deprecated
    public final List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuario(String cdUsuarios) {
        List<PuestoTrabajoUO> unidadesPuestos = null;

        unidadesPuestos = getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerUnidadPuestoPorUsuario", cdUsuarios);

        return unidadesPuestos;
    }

    public final List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuConfTrewa(BigDecimal idUsuConfTrewa) {
        List<PuestoTrabajoUO> unidadesPuestos = null;

        unidadesPuestos = getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.obtenerUnidadPuestoPorUsuConfTrewa", idUsuConfTrewa);

        return unidadesPuestos;
    }

    /**
     * No parameter is passed, so the result is every row the statement selects.
     */
    public final List<EmpleadoImpl> selectEmpleados() {
        List<EmpleadoImpl> lista = null;
        lista =  getSqlSession().selectList("MOAD_ESQ_MOADD_EMPLEADOS.selectEmpleados");

        return lista;
    }

    /**
     * Together with the three methods after it, this returns immediately without querying, and
     * gives null where a value is expected.
     */
    @Override
    public final Object getObject(Class clazz, Serializable id) {
        return null;
    }

    @Override
    public final List getObjects(Class clazz) {
        return null;
    }

    @Override
    public final void removeObject(Class clazz, Serializable id) {
        return;
    }

    @Override
    public final void saveObject(Object o) {
        return;
    }

}
