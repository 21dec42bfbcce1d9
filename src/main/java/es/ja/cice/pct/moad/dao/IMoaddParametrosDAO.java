package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ParametroImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Parametros
 * 
 *
 */
public interface IMoaddParametrosDAO extends Dao {
	
	 /**
	  * Only the insert declares MoadException.
	  */
	 public BigDecimal insert(ParametroImpl parametro) throws MoadException;
	 
	 public int updateByPrimaryKeySelective(ParametroImpl parametro);
	 
	 public ParametroImpl selectByPrimaryKey(BigDecimal idParametro);
	 
	 public int deleteByPrimaryKey(BigDecimal idParametro);
	 
	 public List<ParametroImpl> obtenerParametros(BigDecimal idHerramienta);


	/**
	 * Takes the tool id first and the parameter name second. It returns a single parameter.
	 */
	public ParametroImpl obtenerParametro(BigDecimal idHerramienta, String nombreParametro);
}
