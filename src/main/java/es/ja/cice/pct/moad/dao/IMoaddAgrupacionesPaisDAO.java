/*
 * Declares two AgrupacionPais lookups: the full list, or one entry matched by a String code.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.AgrupacionPais;

import java.util.List;

public interface IMoaddAgrupacionesPaisDAO extends Dao {

	public List<AgrupacionPais> obtenerTiposAgrupacionesPaises();

	public AgrupacionPais obtenerTipoAgrupacionPaisPorCodigo( String codigo );
}
