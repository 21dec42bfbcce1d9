/*
 * Operations on ConfiguracionTrewa, with two insertion methods, insert and insertarConfTrewa, that
 * share a signature, and list queries for all entries or for those tied to a user.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz para la configuración de trewa
 * 
 *
 */
public interface IMoaddConfiguracionTrewaDAO extends Dao {
	
	 public BigDecimal insert(ConfiguracionTrewa confTrewa) throws MoadException;
	 
	 public int updateByPrimaryKeySelective(ConfiguracionTrewa confTrewa);
	 
	 public int deleteByPrimaryKey(BigDecimal idConfTrewa);
	
	 public ConfiguracionTrewa selectByPrimaryKey(BigDecimal idConfTrewa);
	 
	 public List<ConfiguracionTrewa> obtenerConfTrewa();
	 
	 /**
	  * Takes a user id; obtenerConfTrewaPorCdUsuario takes a String user code instead.
	  */
	 public List<ConfiguracionTrewa> obtenerConfTrewaAsignables(BigDecimal idUsuario);
	 
	 /**
	  * Same parameter, return type and MoadException as insert.
	  */
	 public BigDecimal insertarConfTrewa(ConfiguracionTrewa confTrewa) throws MoadException;
	 
	 public int actualizarConfTrewa(ConfiguracionTrewa confTrewa);
	 
	 public List<ConfiguracionTrewa> obtenerConfTrewaUsuario(BigDecimal idUsuario);
	 
	 public List<ConfiguracionTrewa> obtenerConfTrewaPorCdUsuario(String cdUsuario);
}
