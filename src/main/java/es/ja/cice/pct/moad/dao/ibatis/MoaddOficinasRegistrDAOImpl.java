/*
 * Creates, updates, deletes and lists registry offices (OficinaRegistro) with MyBatis statements
 * in the MOAD_ESQ_MOADD_OFICINASREGISTR namespace, through the SqlSession from
 * SqlSessionDaoSupport. Unlike the key-object style used elsewhere, reads and deletes pass the
 * BigDecimal id or the String unit code directly as the statement parameter. Insert demands
 * exactly one written row or throws MoadException, while update and delete return their counts.
 * The generic getObject and getObjects return null, and removeObject and saveObject do nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddOficinasRegistrDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.OficinaRegistro;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddOficinasRegistrDAOImpl extends SqlSessionDaoSupport implements IMoaddOficinasRegistrDAO {
	@Override
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	@Override
	public final List getObjects(final Class clazz) {
		return null;
	}

	@Override
	public final void removeObject(final Class clazz, final Serializable id) {
		// NOT REQUIRED
	}

	@Override
	public final void saveObject(final Object o) {
		// NOT REQUIRED
	}

	@Override
	public final int actualizarOficinaRegistro(final OficinaRegistro oficina) {
		int result;
		// Returns rows updated; 0 means no office matched the object's key.
		result = getSqlSession().update("MOAD_ESQ_MOADD_OFICINASREGISTR.actualizarOficinaRegistro", oficina);
		return result;
	}

	@Override
	public final int borrarOficinaRegistro(final BigDecimal idOficinaRegistro) {
		int result;
		// The bare id is the parameter; the result is the number of rows removed, 0 if none.
		result = getSqlSession().delete("MOAD_ESQ_MOADD_OFICINASREGISTR.borrarOficinaRegistro", idOficinaRegistro);
		return result;
	}

	@Override
	public final BigDecimal insertarOficinaRegistro(final OficinaRegistro oficina) throws MoadException {
		// A row count other than 1 raises MoadException; otherwise the office's id after the
		// insert is returned.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_OFICINASREGISTR.insertarOficinaRegistro",
				oficina)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		} else {
			return oficina.getId();
		}
	}

	@Override
	public final OficinaRegistro obtenerOficinaRegistro(final BigDecimal idOficinaRegistro) {
		OficinaRegistro record;
		// null when no office has this id; selectOne throws if several rows come back.
		record = getSqlSession().selectOne("MOAD_ESQ_MOADD_OFICINASREGISTR.obtenerOficinaRegistro",
				idOficinaRegistro);
		return record;
	}

	@Override
	public final List<OficinaRegistro> obtenerOficinasRegistro() {
		List<OficinaRegistro> lista = null;
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_OFICINASREGISTR.obtenerOficinasRegistro");
		return lista;
	}

	@Override
	public final List<OficinaRegistro> obtenerOficinasRegistroPorUO(
			final String cdUnidadOrganica) {
		List<OficinaRegistro> lista = null;
		// Offices for one organic-unit code; an empty list when the code has none.
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_OFICINASREGISTR.obtenerOficinasRegistroPorUO",
						cdUnidadOrganica);
		return lista;
	}
}
