/*
 * Operations on OrdenImpl: key-based insert, update, select and delete, per-procedure lists and a
 * procedure-link delete, lookups that also take a procedure or Trewa expedient type, and EXT
 * variants.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.OrdenImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Ordenes
 * 
 *
 */
public interface IMoaddOrdenesDAO extends Dao {
	 
	 public BigDecimal insert(OrdenImpl ordenImpl) throws MoadException;
	 
	 public int updateByPrimaryKeySelective(OrdenImpl ordenImpl);
	 
	 public OrdenImpl selectByPrimaryKey(BigDecimal idOrden);
	 
	 public int deleteByPrimaryKey(BigDecimal idOrden);
	 
	 public List<OrdenImpl> obtenerOrdenesPorProcedimiento(BigDecimal idProcedimiento);
	 
	 /**
	  * Takes the procedure id first, unlike obtenerOrdenProced, which takes the order id first.
	  */
	 public int borrarOrdenProced(BigDecimal idProcedimiento, BigDecimal idOrden);
	 
	 public List<OrdenImpl> selectOrdenesPerfilesDefecto();
	 
	 public List<OrdenImpl> obtenerOrdenesEXT();
	 
	 public OrdenImpl obtenerDatosBasicosOrden(BigDecimal idOrden);

	 public OrdenImpl obtenerOrdenProced(BigDecimal idOrden, BigDecimal idProcedimiento) throws MoadException;
	 
	 /**
	  * Returns a single OrdenImpl despite the plural name; the expedient type is a String code.
	  */
	 public OrdenImpl obtenerOrdenesPorProcedimientoYTipoExpTrewa(BigDecimal idProcedimiento, String cdTipoExpTrewa) throws MoadException;
	 
	 public OrdenImpl obtenerOrdenEXT(BigDecimal idOrden);
	 
	 public List<OrdenImpl> obtenerOrdenesBySistemaTrewa(String sistTrewa);

}
