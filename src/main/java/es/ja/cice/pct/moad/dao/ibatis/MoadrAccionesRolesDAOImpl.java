/*
 * Action-role links are written and read through named MyBatis statements in the
 * MOAD_ESQ_MOADR_ACCIONES_ROLES namespace. Key lookups and deletes wrap the id in a fresh
 * AccionRol probe object. Updates and deletes return row counts, while insert requires exactly one
 * row and returns the record's id.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrAccionesRolesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.AccionRol;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación de los métodos de acceso a datos para MOADR_ACCIONES_ROLES.
 */
public class MoadrAccionesRolesDAOImpl extends SqlSessionDaoSupport implements
		IMoadrAccionesRolesDAO {

    /**
     * Constructor vacío.
     */
    public MoadrAccionesRolesDAOImpl() {
    }

    /** Insertar en Base de datos. */
    public final BigDecimal  insert(final AccionRol record) throws MoadException {
         // Any count other than one inserted row raises a MoadException.
         if (1 != getSqlSession().insert("MOAD_ESQ_MOADR_ACCIONES_ROLES.insert", record)){
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The record object carries the id back after the insert statement has run.
        return record.getId();
    }

    /** Modificar por clave. */
    public final int updateByPrimaryKey(final AccionRol record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADR_ACCIONES_ROLES.updateByPrimaryKey", record);
        return rows;
    }

    /** Modificar por clave selectivo. */
    public final int updateByPrimaryKeySelective(final AccionRol record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADR_ACCIONES_ROLES.updateByPrimaryKeySelective", record);
        return rows;
    }

    /** Obtener clase por clave. */
    public final AccionRol selectByPrimaryKey(final BigDecimal idAccionesRoles) {
        AccionRol key = new AccionRol();

        key.setId(idAccionesRoles);
        // Returns null for an unknown id and throws if several rows match.
        AccionRol record = getSqlSession().selectOne("MOAD_ESQ_MOADR_ACCIONES_ROLES.selectByPrimaryKey", key);
        return record;
    }

    /** Eliminar por clave. */
    public final int deleteByPrimaryKey(final BigDecimal idAccionesRoles) {
        AccionRol key = new AccionRol();

        key.setId(idAccionesRoles);
        // Returns 0 when no row has the id.
        int rows = getSqlSession().delete("MOAD_ESQ_MOADR_ACCIONES_ROLES.deleteByPrimaryKey", key);
        return rows;
    }

    // SE DEJAN A NULL MÉTODOS DE OTRA CAPA
    public final Object getObject(final Class clazz, final Serializable id) {
        // These generic methods ignore their arguments: the lookups return null, and the remove
        // and save calls do nothing.
        return null;
    }

    public final List getObjects(final Class clazz) {
        return null;
    }

    public final void removeObject(final Class clazz, final Serializable id) {
    }

    public final void saveObject(final Object o) {
    }
}
