package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.AgrupacionPais;
import es.ja.cice.pct.moad.model.Pais;

import java.util.Calendar;
import java.util.List;

public interface IPaisesFacade {
	
	public abstract List<AgrupacionPais> obtenerTiposAgrupacionesPaises() throws MoadException;
	public abstract List<Pais> obtenerPaises() throws MoadException;
	public abstract List<Pais> obtenerPaisesPorAgrupacion(final String codigoAgrupacion) throws MoadException;
	/**
	 * The date is a Calendar. The agrupacion is given by its String code, which the implementation
	 * resolves to its id.
	 */
	public abstract List<Pais> obtenerPaisesVigentes(final Calendar fecha) throws MoadException;
	public abstract List<Pais> obtenerPaisesVigentesPorAgrupacion(final Calendar fecha, final String codigoAgrupacion) throws MoadException;

}
