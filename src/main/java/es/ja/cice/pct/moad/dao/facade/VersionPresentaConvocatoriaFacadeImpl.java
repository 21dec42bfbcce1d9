package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoadrVersionPresentaConvocatoriaDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Implementación del servicio facade de acceso a datos de la tabla 
 * MOADR_CONV_VPRESENTA y tablas relacionadas.
 * 
 */
public class VersionPresentaConvocatoriaFacadeImpl implements
		IVersionPresentaConvocatoriaFacade {

	
	/**
	 * Log de la clase.
	 */
	private static final Logger log = LoggerFactory.getLogger(VersionPresentaConvocatoriaFacadeImpl.class);

	
	/**
	 * Objeto de persistencia de la clase IMoadrVersionPresentaConvocatoriaDAO.
	 */
	private IMoadrVersionPresentaConvocatoriaDAO verPrConvDAO ;
	
	
	/**
	 * Establecimiento del DAO de la tabla 
	 * MOADR_CONV_VPRESENTA.
	 * @param dao DAO de la tabla MOADR_CONV_VPRESENTA
	 */
	public final void setVerPrConvDAO(final IMoadrVersionPresentaConvocatoriaDAO dao) {
		// Both methods use this DAO without a null check, so it must be injected before either is
		// called.
		this.verPrConvDAO = dao;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final BigDecimal asignarConvocatoriaVersionPresenta(final BigDecimal idVersionPresenta,
			final BigDecimal idConvocatoria, final String titulo) throws MoadException {
		// resultado holds whatever the DAO returns. A DataAccessException throws instead of
		// returning the initial null.
		BigDecimal resultado = null;
		try {
			resultado = this.verPrConvDAO.asignarConvocatoriaVersionPresenta(idConvocatoria,
					idVersionPresenta, titulo);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VPRESENTACONV_I", e);
			Logging.write(log, m);
			throw m;
		}
		return resultado;
	}
	
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public final int revocarConvocatoriaVersionPresenta(final BigDecimal idVersionPresenta,
			final BigDecimal idConvocatoria) throws MoadException  {
		// Returns the DAO's count unchanged. Errors are wrapped under VPRESENTACONV_D, logged and
		// rethrown.
		int numFilas = 0;
		try {
			numFilas = this.verPrConvDAO.revocarConvocatoriaVersionPresenta(idConvocatoria, idVersionPresenta);
		} catch (DataAccessException e) {
			MoadException m = ExceptionUtil.crearMoadException("VPRESENTACONV_D", e);
			Logging.write(log, m);
			throw m;
		}
		return numFilas;
	}
}
