/*
 * Declares the operations on user perfiles (PerfilUsu): listing them, reading a perfil's
 * privilegios by id or by code, listing the perfiles a user has or lacks, and assigning or
 * revoking a perfil for a user.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PerfilUsu;
import es.ja.cice.pct.moad.model.Privilegio;

import java.math.BigDecimal;
import java.util.List;

public interface IPerfilesUsuFacade {
	
	//CRUD Perfiles de usuarios
	public abstract List<PerfilUsu> obtenerPerfilesUsu() throws MoadException;
	public abstract List<Privilegio> obtenerPrivilegiosPorIdPerfil(BigDecimal idPerfilUsu) throws MoadException;
	public abstract List<Privilegio> obtenerPrivilegiosPorCodigoPerfil(String codigoPerfil) throws MoadException;
	public abstract List<PerfilUsu> obtenerPerfilesUsuPorIdUsuario(BigDecimal idUsuario) throws MoadException;
	public abstract List<PerfilUsu> obtenerPerfilesUsuPorCodigoUsuario(String codigoUsuario) throws MoadException;
	public abstract List<PerfilUsu> obtenerPerfilesUsuNoAsignadosPorIdUsuario(BigDecimal idUsuario) throws MoadException;
	/**
	 * Assign and revoke both take the perfil id first and the user id second. Both are BigDecimal,
	 * so swapped arguments still compile.
	 */
	public abstract BigDecimal asignarPerfilesUsuAUsuario(BigDecimal idPerfilUsu, BigDecimal idUsuario) throws MoadException;
	public abstract void revocarPerfilesUsuAUsuario(BigDecimal idPerfilUsu, BigDecimal idUsuario) throws MoadException;
}
