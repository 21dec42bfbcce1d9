/*
 * Operations on HerramientaImpl: insert, selective update, select and delete by id, and lists of
 * all tools, of a configuration's tools or of one tool type's.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.HerramientaImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz para las Herramientas
 * 
 *
 */
public interface IMoaddHerramientasDAO extends Dao {
	
	public BigDecimal insert(HerramientaImpl herramientaImpl) throws MoadException;
	
	public int updateByPrimaryKeySelective(HerramientaImpl herramientaImpl);
	
	public HerramientaImpl selectByPrimaryKey(BigDecimal id);
	
	public int deleteByPrimaryKey(BigDecimal id);
	
	/**
	 * Takes a configuration id; the no-argument overload lists every tool.
	 */
	public List<HerramientaImpl> obtenerHerramientas(BigDecimal idConfiguracion);
	
	public List<HerramientaImpl> obtenerHerramientas();
	
	/**
	 * Takes a tool-type id, unlike obtenerHerramientas(BigDecimal), which takes a configuration
	 * id.
	 */
	public List<HerramientaImpl> obtenerHerramientasPorTipoHerramienta(BigDecimal idTipoHerramienta);
	
	/**
	 * Takes the tool name, not a tool-type id. It returns a single tool.
	 */
	public HerramientaImpl obtenerHerramienta(String nombreHerramienta);
	
	
}
