package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;

import java.math.BigDecimal;

public interface IMoadrVersionPresentaConvocatoriaDAO extends Dao {

	/**
	 * Takes loose ids and the title rather than a model object, and returns the new
	 * identifier.
	 */
	public BigDecimal asignarConvocatoriaVersionPresenta(BigDecimal idConvocatoria, BigDecimal idVersionPresenta, String titulo) throws MoadException;

	public int revocarConvocatoriaVersionPresenta(BigDecimal idConvocatoria, BigDecimal idVersionPresenta);
}
