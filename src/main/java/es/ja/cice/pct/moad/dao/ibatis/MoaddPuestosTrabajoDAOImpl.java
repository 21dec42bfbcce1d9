/*
 * Stores and queries PuestoTrabajoImpl records through MyBatis statements in the
 * MOAD_ESQ_MOADD_PUESTOSTRABAJO namespace, using the SqlSession supplied by SqlSessionDaoSupport.
 * Key-based operations wrap the id in a fresh PuestoTrabajoImpl before passing it to the
 * statement, while the cdPuesto lookup and the idUO list pass their argument directly. Insertion
 * is the only write that turns an unexpected row count into an exception; both update variants and
 * the delete return the count to the caller.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PuestoTrabajoImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Implementación para el acceso a los datos de PUESTOSTRABAJO con SQLMaps iBATIS
 *
 */
public class MoaddPuestosTrabajoDAOImpl extends SqlSessionDaoSupport implements IMoaddPuestosTrabajoDAO {

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#insertar(es.ja.cice.pct.moad.model.PuestoTrabajoImpl)
	 */
	public final BigDecimal insertar(PuestoTrabajoImpl record) throws MoadException {
		// Any insert count other than exactly 1 raises MoadException, so no id is returned for a
		// row that was not written.
		if(1 != getSqlSession().insert("MOAD_ESQ_MOADD_PUESTOSTRABAJO.insertar", record)) {
			throw new MoadException("Error al insertar en base de datos.","");
		}
		// The id is taken from the record passed in, so it holds whatever key the mapping set on
		// it during the insert.
		return record.getId();
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#modificarPorClave(es.ja.cice.pct.moad.model.PuestoTrabajoImpl)
	 */
	public final int modificarPorClave(PuestoTrabajoImpl record){
		// Returns the affected-row count, which is 0 when no row has the record's id; this
		// statement and modificarPorClaveSelectivo are separate, and the mapping defines which
		// fields each one writes.
		int rows = getSqlSession().update("MOAD_ESQ_MOADD_PUESTOSTRABAJO.modificarPorClave", record);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#modificarPorClaveSelectivo(es.ja.cice.pct.moad.model.PuestoTrabajoImpl)
	 */
	public final int modificarPorClaveSelectivo(PuestoTrabajoImpl record){
		int rows = getSqlSession().update("MOAD_ESQ_MOADD_PUESTOSTRABAJO.modificarPorClaveSelectivo", record);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#obtenerPorClave(java.math.BigDecimal)
	 */
	public final PuestoTrabajoImpl obtenerPorClave(BigDecimal idPuestostrabajo){
		// The statement expects a PuestoTrabajoImpl, so the id is placed in a new instance with
		// only its id set here.
		PuestoTrabajoImpl key = new PuestoTrabajoImpl();
		key.setId(idPuestostrabajo);
		// Returns null when no row matches, and throws if more than one does.
		PuestoTrabajoImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_PUESTOSTRABAJO.obtenerPorClave", key);
		return record;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#eliminarPorClave(java.math.BigDecimal)
	 */
	public final int eliminarPorClave(BigDecimal idPuestostrabajo){
		// The key is wrapped as in obtenerPorClave, and the returned count is 0 when nothing was
		// deleted.
		PuestoTrabajoImpl key = new PuestoTrabajoImpl();
		key.setId(idPuestostrabajo);
		int rows = getSqlSession().delete("MOAD_ESQ_MOADD_PUESTOSTRABAJO.eliminarPorClave", key);
		return rows;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#obtenerPuestosTrabajo()
	 */
	@SuppressWarnings("unchecked")
	public final List<PuestoTrabajoImpl> obtenerPuestosTrabajo() {
		List<PuestoTrabajoImpl> lista = getSqlSession().selectList("MOAD_ESQ_MOADD_PUESTOSTRABAJO.obtenerPuestosTrabajo");
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#obtenerPuestosTrabajo(java.math.BigDecimal)
	 */
	@SuppressWarnings("unchecked")
	public final List<PuestoTrabajoImpl> obtenerPuestosTrabajo(BigDecimal idUO) {
		// This overload switches to the obtenerPuestosTrabajoUO statement with idUO as its
		// parameter, while the no-argument version runs obtenerPuestosTrabajo with no parameter.
		List<PuestoTrabajoImpl> lista = getSqlSession().selectList("MOAD_ESQ_MOADD_PUESTOSTRABAJO.obtenerPuestosTrabajoUO", idUO);
		return lista;
	}

	/* (non-Javadoc)
	 * @see es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO#obtenerPorCdPuesto(java.lang.String)
	 */
	public final PuestoTrabajoImpl obtenerPorCdPuesto(String cdPuesto){
		// Returns null when no row has that code, and throws if the code matches more than one
		// row.
		return getSqlSession().selectOne("MOAD_ESQ_MOADD_PUESTOSTRABAJO.obtenerPorCdPuesto", cdPuesto);
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#getObject(Class, Serializable)
	 */
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#getObjects(Class)
	 */
	public final List getObjects(final Class clazz) {
		return null;
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#removeObject(Class, Serializable)
	 */
	public final void removeObject(final Class clazz, final Serializable id) {
	}

	/**
	 * @see es.ja.cice.pct.moad.dao.Dao#saveObject(Object)
	 */
	public final void saveObject(final Object o) {
	}
}
