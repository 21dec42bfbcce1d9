/*
 * Declares the Rol operations an implementation must provide. The insert and the paged lookup are
 * the two methods that declare the checked MoadException. The others return an int, one Rol or a
 * List.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Rol;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddRolesDAO extends Dao {

	public abstract BigDecimal insert(Rol rol) throws MoadException;

	public abstract int updateByPrimaryKey(Rol rol);

	public abstract int updateByPrimaryKeySelective(Rol rol);

	public abstract Rol selectByPrimaryKey(BigDecimal idRol);

	public abstract int deleteByPrimaryKey(BigDecimal idRol);

	public abstract List<Rol> obtenerRolesDeUsuario(String cdUsuario,
			BigDecimal idProcedimiento);

	/**
	 * Takes a Rol as the query argument rather than separate keys, and declares MoadException,
	 * unlike obtenerRolesDeUsuario.
	 */
	public abstract List<Rol> obtenerRolesDeUsuarioPaginado(Rol rol)
			throws MoadException;

	public abstract List<Rol> selectByFilter(String nombre);

	/**
	 * Overloads selectByFilter with a Rol instead of a String. Passing a null literal would be
	 * ambiguous between the two without a cast.
	 */
	public abstract List<Rol> selectByFilter(Rol roles);
}
