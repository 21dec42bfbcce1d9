package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;

import java.math.BigDecimal;

/**
 * Manages the link between a Presenta version and a call, addressed by both keys. Assigning also
 * records a title and returns the link key. Revoking returns an int.
 */
public interface IVersionPresentaConvocatoriaFacade {
	
	/**
	 * Asigna la versión de presenta determinada a una convocatoria.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión de presenta.
	 * @param idConvocatoria
	 *            Identificador interno de la convocatoria
	 * @param titulo
	 *            Título de la asignación.
	 * @return Identificador de la relación.
	 * @throws MoadException
	 */
	BigDecimal asignarConvocatoriaVersionPresenta(BigDecimal idVersionPresenta, BigDecimal idConvocatoria,
			String titulo) throws MoadException;

	/**
	 * Quita la versión de presenta a la convocatoria dada.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión de presenta.
	 * @param idConvocatoria
	 *            Identificador interno de la convocatoria.
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int revocarConvocatoriaVersionPresenta(BigDecimal idVersionPresenta, BigDecimal idConvocatoria)
			throws MoadException;
	
}
