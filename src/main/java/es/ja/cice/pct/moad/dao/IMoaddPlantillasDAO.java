/*
 * Declares the Plantilla operations an implementation must provide. Only insertarPlantilla returns
 * a BigDecimal and declares the checked MoadException. The others return an int, a single
 * Plantilla or a List and declare no checked exception.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Plantilla;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddPlantillasDAO extends Dao {
	
	public abstract BigDecimal insertarPlantilla(Plantilla plantilla) throws MoadException;
	public abstract int actualizarPlantilla(Plantilla plantilla);
	public abstract int borrarPlantilla(BigDecimal idPlantilla);
	public abstract Plantilla obtenerPlantilla(BigDecimal idPlantilla);
	public abstract List<Plantilla> obtenerPlantillas(BigDecimal idProcedimiento);
	/**
	 * This method and the two after it share borrarPlantilla's signature, so each is selected by
	 * name alone.
	 */
	public abstract int borrarPlantillaAdjunto(BigDecimal idPlantilla);
	public abstract int borrarPlantillaImp(BigDecimal idPlantilla) ;
	public abstract int borrarPlantillaAnon(BigDecimal idPlantilla);
}
