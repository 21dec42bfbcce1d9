/*
 * Declares four lookups that each return List<PerfilUsu>: one with no argument, two keyed by a
 * BigDecimal and one by a String. None declares a checked exception.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.PerfilUsu;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddPerfilesUsuDAO extends Dao {

	public abstract List<PerfilUsu> obtenerPerfilesUsu();

	public abstract List<PerfilUsu> obtenerPerfilesUsuPorIdUsuario(
			BigDecimal idUsuario);

	public abstract List<PerfilUsu> obtenerPerfilesUsuPorCodigoUsuario(
			String cdUsuario);
	
	
	/**
	 * Shares its parameter type with obtenerPerfilesUsuPorIdUsuario, so only the name tells the
	 * two apart.
	 */
	public abstract List<PerfilUsu> obtenerPerfilesUsuNoAsignadosPorIdUsuario(
			BigDecimal idUsuario);
}
