/*
 * Declares key-based insert, read, update and delete for PuestoTrabajoUO records; only insertar
 * declares MoadException, and it returns a BigDecimal key.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.PuestoTrabajoUO;

import java.math.BigDecimal;

public interface IMoadrPuesTrabUniOrgDAO extends Dao {

	public BigDecimal insertar(PuestoTrabajoUO record) throws MoadException;
	
	int modificarPorClave(PuestoTrabajoUO record);

	/**
	 * Selective form of modificarPorClave; both take the whole record and return an int.
	 */
	int modificarPorClaveSelectivo(PuestoTrabajoUO record);

	PuestoTrabajoUO obtenerPorClave(BigDecimal id);

	public int eliminarPorClave(BigDecimal key);	

}
