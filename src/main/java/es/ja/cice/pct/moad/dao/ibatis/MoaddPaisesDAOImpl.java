/*
 * Queries countries (Pais) through MyBatis statements in the MOAD_ESQ_MOADD_PAISES namespace,
 * optionally filtered by grouping code, by a validity date, or by both date and grouping id. The
 * combined filter is packed into a PaisAgrupacion object, because a mapped statement takes one
 * parameter. The generic getObject and getObjects return null, and removeObject and saveObject do
 * nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddPaisesDAO;
import es.ja.cice.pct.moad.model.Pais;
import es.ja.cice.pct.moad.model.relation.PaisAgrupacion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddPaisesDAOImpl extends SqlSessionDaoSupport implements IMoaddPaisesDAO {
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
	public final List<Pais> obtenerPaises() {
		List<Pais> result;
		result = getSqlSession().selectList("MOAD_ESQ_MOADD_PAISES.obtenerPaises");
		return result;
	}

	@Override
	public final List<Pais> obtenerPaisesPorAgrupacion(final String codigoAgrupacion) {
		// The grouping code is passed as is; an unknown code yields an empty list.
		return getSqlSession().selectList("MOAD_ESQ_MOADD_PAISES.obtenerPaisesPorAgrupacion", codigoAgrupacion);
	}

	@Override
	public final List<Pais> obtenerPaisesVigentes(final Date fechaVigencia) {
		List<Pais> result;
		// The Date is the bare parameter for the validity query.
		result = getSqlSession().selectList("MOAD_ESQ_MOADD_PAISES.obtenerPaisesVigentes",
				fechaVigencia);
		return result;
	}

	@Override
	public final List<Pais> obtenerPaisesVigentesPorAgrupacion(final Date fechaVigencia,
			final BigDecimal idAgrupacion) {
		List<Pais> result;
		PaisAgrupacion pa = new PaisAgrupacion();
		// The one given date fills both the start and end properties, so the statement sees the
		// same date for each bound.
		pa.setFechaInicio(fechaVigencia);
		pa.setFechaFin(fechaVigencia);
		pa.setIdAgrupacion(idAgrupacion);
		// Returns an empty list, not null, when no country matches the date and grouping.
		result = getSqlSession().selectList(
				"MOAD_ESQ_MOADD_PAISES.obtenerPaisesVigentesPorAgrupacion", pa);
		return result;
	}
}
