/*
 * Declares key-based CRUD for CampoListadoImpl, plus queries and a bulk delete that take the
 * owning listado's id rather than a field id.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.CampoListadoImpl;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Campos de listados
 * 
 *
 */
public interface IMoaddCamposListadoDAO extends Dao {
	
	public BigDecimal insert(CampoListadoImpl campoListado) throws MoadException;
	
	public int updateByPrimaryKey(CampoListadoImpl campoListado);
	
	public int updateByPrimaryKeySelective(CampoListadoImpl campoListado);
	
	public CampoListadoImpl selectByPrimaryKey(BigDecimal idCampoListado);
	
	/**
	 * Despite its name, takes a listado id and returns a list, like obtenerCamposListado.
	 */
	public List<CampoListadoImpl> selectByPrimaryKeyListado(BigDecimal idListado);
	
	public int deleteByPrimaryKey(BigDecimal idCampoListado);
	
	public List<CampoListadoImpl> obtenerCamposListado(BigDecimal idListado);
	
	public List<CampoListadoImpl> obtenerCamposFiltrado(BigDecimal idListado);

	/**
	 * Keyed by listado id, unlike deleteByPrimaryKey, which takes one field's id.
	 */
	public int borrarCamposPorListado(BigDecimal idListado);
	
}
