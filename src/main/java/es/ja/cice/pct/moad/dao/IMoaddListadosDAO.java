/*
 * Declares key-based CRUD for ListadoImpl, two obtenerListados overloads that filter by an example
 * object or by a String sistema, and two per-procedure lists.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ListadoImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Listados
 * 
 *
 */
public interface IMoaddListadosDAO extends Dao {
	
	public BigDecimal insert(ListadoImpl listado) throws MoadException;
	
	public int updateByPrimaryKey(ListadoImpl listado);
	
	public int updateByPrimaryKeySelective(ListadoImpl listado);
	
	public List<ListadoImpl> obtenerListados(ListadoImpl listado);
	
	public List<ListadoImpl> obtenerListados(String sistema);
	
	public ListadoImpl selectByPrimaryKey(BigDecimal idListado);
	
	public int deleteByPrimaryKey(BigDecimal idListado);
	
	public List<ListadoImpl> obtenerListadosProcedimiento(BigDecimal idProcedimiento);
	
	public List<ListadoImpl> obtenerListadoNotProcedimento(BigDecimal idProcedimiento);
		
	/**
	 * The only lookup here that declares MoadException.
	 */
	public ListadoImpl obtenerListadoConCampos(BigDecimal idListado) throws MoadException;
}
