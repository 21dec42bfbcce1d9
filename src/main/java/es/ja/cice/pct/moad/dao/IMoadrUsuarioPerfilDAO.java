package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;

import java.math.BigDecimal;
import java.util.List;

public interface IMoadrUsuarioPerfilDAO extends Dao {

	BigDecimal insert(es.ja.cice.pct.moad.model.relation.UsuarioPerfil rolUP) throws MoadException;

	int deleteByPrimaryKey(BigDecimal key);

	int updateByPrimaryKey(es.ja.cice.pct.moad.model.relation.UsuarioPerfil record);

	es.ja.cice.pct.moad.model.relation.UsuarioPerfil selectByPrimaryKey(BigDecimal id);

	int updateByPrimaryKeySelective(es.ja.cice.pct.moad.model.relation.UsuarioPerfil record);

	/**
	 * Overloaded so the profile can be given by its code or by its numeric id. Both return an int
	 * count.
	 */
	int revocarPerfilUsuario(BigDecimal idusuario, String cdperfil);

	int revocarPerfilUsuario(BigDecimal idusuario, BigDecimal idperfil);
	
	public List<UsuarioPerfil> usuariosMismoPerfil(BigDecimal idperfil);

	public UsuarioPerfil obtenerUsuarioPerfilPorClaveEXT(BigDecimal clave);

    /**
     * Removes every profile of the user, not a single relation.
     */
    public int eliminarPerfilesByUsuario(BigDecimal idUsuario);
		
	public List<UsuarioPerfil> obtenerPerfilesPorUsuConfTrewa(BigDecimal idConfTrewa);

}
