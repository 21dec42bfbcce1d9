/*
 * Presentation versions are read, written and deleted through named MyBatis statements in the
 * MOAD_ESQ_MOADD_VERSIONPRESENTA namespace, passing either a VersionPresenta or a bare id. Writes
 * report the affected row count, except insertion, which requires exactly one row and returns the
 * record's id. The generic object methods return null or do nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddVersionesPresentaDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.VersionPresenta;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación de los métodos de acceso a datos para MOADD_VERSIONPRESENTA.
 */
public class MoaddVersionesPresentaDAOImpl extends SqlSessionDaoSupport implements
		IMoaddVersionesPresentaDAO {

    /**
     * Constructor vacío.
     */
    public MoaddVersionesPresentaDAOImpl() {
    }

    /** Actualizar versionPresenta. */
    public final int actualizarVersionPresenta(final VersionPresenta record) {
        // The row count is returned unchecked, so 0 means no row was updated.
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_VERSIONPRESENTA.actualizarVersionPresenta", record);
        return rows;
    }

    /** Borrar versionPresenta. */
    public final int borrarVersionPresenta(final BigDecimal idVersionPresenta) {
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_VERSIONPRESENTA.borrarVersionPresenta", idVersionPresenta);
        return rows;
    }

    /** Insertar en Base de datos. */
    public final BigDecimal  insertarVersionPresenta(final VersionPresenta record) throws MoadException {
         // An insert count other than 1 becomes a MoadException.
         if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_VERSIONPRESENTA.insertarVersionPresenta", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The id comes from the record after the statement runs, not from the insert count.
        return record.getId();
    }

    /** Obtener una versión de presenta. */
    public final VersionPresenta obtenerVersionPresenta(final BigDecimal idVersionPresenta) {
        VersionPresenta record = getSqlSession().selectOne("MOAD_ESQ_MOADD_VERSIONPRESENTA.obtenerVersionPresenta", idVersionPresenta);
        return record;
    }

    /** Obtener las versiones de presenta. */
    public final List<VersionPresenta> obtenerVersionesPresenta(final BigDecimal idProcedimiento) {

    	List<VersionPresenta> lista = null;
    	// This lists the versions filtered by procedure id and yields an empty list when there are
    	// none.
    	lista = getSqlSession().selectList("MOAD_ESQ_MOADD_VERSIONPRESENTA.obtenerVersionesPresenta", idProcedimiento);
        return lista;
    }

    /** Borrar el fichero de la versión. */
    public int borrarFichero(final BigDecimal idVersionPresenta) {
    	// Runs an update statement, not a delete, so it reports changed rows while
    	// borrarVersionPresenta removes the row itself.
    	int cuenta = getSqlSession().update("MOAD_ESQ_MOADD_VERSIONPRESENTA.borrarFichero", idVersionPresenta);
    	return cuenta;
    }


    // SE DEJAN A NULL MÉTODOS DE OTRA CAPA
    public final Object getObject(final Class clazz, final Serializable id) {
        // Always null, as is getObjects below.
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
