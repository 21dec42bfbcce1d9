/*
 * Stores, changes, deletes and lists documents linked to a procedure, and lists the mandatory
 * states, through MyBatis statements in the MOAD_ESQ_MOADD_DOCSASOCIADOS namespace. Each method
 * runs one mapped statement, and the parameter is either the whole DocsAsociados object or a bare
 * id.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddDocsAsociadosDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.DocsAsociados;
import es.ja.cice.pct.moad.model.EstadosObligatorios;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

@SuppressWarnings({"unchecked","rawtypes"})
public class MoaddDocsAsociadosDAOImpl extends SqlSessionDaoSupport implements IMoaddDocsAsociadosDAO {

	@Override
	public final int actualizarDocsAsociado(final DocsAsociados docsAsociado) {
		// Returns the number of rows changed, 0 when no row matches the object's key.
		final int rows = getSqlSession().update("MOAD_ESQ_MOADD_DOCSASOCIADOS.actualizarDocsAsociado", docsAsociado);
		return rows;
	}

	@Override
	public final int borrarDocsAsociado(final BigDecimal idDocsAsociados) {
		// Returns the number of rows deleted, 0 when the id is not found.
		final int rows = getSqlSession().delete("MOAD_ESQ_MOADD_DOCSASOCIADOS.borrarDocsAsociado", idDocsAsociados);
		return rows;
	}

	@Override
	public final BigDecimal insertarDocsAsociado(final DocsAsociados docsAsociado) throws MoadException {
		// Any row count other than 1 raises MoadException, so an id is returned only after a
		// single-row insert.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_DOCSASOCIADOS.insertarDocsAsociado", docsAsociado)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		}
		return docsAsociado.getId();
	}
	
	@Override
	public final DocsAsociados obtenerDocsAsociado(final BigDecimal idDocsAsociado) {
		// Null when no row has this id; selectOne throws if more than one row matches.
		final DocsAsociados docsAsociado = getSqlSession().selectOne("MOAD_ESQ_MOADD_DOCSASOCIADOS.obtenerDocsAsociado", idDocsAsociado);
		return docsAsociado;
	}
	
	@Override
	public final List<DocsAsociados> obtenerDocsAsociadosPorProcedimiento(final BigDecimal idProcedimiento) {
		List<DocsAsociados> lista = null;
		// An empty list, not null, comes back when the procedure has no linked documents.
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_DOCSASOCIADOS.obtenerDocsAsociadosPorProcedimiento", idProcedimiento);
		return lista;
	}
	
	@Override
	public final List<EstadosObligatorios> obtenerEstadosObligatorios() {
		List<EstadosObligatorios> lista = null;
		lista = getSqlSession().selectList("MOAD_ESQ_MOADD_DOCSASOCIADOS.obtenerEstadosObligatorios");
		return lista;
	}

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
	}

	@Override
	public final void saveObject(final Object o) {
	}
}
