/*
 * Serves country (Pais) and country-grouping (AgrupacionPais) lookups from two DAOs, adding input
 * checks and date normalisation before delegating. A grouping code must contain text, or a
 * MoadException with CODIGO_AGRUPACION_NO_VALIDO is thrown. A validity date defaults to the
 * current moment and is cut to its day. The grouped validity query first resolves the code to a
 * grouping through agrupacionPaisDAO, then queries paisesDAO with that grouping's id.
 * DataAccessException and ParseException both become logged MoadExceptions with code PAISES_SS or
 * AGRUPACIONES_PAIS_SS.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddAgrupacionesPaisDAO;
import es.ja.cice.pct.moad.dao.IMoaddPaisesDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.AgrupacionPais;
import es.ja.cice.pct.moad.model.Pais;
import es.ja.cice.pct.moad.util.Logging;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.util.StringUtils;

public class PaisesFacadeImpl implements IPaisesFacade{

	/**
	 * Logger para los mensajes de log
	 */
	private static final Logger log = LoggerFactory.getLogger(PaisesFacadeImpl.class);
	
	private IMoaddPaisesDAO paisesDAO;
	
	private IMoaddAgrupacionesPaisDAO agrupacionPaisDAO;

	public void setPaisesDAO(IMoaddPaisesDAO paisesDAO){
		this.paisesDAO = paisesDAO;
	}
	
	public void setAgrupacionPaisDAO(IMoaddAgrupacionesPaisDAO agrupacionPaisDAO){
		this.agrupacionPaisDAO = agrupacionPaisDAO;
	}
	
	
	@Override
	public final List<AgrupacionPais> obtenerTiposAgrupacionesPaises() throws MoadException {
		// The empty list is replaced by the DAO result, so callers get exactly what the DAO
		// returns, including null.
		List<AgrupacionPais> listaAgrupaciones = new ArrayList<AgrupacionPais>();
		
		try {
		
			listaAgrupaciones = agrupacionPaisDAO.obtenerTiposAgrupacionesPaises();
		
		} catch (DataAccessException e){
			
		    MoadException moadException = ExceptionUtil.crearMoadException("AGRUPACIONES_PAIS_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		}
		return listaAgrupaciones;
	}

	@Override
	public final List<Pais> obtenerPaises() throws MoadException {
		List<Pais> listaPaises = new ArrayList<Pais>();

		try {
		
			listaPaises = paisesDAO.obtenerPaises();
		
		} catch (DataAccessException e){
			
		    MoadException moadException = ExceptionUtil.crearMoadException("PAISES_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		}
		return listaPaises;
	}
	
	@Override
	public final List<Pais> obtenerPaisesPorAgrupacion(String codigoAgrupacion) throws MoadException {
		
		List<Pais> listaPaises = new ArrayList<Pais>();
		
		try {
			// hasText is false for null, "" and whitespace-only text such as "  ", so each is
			// rejected; this MoadException is not a DataAccessException, so it leaves unlogged.
			if (codigoAgrupacion == null || !StringUtils.hasText(codigoAgrupacion)) {
				throw ExceptionUtil.crearMoadException("CODIGO_AGRUPACION_NO_VALIDO");
			}
		
			listaPaises = paisesDAO.obtenerPaisesPorAgrupacion(codigoAgrupacion);
		
		} catch (DataAccessException e){
			
		    MoadException moadException = ExceptionUtil.crearMoadException("PAISES_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		}
		
		return listaPaises;
	}

	@Override
	public final List<Pais> obtenerPaisesVigentes(Calendar fechaVigencia) throws MoadException {
		List<Pais> listaPaises = new ArrayList<Pais>();
		
		try {
			// A null date means the current moment.
			if (fechaVigencia == null) {
				fechaVigencia = Calendar.getInstance();
			}
			
			// Formatting to dd/MM/yyyy and parsing back drops the time of day: a Calendar at 14:30
			// on some day becomes that same day at 00:00:00.000 in the default time zone.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			Date dateFechaVigencia = fechaVigencia.getTime();
			String fechaAux = sdf.format(dateFechaVigencia);
			dateFechaVigencia = sdf.parse(fechaAux);
			
			listaPaises = paisesDAO.obtenerPaisesVigentes(dateFechaVigencia);
		
		} catch (ParseException e){
			
		    // A parse failure and a data-access failure share the PAISES_SS code.
		    MoadException moadException = ExceptionUtil.crearMoadException("PAISES_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		} catch (DataAccessException e){
			
		    MoadException moadException = ExceptionUtil.crearMoadException("PAISES_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		}
		return listaPaises;
	}

	@Override
	public final List<Pais> obtenerPaisesVigentesPorAgrupacion(Calendar fechaVigencia, String codigoAgrupacion)
			throws MoadException {
		List<Pais> listaPaises = new ArrayList<Pais>();
		
		try {
			// Validation runs before the date default, so an invalid code is rejected even when
			// the date is null.
			if (codigoAgrupacion == null || !StringUtils.hasText(codigoAgrupacion)) {
				throw ExceptionUtil.crearMoadException("CODIGO_AGRUPACION_NO_VALIDO");
			}
			
			if (fechaVigencia == null){
				fechaVigencia = Calendar.getInstance();
			}
			
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			Date dateFechaVigencia = fechaVigencia.getTime();
			String fechaAux = sdf.format(dateFechaVigencia);
			dateFechaVigencia = sdf.parse(fechaAux);
			
			// An unknown code yields a null grouping, which leaves the empty list as the result
			// instead of throwing.
			AgrupacionPais agrupacion = agrupacionPaisDAO.obtenerTipoAgrupacionPaisPorCodigo(codigoAgrupacion);
			
			if (agrupacion != null){
				listaPaises = paisesDAO.obtenerPaisesVigentesPorAgrupacion(dateFechaVigencia, agrupacion.getId());			
			}
		
		} catch (ParseException e){			
		    MoadException moadException = ExceptionUtil.crearMoadException("PAISES_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		} catch (DataAccessException e){			
		    MoadException moadException = ExceptionUtil.crearMoadException("PAISES_SS",e);
		    Logging.write(log, moadException);
		    throw moadException;
		}
		return listaPaises;
	}
}
