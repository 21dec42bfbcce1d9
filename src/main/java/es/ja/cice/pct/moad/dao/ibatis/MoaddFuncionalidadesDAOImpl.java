/*
 * Persists functionalities through statements in the MOAD_ESQ_MOADD_FUNCIONALIDADES MyBatis
 * namespace, covering insert, update, lookup and delete by id. Its lists come either from a
 * filter, given as an example record or as text, or from a role id. Key-based calls wrap the id in
 * an otherwise empty Funcionalidad. No state is kept between calls.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddFuncionalidadesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Funcionalidad;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddFuncionalidadesDAOImpl extends SqlSessionDaoSupport implements IMoaddFuncionalidadesDAO{

	/**
	 * Raises MoadException unless exactly one row was inserted, then returns the id found in the
	 * record after the insert.
	 */
	public final BigDecimal insert(Funcionalidad record) throws MoadException {
        int rows = 0;
        
        rows = getSqlSession().insert("MOAD_ESQ_MOADD_FUNCIONALIDADES.insert", record);

        if (1 != rows) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }

        return record.getId();
    }

    public final int updateByPrimaryKey(Funcionalidad record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_FUNCIONALIDADES.updateByPrimaryKey", record);

        return rows;
    }

    /**
     * Only the statement id differs from updateByPrimaryKey: which columns are skipped is decided
     * in the mapper, and this side passes the record and returns the row count.
     */
    public final int updateByPrimaryKeySelective(Funcionalidad record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_FUNCIONALIDADES.updateByPrimaryKeySelective", record);

        return rows;
    }

    public final Funcionalidad selectByPrimaryKey(BigDecimal idFuncionalidades) {
        // The id is set on an empty Funcionalidad so the statement reads it as a property; a
        // missing id gives null.
        Funcionalidad key = new Funcionalidad();
        key.setId(idFuncionalidades);
        Funcionalidad record = getSqlSession().selectOne("MOAD_ESQ_MOADD_FUNCIONALIDADES.selectByPrimaryKey", key);

        return record;
    }

    public final int deleteByPrimaryKey(BigDecimal idFuncionalidades) {
        int rows = 0;

        Funcionalidad key = new Funcionalidad();
        key.setId(idFuncionalidades);
        rows = getSqlSession().delete("MOAD_ESQ_MOADD_FUNCIONALIDADES.deleteByPrimaryKey", key);

        return rows;
    }

	/**
	 * Three overloads of obtenerFuncionalidades are chosen at compile time by argument type, each
	 * with its own statement: an example record, free filter text or a role id. A bare null
	 * argument would be ambiguous between them.
	 */
	public final List<Funcionalidad> obtenerFuncionalidades(Funcionalidad funcionalidad) {
        List<Funcionalidad> list;

        list = getSqlSession().selectList("MOAD_ESQ_MOADD_FUNCIONALIDADES.selectByFilter", funcionalidad);

        return list;
    }

    public final List<Funcionalidad> obtenerFuncionalidades(String filtro) {
        List<Funcionalidad> list;

        list = getSqlSession().selectList("MOAD_ESQ_MOADD_FUNCIONALIDADES.selectByFilterString", filtro);

        return list;
    }

    public final List<Funcionalidad> obtenerFuncionalidades(BigDecimal idRoles) {
        List<Funcionalidad> list;

        list = getSqlSession().selectList("MOAD_ESQ_MOADD_FUNCIONALIDADES.selectByIdRol", idRoles);

        return list;
    }

    /**
     * Passes the role id as a bare value to a statement other than selectByIdRol, so its result
     * can differ from obtenerFuncionalidades(BigDecimal).
     */
    public final List<Funcionalidad> obtenerFuncionalidadesAsignables(BigDecimal idRol){
        return getSqlSession().selectList("MOAD_ESQ_MOADD_FUNCIONALIDADES.obtenerFuncionalidadesAsignables", idRol);
    }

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
