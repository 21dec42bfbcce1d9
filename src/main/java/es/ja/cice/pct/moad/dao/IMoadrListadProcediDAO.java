package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.ListadoProcedimiento;

import java.math.BigDecimal;

public interface IMoadrListadProcediDAO extends Dao {

	BigDecimal insert(ListadoProcedimiento entidad) throws MoadException;
	
	ListadoProcedimiento selectByPrimaryKey(BigDecimal clave);

	int deleteByPrimaryKey(BigDecimal clave);
	
	/**
	 * Removes the link between the given list and procedure and returns nothing, so callers cannot
	 * see whether a row matched.
	 */
	void borrarListadoProcedimiento(BigDecimal idListado, BigDecimal idProcedimiento);
}
