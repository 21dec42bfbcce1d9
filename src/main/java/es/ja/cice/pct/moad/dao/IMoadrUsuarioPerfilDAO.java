/*
 * Declares storage operations for user-profile links: keyed insert, select and update, revocation
 * by profile plus user, bulk removal per user, and lookups by profile or by user configuration.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;

import java.math.BigDecimal;
import java.util.List;

public interface IMoadrUsuarioPerfilDAO extends Dao {

	BigDecimal insert(UsuarioPerfil usuarioPerfil) throws MoadException;

	int deleteByPrimaryKey(BigDecimal key);

	int updateByPrimaryKey(UsuarioPerfil record);

	UsuarioPerfil selectByPrimaryKey(BigDecimal id);

	int updateByPrimaryKeySelective(UsuarioPerfil record);

	/**
	 * Overloaded so the user can be given by its code or by its idUsuConfTrewa. Both return an int
	 * count.
	 */
	int revocarPerfilUsuario(BigDecimal idPerfil, String cdUsuario);

	/**
	 * Same revocation, with the user given by the numeric id of its user-configuration link.
	 */
	int revocarPerfilUsuario(BigDecimal idPerfil, BigDecimal idUsuConfTrewa);
	
	public List<UsuarioPerfil> usuariosMismoPerfil(BigDecimal idperfil);

	public UsuarioPerfil obtenerUsuarioPerfilPorClaveEXT(BigDecimal clave);

    /**
     * Takes only the user id, so it targets all of that user's profile links at once, not one
     * pair.
     */
    public int eliminarPerfilesByUsuario(BigDecimal idUsuario);
		
	/**
	 * Looks links up by the user-configuration key rather than by the user.
	 */
	public List<UsuarioPerfil> obtenerPerfilesPorUsuConfTrewa(BigDecimal idUsuConfTrewa);

}
