/*
 * Declares insert, update, delete and lookup of OficinaRegistro by a BigDecimal id, plus lists of
 * all offices or of one unit's offices.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.OficinaRegistro;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Oficinas de registro
 * 
 * 
 */
public interface IMoaddOficinasRegistrDAO extends Dao {

	public BigDecimal insertarOficinaRegistro(OficinaRegistro oficinaRegistro) throws MoadException;

	public int actualizarOficinaRegistro(OficinaRegistro oficinaRegistro);

	public int borrarOficinaRegistro(BigDecimal idOficinaRegistro);

	public OficinaRegistro obtenerOficinaRegistro(BigDecimal idOficinaRegistro);
	
	public List<OficinaRegistro> obtenerOficinasRegistro();
	
	/**
	 * The unit is given as a String code, not a BigDecimal id.
	 */
	public List<OficinaRegistro> obtenerOficinasRegistroPorUO(String codigoUnidad);
}
