/*
 * Declares the TipoOrganismo operations keyed by a BigDecimal. Only insertar returns a BigDecimal
 * and declares the checked MoadException.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoOrganismo;

import java.math.BigDecimal;

public interface IMoaddTiposOrganismoDAO extends Dao {

	public abstract BigDecimal insertar(TipoOrganismo tipoOrganismo) throws MoadException;

	public abstract int modificarPorClave(TipoOrganismo tipoOrganismo);
	
	/**
	 * Same signature as modificarPorClave, so callers choose by name alone.
	 */
	public abstract int modificarPorClaveSelectivo(TipoOrganismo tipoOrganismo);
	
	public abstract TipoOrganismo obtenerPorClave(BigDecimal idTipoOrganismo);
	
	public int eliminarPorClave(BigDecimal idTipoOrganismo);
	
}
