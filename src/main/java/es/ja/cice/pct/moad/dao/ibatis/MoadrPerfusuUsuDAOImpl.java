package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.dao.IMoadrPerfusuUsuDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.UsuarioImpl;
import es.ja.cice.pct.moad.model.relation.PerfusuUsu;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoadrPerfusuUsuDAOImpl extends SqlSessionDaoSupport
	implements IMoadrPerfusuUsuDAO {

	/**
	 * Must be set through the setter before any call, because asignarPerfilesUsuAUsuario uses it
	 * unconditionally.
	 */
	IMoaddUsuariosDAO usuariosDAO;
	
	public void setUsuariosDAO(IMoaddUsuariosDAO usuariosDAO) {
		this.usuariosDAO = usuariosDAO;
	}

	/**
	* Inserta un registro en la tabla MOAD_ESQ_MOADR_MOADR_PERFUSU_USU
	* Vease ibatis MOAD_ESQ_MOADR_MOADR_PERFUSU_USU.insert .
	* Solo inserta si el usuario existe y su codigo se confirma.
	* 
	* @param perfusuUsu parametros de insercion.
	* 
	* @return BigDecimal de la clave generada, null si no se inserta.
	* @throws MoadException En caso de error.
	*/
	@Override
	public final BigDecimal asignarPerfilesUsuAUsuario(PerfusuUsu perfusuUsu)
	throws MoadException {
		// Stays null unless both checks below pass, so a null result means nothing was inserted.
		BigDecimal idPerfusuUsu=null;
		UsuarioImpl usuario= usuariosDAO.obtenerUsuarioById( perfusuUsu.getIdUsuario());
		if(usuario!= null){
			// The user must be found and the user's code must also be confirmed. A null code skips
			// the insert without error.
			String codigoUsuario= usuariosDAO.confirmarCdUsuario(usuario.getCodigo(), false);
			if (codigoUsuario !=null){
				int result = this.getSqlSession().insert(
					"MOAD_ESQ_MOADR_MOADR_PERFUSU_USU.insert" , perfusuUsu);
				if ( 1 != result ) {
					throw new MoadException("Error al insertar en base de datos." , "");
				}
				idPerfusuUsu=perfusuUsu.getId();
			}
		}
		return idPerfusuUsu;
	}
	
	/**
	* Borra un registro en la tabla MOAD_ESQ_MOADR_MOADR_PERFUSU_USU
	* Vease ibatis MOAD_ESQ_MOADR_MOADR_PERFUSU_USU.revocarPerfilesUsuAUsuario .
	* 
	* @param perfusuUsu parametros para el filtro de borrado.
	* 
	* @return int numero de filas afectadas.
	*/
	@Override
	public int revocarPerfilesUsuAUsuario(
			PerfusuUsu perfusuUsu) {
		// The whole record acts as the delete filter. The returned count can be zero.
		int rows = this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_MOADR_PERFUSU_USU.revocarPerfilesUsuAUsuario" , perfusuUsu);
		return rows;
	}
	
	@Override
	public final Object getObject ( Class clazz , Serializable id ) {
	return null;
}
	@Override
	public final List getObjects ( Class clazz ) {return null;}
	@Override
	public final void removeObject ( Class clazz , Serializable id ) {}
	@Override
	public final void saveObject ( Object o ) {}
}
