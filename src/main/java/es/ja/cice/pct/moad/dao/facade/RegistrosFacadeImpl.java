package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddRegAccesosDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.RegistroAcceso;
import es.ja.cice.pct.moad.util.Logging;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * 
 * Tablas de Registro
 */
public class RegistrosFacadeImpl implements IRegistrosFacade {

	/**
	 * Logger passed to Logging.write when an insert fails.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(RegistrosFacadeImpl.class);

	/**
	 * Set only through setRegAccesosDAO. Before injection, insertarAccesos throws an unwrapped
	 * NullPointerException.
	 */
	private IMoaddRegAccesosDAO regAccesosDAO;

	/**
	 * Inyección automática de dependencias por Spring para el objeto
	 * RegistrosFacadeImpl
	 * 
	 * @param regAccesosDAO
	 */
	public void setRegAccesosDAO(IMoaddRegAccesosDAO regAccesosDAO) {
		this.regAccesosDAO = regAccesosDAO;
	}

	/**
	 * 
	 * Operaciones relacionadas con los registros en la base de datos
	 */

	/**
	 * Metodo que insertara un registro hacia la estructura de accesos de base
	 * de datos
	 * 
	 * @param nuevo
	 */
	@Override
	public final void insertarAccesos(RegistroAcceso nuevo)
			throws MoadException {

		try {
			// Any result of the insert is dropped. The caller learns only of failures, as a
			// MoadException with code ACCESOS_I.
			this.regAccesosDAO.insert(nuevo);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ACCESOS_I", e);
			Logging.write(RegistrosFacadeImpl.log, me);
			throw me;
		}
	}

}
