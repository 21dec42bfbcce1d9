package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddPlantillasDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Plantilla;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * 
 * Actualizacion, Borrado e Inserción a grandes rasgos
 */
public class PlantillasFacadeImpl implements IPlantillasFacade {

	/**
	 * Logger passed to Logging.write for every translated DAO failure, so log entries carry this
	 * class's name.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(PlantillasFacadeImpl.class);

	/**
	 * Set only through setPlantillasDAO. No method checks it, so a call made before injection
	 * fails with a NullPointerException that is not wrapped in MoadException.
	 */
	private IMoaddPlantillasDAO plantillasDAO;

	/**
	 * Inyección del DAO para las plantillas
	 * 
	 * @param plantillasDAO
	 */
	public final void setPlantillasDAO(IMoaddPlantillasDAO plantillasDAO) {
		this.plantillasDAO = plantillasDAO;
	}

	/**
	 * Metodos DAO
	 */

	/**
	 * Metodo que utiliza el DAO para actualizar en la base de datos
	 * 
	 * @param plantilla
	 */
	@Override
	public final int actualizarPlantilla(Plantilla plantilla)
			throws MoadException {
		// This 0 is never returned: either the DAO count replaces it or the catch rethrows.
		int numFilas = 0;
		try {
			numFilas = this.plantillasDAO.actualizarPlantilla(plantilla);
		} catch (final DataAccessException e) {
			// Only Spring's DataAccessException is translated. Any other runtime exception from
			// the DAO reaches the caller unchanged and is not logged here.
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_U", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
		return numFilas;
	}

	/**
	 * Metodo que borrara un registro de la tabla correspondiente
	 * 
	 * @param idPlantilla
	 */
	@Override
	public final int borrarPlantilla(BigDecimal idPlantilla)
			throws MoadException {
		int numFilas = 0;
		try {
			// The int from the DAO is returned as is, and this method does not check it.
			numFilas = this.plantillasDAO.borrarPlantilla(idPlantilla);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_D", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
		return numFilas;
	}

	/**
	 * Metodo que insertara un registro hacia la BD
	 * 
	 * @param plantilla
	 * @return
	 */
	@Override
	public final BigDecimal insertarPlantilla(Plantilla plantilla)
			throws MoadException {
		try {
			return this.plantillasDAO.insertarPlantilla(plantilla);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_I", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
	}

	/**
	 * Metodo que obtendra la plantilla a partir de su identificador
	 * 
	 * @param idPlantilla
	 * @return
	 */
	@Override
	public final Plantilla obtenerPlantilla(BigDecimal idPlantilla)
			throws MoadException {

		Plantilla plant = null;
		try {
			// Whatever the DAO returns, null included, goes straight to the caller.
			plant = this.plantillasDAO.obtenerPlantilla(idPlantilla);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_S", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}

		return plant;
	}

	/**
	 * Metodo que obtendra un listado de plantillas
	 * 
	 * @param idVersionPresenta
	 * @return
	 * @throws MoadException
	 */
	@Override
	public final List<Plantilla> obtenerPlantillas(BigDecimal idVersionPresenta)
			throws MoadException {
		List<Plantilla> lista = null;
		try {
			// The list is returned as the DAO built it; this method adds no empty-list default.
			lista = plantillasDAO.obtenerPlantillas(idVersionPresenta);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_SS", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
		return lista;
	}

	/**
	 * Marca una plantilla adjunto en la BBDD como borrada
	 * 
	 * @param idPlantilla
	 * @return
	 * @throws MoadException
	 */
	@Override
	public int borrarPlantillaAdjunto(BigDecimal idPlantilla)
			throws MoadException {
		int numFilas = 0;
		try {
			numFilas = this.plantillasDAO.borrarPlantillaAdjunto(idPlantilla);
		} catch (final DataAccessException e) {
			// Uses PLANTILLAS_U, the same code as actualizarPlantilla, borrarPlantillaAnon and
			// borrarPlantillaImp, so the code alone does not say which of the four failed.
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_U", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
		return numFilas;
	}

	/**
	 * Marca una plantilla anonima en la BBDD como borrada
	 * 
	 * @param idPlantilla
	 * @return
	 * @throws MoadException
	 */
	@Override
	public int borrarPlantillaAnon(BigDecimal idPlantilla) throws MoadException {
		int numFilas = 0;
		try {
			numFilas = this.plantillasDAO.borrarPlantillaAnon(idPlantilla);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_U", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
		return numFilas;
	}

	/**
	 * Marca una plantilla importada en la BBDD como borrada
	 * 
	 * @param idPlantilla
	 * @return
	 * @throws MoadException
	 */
	@Override
	public int borrarPlantillaImp(BigDecimal idPlantilla) throws MoadException {
		int numFilas = 0;
		try {
			numFilas = this.plantillasDAO.borrarPlantillaImp(idPlantilla);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"PLANTILLAS_U", e);
			Logging.write(PlantillasFacadeImpl.log, me);
			throw me;
		}
		return numFilas;
	}

}
