/*
 * Each operation on organizational units runs one named MyBatis statement in the
 * MOAD_ESQ_MOADD_UNIDADESORGANIC namespace, through the SqlSession that SqlSessionDaoSupport
 * supplies. Key and code lookups wrap the value in a fresh UnidadOrganicaImpl, while the list
 * queries pass a bare id or no parameter. Updates and deletes return the affected row count, and
 * insertion requires exactly one row.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddUnidadesOrganicDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.UnidadOrganicaImpl;
import es.ja.cice.pct.moad.model.view.UnidadOrganicaArbol;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación de los métodos de acceso a datos para MOADD_UNIDADESORGANIC.
 */
public class MoaddUnidadesOrganicDAOImpl extends SqlSessionDaoSupport implements
		IMoaddUnidadesOrganicDAO {

    /**
     * Constructor vacío.
     */
    public MoaddUnidadesOrganicDAOImpl() {
    }

    /** Obtener clase por clave. */
    public final UnidadOrganicaImpl obtenerPorClave(final BigDecimal idUnidadesorganic) {
        UnidadOrganicaImpl key = new UnidadOrganicaImpl();

        key.setId(idUnidadesorganic);
        // selectOne returns null when no row has this id and throws if the statement yields more
        // than one row.
        UnidadOrganicaImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_UNIDADESORGANIC.obtenerPorClave", key);
        return record;
    }

    /** Insertar en Base de datos. */
    public final BigDecimal  insertar(final UnidadOrganicaImpl record) throws MoadException {
         // insert returns the number of rows written, so 0 or 2 rows raise a MoadException instead
         // of returning an id.
         if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_UNIDADESORGANIC.insertar", record)){
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The id is read back from the same record object, so it holds a generated key only if the
        // mapped statement writes one into it; otherwise it is whatever the caller set.
        return record.getId();
    }

    /** Modificar por clave. */
    public final int modificarPorClave(final UnidadOrganicaImpl record) {
        // A result of 0 means no row matched the key, and no exception is raised.
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_UNIDADESORGANIC.modificarPorClave", record);
        return rows;
    }

    /** Modificar por clave selectivo. */
    public final int modificarPorClaveSelectivo(final UnidadOrganicaImpl record) {
        int rows = getSqlSession().update("MOAD_ESQ_MOADD_UNIDADESORGANIC.modificarPorClaveSelectivo", record);
        return rows;
    }

    /** Eliminar por clave. */
    public final int eliminarPorClave(final BigDecimal idUnidadesorganic) {
        UnidadOrganicaImpl key = new UnidadOrganicaImpl();

        key.setId(idUnidadesorganic);
        // Deleting an unknown id returns 0 rather than failing.
        int rows = getSqlSession().delete("MOAD_ESQ_MOADD_UNIDADESORGANIC.eliminarPorClave", key);
        return rows;
    }


	public final List<UnidadOrganicaImpl> obtenerUnidadesOrganicas()
	{
		// selectList returns an empty list, not null, when there are no rows.
		List<UnidadOrganicaImpl> record = getSqlSession().selectList("MOAD_ESQ_MOADD_UNIDADESORGANIC.obtenerUnidadesOrganicas");
		return record;

	}

	public final UnidadOrganicaImpl obtenerUniOrgPorCodigo(String cdUnidadOrganica)
	{
	    UnidadOrganicaImpl key = new UnidadOrganicaImpl();
	    key.setCodigo(cdUnidadOrganica);
		// Follows the same single-row rule as obtenerPorClave, but the lookup is by code.
		UnidadOrganicaImpl uOrg = getSqlSession().selectOne("MOAD_ESQ_MOADD_UNIDADESORGANIC.obtenerUniOrgPorCodigo", key);
		return uOrg;
	}

	/**
	 * Método para obtener las unidades orgánicas dependientes de una unidad dada.
	 *
	 * @param idUnidad
	 */
	public final List<UnidadOrganicaImpl> obtenerUniOrgDependientes(BigDecimal idUnidad) {

		List<UnidadOrganicaImpl> lista = null;
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_UNIDADESORGANIC.obtenerUniOrgDependientes", idUnidad);
		return lista;
	}

	/**
	 * Obtiene las unidades orgánicas del nivel raiz.
	 *
	 * @return List<UnidadOrganicaImpl>
	 */
	public final List<UnidadOrganicaImpl> obtenerUniOrgNivelRaiz() {

		List<UnidadOrganicaImpl> lista = null;
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_UNIDADESORGANIC.obtenerUniOrgNivelRaiz");
		return lista;
	}

	 /**
     * Obtiene el árbol de las unidades orgánicas.
     * @return List<UnidadOrganicaArbol>
     */
	public final List<UnidadOrganicaArbol> obtenerArbol(){

		List<UnidadOrganicaArbol> lista = null;
		// The rows are mapped to the UnidadOrganicaArbol view type, not to UnidadOrganicaImpl.
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_UNIDADESORGANIC.obtenerArbol");
		return lista;
	}


    // SE DEJAN A NULL MÉTODOS DE OTRA CAPA
    public final Object getObject(final Class clazz, final Serializable id) { return null; }

    /**
     * Like the three generic methods around it, this ignores its arguments.
     */
    public final List getObjects(final Class clazz) { return null; }

    public final void removeObject(final Class clazz, final Serializable id) {   }

    public final void saveObject(final Object o) {    }
}
