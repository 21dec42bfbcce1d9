/*
 * Declares key-based insert, update, select and delete for Accion records, on top of the generic
 * class-and-id operations inherited from Dao.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Accion;

import java.math.BigDecimal;

/**
 * Interfaz para Acciones
 * 
 *
 */
public interface IMoaddAccionesDAO extends Dao {
	
	 /**
	  * Only insert declares MoadException.
	  */
	 public BigDecimal insert(Accion accionA) throws MoadException;
	 
	 public int updateByPrimaryKey(Accion accionA);
	 
	 public int updateByPrimaryKeySelective(Accion accionA);
	 
	 public Accion selectByPrimaryKey(BigDecimal idAccion);
	 
	 public int deleteByPrimaryKey(BigDecimal idAccion);
}
