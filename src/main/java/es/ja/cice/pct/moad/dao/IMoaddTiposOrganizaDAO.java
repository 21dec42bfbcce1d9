/*
 * Declares the TipoOrganizacion operations keyed by a BigDecimal, matching the shape of the
 * TipoOrganismo interface. Only insertar declares the checked MoadException.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoOrganizacion;

import java.math.BigDecimal;

public interface IMoaddTiposOrganizaDAO extends Dao {

	public abstract BigDecimal insertar(TipoOrganizacion tipoOrganizacion) throws MoadException;

	public abstract int modificarPorClave(TipoOrganizacion tipoOrganizacion);
	
	public abstract int modificarPorClaveSelectivo(TipoOrganizacion tipoOrganizacion);
	
	public abstract TipoOrganizacion obtenerPorClave(BigDecimal idTipoOrganizacion);
	
	/**
	 * Declared without abstract, yet still abstract, as every bodiless interface method is.
	 */
	public int eliminarPorClave(BigDecimal idTipoOrganizacion);
	
}
