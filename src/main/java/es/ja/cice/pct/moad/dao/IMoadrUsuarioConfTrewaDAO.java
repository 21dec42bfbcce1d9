/*
 * Declares insert, key-based select and update, several lookups and three revocation forms for
 * links between users and Trewa configurations.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface IMoadrUsuarioConfTrewaDAO extends Dao {

	BigDecimal insert(UsuarioConfTrewa usuarioConfTrewa) throws MoadException;

	/**
	 * Takes a raw Map of paging parameters, whose keys the implementation defines; it is the only
	 * lookup here that declares MoadException.
	 */
	List<UsuarioConfTrewa> obtenerUsuarioConfTrewaPaginado(Map paramsPagina) throws MoadException;
	

	List<UsuarioConfTrewa> obtenerUsuarioConfTrewaPorUsuarioMoad(BigDecimal idUsuarios);

	List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByUsuario(String cdUsuario);

    List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByIdUsuario(BigDecimal idUsuario);

	/**
	 * Revokes one configuration from one user; the overload below takes only the user id.
	 */
	public int revocarConfTrewaUsuario(BigDecimal idconftrewa, BigDecimal idUsuarios);

	public int revocarConfTrewaUsuario(BigDecimal idUsuarios);
	
	/**
	 * Revokes a single link by its own key.
	 */
	int revocarUsuConfTrewa(BigDecimal id);
	
	public UsuarioConfTrewa selectByPrimaryKey(BigDecimal id);

	public int updateByPrimaryKey(UsuarioConfTrewa record);

	public int updateByPrimaryKeySelective(UsuarioConfTrewa record);
	
	/**
	 * Lists every link that shares the given configuration id.
	 */
	public List<UsuarioConfTrewa> usuariosMismoConfTrewa(BigDecimal idConfTrewa);

}
