package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Plantilla;

import java.math.BigDecimal;
import java.util.List;

public interface IPlantillasFacade {
	
	public abstract BigDecimal insertarPlantilla(final Plantilla plantilla) throws MoadException;
	public abstract int actualizarPlantilla(final Plantilla plantilla) throws MoadException;
	public abstract int borrarPlantilla(final BigDecimal idPlantilla) throws MoadException;
	public abstract Plantilla obtenerPlantilla(final BigDecimal idPlantilla) throws MoadException;
	public abstract List<Plantilla> obtenerPlantillas(final BigDecimal idProcedimiento) throws MoadException;
	/**
	 * The Adjunto, Imp and Anon variants take the plantilla id and clear only that attachment,
	 * unlike borrarPlantilla. Each returns an int.
	 */
	public abstract int borrarPlantillaAdjunto(final BigDecimal idPlantilla) throws MoadException;
	public abstract int borrarPlantillaImp(final BigDecimal idPlantilla) throws MoadException;
	public abstract int borrarPlantillaAnon(final BigDecimal idPlantilla) throws MoadException;

}
