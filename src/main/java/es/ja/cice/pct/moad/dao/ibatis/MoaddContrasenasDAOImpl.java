/*
 * Checks whether a password has already been used, looked up by either of two user identifiers,
 * and records password entries through MyBatis statements in the MOAD_ESQ_MOADD_CONTRASENAS
 * namespace. Both public checks put the user key into a fresh map and hand it to the private
 * estaRepetida, which completes the parameters and reads back a count.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddContrasenasDAO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mybatis.spring.support.SqlSessionDaoSupport;

@SuppressWarnings({"unchecked","rawtypes"})
public class MoaddContrasenasDAOImpl extends SqlSessionDaoSupport implements IMoaddContrasenasDAO {

	@Override
	public final boolean estaRepetidaParaUsuario(final String contrasena, final String usuario, final int diasAntiguedad, final int nUltimas) {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("username", usuario);
		// The map key "username" and the key "cdUsuario" used below let one mapped statement
		// receive whichever user identifier the caller has.
		return estaRepetida(params, contrasena, diasAntiguedad, nUltimas);
	}

	@Override
	public final boolean estaRepetida(final String contrasena, final String cdUsuario, final int diasAntiguedad, final int nUltimas) {
		final Map<String, String> params = new HashMap<String, String>();
		params.put("cdUsuario", cdUsuario);
		return estaRepetida(params, contrasena, diasAntiguedad, nUltimas);
	}
	
	// Adds the password, the age window and the number of recent entries to the caller's map,
	// turning the ints into strings because the map only holds strings, so 90 days becomes "90".
	private final boolean estaRepetida(final Map<String, String> params, final String contrasena, final int diasAntiguedad, final int nUltimas) {
		params.put("contrasena", contrasena);
		params.put("diasAntiguedad", String.valueOf(diasAntiguedad));
		params.put("nUltimas", String.valueOf(nUltimas));
		final Integer repetidas = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONTRASENAS.contrasenasRepetidas", params);
		// A count of one or more means the password matched an earlier entry.
		if (repetidas > 0) {
			return true;
		}
		return false;
	}

	@Override
	public final BigDecimal insertarContrasena(final String cdUsuario) {
		getSqlSession().insert("MOAD_ESQ_MOADD_CONTRASENAS.insertarParaUsuario", cdUsuario);
		return null;
	}

	@Override
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	@Override
	public final List getObjects(final Class clazz) {
		return null;
	}

	@Override
	public final void removeObject(final Class clazz, final Serializable id) {
	}

	@Override
	public final void saveObject(final Object o) {
	}

}
