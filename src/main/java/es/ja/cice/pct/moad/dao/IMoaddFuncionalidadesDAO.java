/*
 * Declares key-based CRUD for Funcionalidad and three obtenerFuncionalidades overloads that filter
 * by an example object, a name or a role id.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Funcionalidad;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Funcionalidades
 * 
 *
 */
public interface IMoaddFuncionalidadesDAO extends Dao {

	public BigDecimal insert(Funcionalidad funcionalidad) throws MoadException;

	public int updateByPrimaryKey(Funcionalidad funcionalidad);

	public int updateByPrimaryKeySelective(Funcionalidad funcionalidad);

	public Funcionalidad selectByPrimaryKey(BigDecimal idFuncionalidad);

	public int deleteByPrimaryKey(BigDecimal idFuncionalidad);

	/**
	 * With a null argument the call is ambiguous between the Funcionalidad, String and BigDecimal
	 * overloads, so a literal null needs a cast.
	 */
	public List<Funcionalidad> obtenerFuncionalidades(Funcionalidad funcionalidad);

	public List<Funcionalidad> obtenerFuncionalidades(String nombre);

	public List<Funcionalidad> obtenerFuncionalidades(BigDecimal idRol);

	/**
	 * Takes a role id, like the BigDecimal overload of obtenerFuncionalidades.
	 */
	public List<Funcionalidad> obtenerFuncionalidadesAsignables(BigDecimal idRol);
}
