package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.InstParametroImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz para Instancia de parametros
 * 
 *
 */
public interface IMoaddInstParamDAO extends Dao {
	
	/**
	 * Both inserts declare MoadException, and both take an InstParametroImpl.
	 */
	public BigDecimal insert(InstParametroImpl instParametro) throws MoadException;
	
	public BigDecimal insertInstParamConValor(InstParametroImpl instParametro) throws MoadException;

	public List<InstParametroImpl> obtenerInstParametrosEXT(BigDecimal idInstHerramienta);
	
	public int updateByPrimaryKeySelective(InstParametroImpl instParametro);
	
	/**
	 * Both ids are BigDecimal. The order is tool instance first, then parameter. It returns a single
	 * instance.
	 */
	public InstParametroImpl obtenerInstParametros(BigDecimal idInstHerramienta, BigDecimal idParametro);
	
	public List<InstParametroImpl> obtenerInstParametrosByIdParametro(BigDecimal idParametro);
	
	public List<InstParametroImpl> obtenerInstParametrosCifradosPorIdProcedimiento(BigDecimal idProcedimiento);
	
}
