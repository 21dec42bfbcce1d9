/*
 * Operations on InstHerramientaImpl: Tx-suffixed insert, update and delete, and lookups by its own
 * id, by configuration and tool type, or by configuration and name, plus a ClaveCifradoImpl lookup
 * by tool id.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.InstHerramientaImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz para las herramientas de instancia
 * 
 *
 */
public interface IMoaddInstHerramientaDAO extends Dao {
	
	public InstHerramientaImpl selectByPrimaryKey(BigDecimal id);
	
	public int eliminarInstHerramientaTx(BigDecimal idInstHerramienta);
	
	/**
	 * Returns a list per configuration; the overload that adds a String name returns one instance.
	 */
	public List<InstHerramientaImpl> obtenerInstHerramientas(BigDecimal idConfiguracion);
	
	/**
	 * Both ids are BigDecimal. The order is configuration first, then tool type.
	 */
	public InstHerramientaImpl obtenerInstHerramienta(BigDecimal idConfiguracion, BigDecimal idTipoHerramienta);
	
	public InstHerramientaImpl obtenerInstHerramientaEXT(BigDecimal idInstHerramienta);
	
	public BigDecimal insertTx(InstHerramientaImpl instHerramienta) throws MoadException;
	
	public int actualizarTx(InstHerramientaImpl instHerramienta);
	
	public InstHerramientaImpl obtenerInstHerramientas(BigDecimal idConfiguracion, String nombreInstHerramienta);
	
	/**
	 * Takes an idHerramienta, not an idInstHerramienta.
	 */
	public ClaveCifradoImpl obtenerClaveCifradoByIdHerramienta(BigDecimal idHerramienta);
}
