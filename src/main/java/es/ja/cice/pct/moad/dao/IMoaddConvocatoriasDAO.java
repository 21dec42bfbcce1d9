package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConvocatoriaImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Convocatorias
 * 
 *
 */
public interface IMoaddConvocatoriasDAO extends Dao {
	 
	 /**
	  * Only the two inserts in this interface declare MoadException.
	  */
	 public BigDecimal insert(ConvocatoriaImpl convocatoria) throws MoadException;
	 
	 public int updateByPrimaryKey(ConvocatoriaImpl convocatoria);
	 
	 public int updateByPrimaryKeySelective(ConvocatoriaImpl convocatoria);
	 
	 public ConvocatoriaImpl selectByPrimaryKey(BigDecimal idConvocatoria);
	 
	 public int deleteByPrimaryKey(BigDecimal idConvocatoria);
	 
	 public List<ConvocatoriaImpl> obtenerConvocatoriasPorOrden(BigDecimal idOrden);
	 
	 /**
	  * Both arguments are BigDecimal, so swapping idConvocatoria and idOrden compiles silently.
	  */
	 public int borrarConvocatoriaOrden(BigDecimal idConvocatoria, BigDecimal idOrden);
	 
	 public List<ConvocatoriaImpl> selectConvocatoriasPerfilesDefecto();
	 
	 public BigDecimal insertFechaPresConv(ConvocatoriaImpl convocatoria) throws MoadException;
	 
	 /**
	  * Takes the convocatoria id, not the date record's id.
	  */
	 public int deleteFechaPresConv(BigDecimal idConvocatoria);
	 
	 public int updateFechaPresConv(ConvocatoriaImpl convocatoria);
	 
	 public List<ConvocatoriaImpl> obtenerConvocatoriasPorVersionPresenta(BigDecimal idVersionPresenta);

	 /**
	  * Both ids are BigDecimal. The order is version first, then procedure.
	  */
	 public List<ConvocatoriaImpl> obtenerConvocatoriasAsignablesAVersionPresenta(BigDecimal idVersionPresenta, BigDecimal idProcedimiento);
	 
	 /**
	  * Keyed by the convocatoria id, not by an annex id.
	  */
	 public int borrarFicheroAdjunto(BigDecimal idConvocatoria);

	/**
	 * Both arguments are Strings, with the procedure code first and the expedient type second. It returns a
	 * single ConvocatoriaImpl despite the plural name.
	 */
	ConvocatoriaImpl obtenerConvocatoriasPorProcTrewaYExpTrewa(String cdProcTrewa, String cdTipoExpTrewa);
}
