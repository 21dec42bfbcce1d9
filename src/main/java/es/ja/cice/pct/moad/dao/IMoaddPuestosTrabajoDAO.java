/*
 * Declares the PuestoTrabajoImpl operations an implementation must provide. Only insertar returns
 * a BigDecimal and declares the checked MoadException. The rest take a BigDecimal or String key,
 * or a PuestoTrabajoImpl, and return an int, one record or a List.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PuestoTrabajoImpl;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddPuestosTrabajoDAO extends Dao {

	public abstract BigDecimal insertar(PuestoTrabajoImpl puestoTrabajo) throws MoadException;

	public abstract int modificarPorClave(PuestoTrabajoImpl puestoTrabajo);
	
	/**
	 * Same signature as modificarPorClave, so callers choose by name alone.
	 */
	public abstract int modificarPorClaveSelectivo(PuestoTrabajoImpl puestoTrabajo);
	
	public abstract PuestoTrabajoImpl obtenerPorClave(BigDecimal idPuestoTrabajo);
	
	public int eliminarPorClave(BigDecimal idPuestoTrabajo);

	public abstract List<PuestoTrabajoImpl> obtenerPuestosTrabajo();

	/**
	 * Overloads the no-argument form above. The BigDecimal parameter selects this version.
	 */
	public abstract List<PuestoTrabajoImpl> obtenerPuestosTrabajo(
			BigDecimal idUnidadOrganica);

	public abstract PuestoTrabajoImpl obtenerPorCdPuesto(String cdPuestoTrabajo);
}
