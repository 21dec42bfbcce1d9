package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.VersionPresenta;

import java.math.BigDecimal;
import java.util.List;

/**
 * Presenta versions are inserted with a BigDecimal key returned, and updated or logically deleted
 * with an int returned. obtenerVersionesPresenta is documented to accept a null call key to ask
 * for a generic version. borrarFichero removes a version's attachment by version key.
 */
public interface IVersionesPresentaFacade {

	/**
	 * Añade una nueva versión Presenta en BBDD.
	 * 
	 * @param versionPresenta
	 *            Valores de la versión necesarios para su persistencia.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	BigDecimal insertarVersionPresenta(VersionPresenta versionPresenta) throws MoadException;

	/**
	 * Actualiza los datos de una versión Presenta en BBDD.
	 * 
	 * @param versionPresenta
	 *            Versión Presenta a actualizar.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int actualizarVersionPresenta(VersionPresenta versionPresenta) throws MoadException;

	/**
	 * Baja lógica de una Versión Presenta en BBDD.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión Presenta.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int borrarVersionPresenta(BigDecimal idVersionPresenta) throws MoadException;

	/**
	 * Obtiene una versión presenta por su identificador.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión Presenta.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	VersionPresenta obtenerVersionPresenta(BigDecimal idVersionPresenta) throws MoadException;

	/**
	 * Obtiene todos las versiones Presenta de una convocatoria.
	 * 
	 * @param idConvocatoria
	 *            Identificador interno de la convocatoria o null si se desea una versión Presenta genérica.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	List<VersionPresenta> obtenerVersionesPresenta(BigDecimal idConvocatoria) throws MoadException;
	
	/**
	 * Borra el adjunto de una versión.
	 * 
	 * @param idVersionPresenta
	 *            Identificador interno de la versión Presenta.
	 * 
	 * @throws MoadException
	 *             Error en la ejecución.
	 */
	int borrarFichero(BigDecimal idVersionPresenta) throws MoadException;
}
