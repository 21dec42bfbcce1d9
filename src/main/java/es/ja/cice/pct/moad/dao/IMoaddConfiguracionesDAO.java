/*
 * Operations on ConfiguracionImpl: insert and selective update carry a Tx suffix, while select,
 * delete and several lookups fetch one configuration by id or name, or lists per procedure or per
 * application code.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Configuraciones
 * 
 *
 */
public interface IMoaddConfiguracionesDAO extends Dao {
	
	 public BigDecimal insertTx(ConfiguracionImpl confImpl) throws MoadException;
	 
	 public int updateByPrimaryKeySelectiveTx(ConfiguracionImpl confImpl);
	 
	 public ConfiguracionImpl selectByPrimaryKey(BigDecimal idConfiguracion);
	 
	 public int deleteByPrimaryKey(BigDecimal idConfiguracion);
	 
	 public List<ConfiguracionImpl> obtenerConfiguraciones(BigDecimal idProcedimiento);
	 
	 /**
	  * Takes a configuration id, whereas obtenerConfiguraciones takes a procedure id.
	  */
	 public ConfiguracionImpl obtenerDatosBasicosConfiguracion(BigDecimal idConfiguracion);
	 
	 /**
	  * Returns a single configuration per procedure. obtenerConfiguracionesActivas instead filters
	  * by application code and returns a list.
	  */
	 public ConfiguracionImpl obtenerConfiguracionActiva(BigDecimal idProcedimiento);
	 
	 /**
	  * Takes the procedure id first and the configuration name second.
	  */
	 public ConfiguracionImpl obtenerConfiguracion(BigDecimal idProcedimiento, String nombreConfiguracion);
	 
	 public List<ConfiguracionImpl> obtenerConfiguracionesActivas(String cdAplicacion);
	 
	 public List<ConfiguracionImpl> obtenerConfiguracionesEXT(BigDecimal idProcedimiento);
	 
	 public ConfiguracionImpl obtenerConfiguracionEXT(BigDecimal idConfiguracion);

	/**
	 * The only lookup here that declares MoadException; it takes a String sistema.
	 */
	ConfiguracionImpl obtenerConfiguracionActivaPorSistema(String sistema) throws MoadException;

}
