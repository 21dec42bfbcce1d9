/*
 * Declares the operations on Trewa configurations and their assignment to users. It covers create,
 * update and delete of configurations, granting and revoking them for a user, and lookups of
 * configurations and user-configuration links by user id, user code or configuration id. Users are
 * identified by a BigDecimal id in some methods and by a String code in others.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface IConfTrewaFacade {

	//CRUD Configuración Trewa
	public abstract void actualizarConfTrewa(final ConfiguracionTrewa confTrewa) throws MoadException;
	public abstract void borrarConfTrewa(final BigDecimal idConfTrewa) throws MoadException;
	public abstract BigDecimal concederConfTrewa(final BigDecimal idConfTrewa, final BigDecimal idUsuario) throws MoadException;
	public abstract BigDecimal insertarConfTrewa(final ConfiguracionTrewa confTrewa) throws MoadException;
	public abstract int modificarUsuConfTrewa(final UsuarioConfTrewa usuarioConfTrewa) throws MoadException;
	public abstract List<ConfiguracionTrewa> obtenerConfTrewa() throws MoadException;
	public abstract List<ConfiguracionTrewa> obtenerConfTrewaAsignables(BigDecimal idUsuario) throws MoadException;
	public abstract ConfiguracionTrewa obtenerConfTrewa(final BigDecimal idConfTrewa) throws MoadException;
	public abstract List<ConfiguracionTrewa> obtenerConfTrewaUsuario(BigDecimal idUsuario) throws MoadException;
	public abstract List<ConfiguracionTrewa> obtenerConfTrewaPorCdUsuario(final String cdUsuario) throws MoadException;
	public abstract UsuarioConfTrewa obtenerUsuConfTrewa(BigDecimal idUsuConfTrewa) throws MoadException;
	/**
	 * Filters arrive as an untyped Map. This interface fixes neither its keys nor its value types,
	 * so callers must match what the implementation reads.
	 */
	public abstract List<UsuarioConfTrewa> obtenerUsuarioConfTrewaEXTPaginable(Map params) throws MoadException;
	
	/*Seguridad*/
	public abstract List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByUsuario(String cdUsuario) throws MoadException;
	public abstract List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByIdUsuario(BigDecimal idUsuario) throws MoadException;
	public abstract List<UsuarioConfTrewa> usuariosMismoConfTrewa(BigDecimal idConfTrewa) throws MoadException;
	/**
	 * Takes only a user id and returns an int, unlike the deprecated two-argument form below,
	 * which takes a configuration id and a user id and returns nothing.
	 */
	public abstract int revocarConfTrewa(final BigDecimal idUsuario) throws MoadException;
	@Deprecated
	public abstract void revocarConfTrewa(final BigDecimal idConfTrewa, final BigDecimal idUsuario) throws MoadException;
	public abstract void revocarUsuConfTrewa(BigDecimal idUsuConfTrewa) throws MoadException;
}
