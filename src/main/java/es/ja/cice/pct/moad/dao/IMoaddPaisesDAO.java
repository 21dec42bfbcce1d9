/*
 * Pais lookups: all countries, by agrupacion, or those vigentes at a Date, optionally narrowed by
 * agrupacion.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.Pais;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface IMoaddPaisesDAO extends Dao {

	public List<Pais> obtenerPaises();

	public List<Pais> obtenerPaisesPorAgrupacion( String codigoAgrupacion );

	public List<Pais> obtenerPaisesVigentes( Date fecha );

	/**
	 * Filters agrupacion by a BigDecimal id here, but by a String code in
	 * obtenerPaisesPorAgrupacion.
	 */
	public List<Pais> obtenerPaisesVigentesPorAgrupacion( Date fecha, BigDecimal idAgrupacion );
}
