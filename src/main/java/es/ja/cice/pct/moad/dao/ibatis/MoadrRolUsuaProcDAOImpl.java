package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddUsuariosDAO;
import es.ja.cice.pct.moad.dao.IMoadrRolUsuaProcDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.RolUsuarioProcedimiento;
import es.ja.cice.pct.moad.model.view.RolProcedimiento;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoadrRolUsuaProcDAOImpl extends SqlSessionDaoSupport
	implements IMoadrRolUsuaProcDAO {

	/**
	 * Must be injected before insert or updateByPrimaryKey run, because both call it
	 * unconditionally.
	 */
	IMoaddUsuariosDAO usuariosDAO;

	public void setUsuariosDAO(IMoaddUsuariosDAO usuariosDAO) {
		this.usuariosDAO = usuariosDAO;
	}

	/**
	* Inserta elementos en la tabla MOAD_ESQ_MOADR_ROL_USUA_PROC
	* Vease ibatis MOAD_ESQ_MOADR_ROL_USUA_PROC.insert
	* 
	* @param record parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal insert(RolUsuarioProcedimiento record) throws MoadException {
		// The user code in the record is replaced by the confirmed one before writing, so the
		// caller's object changes too. Whatever confirmarCdUsuario returns, null included, is what
		// gets stored.
		record.setCdUsuario(usuariosDAO.confirmarCdUsuario(record.getCdUsuario(), false));
		int result = this.getSqlSession().insert(
				"MOAD_ESQ_MOADR_ROL_USUA_PROC.insert" , record);
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		return record.getId();
	}

	
	/**
	* Modifica elementos en la tabla MOAD_ESQ_MOADR_ROL_USUA_PROC
	* Vease ibatis MOAD_ESQ_MOADR_ROL_USUA_PROC.updateByPrimaryKey
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int updateByPrimaryKey(RolUsuarioProcedimiento record) {
		// Same confirmation as insert, so updates store the confirmed code, not the one passed in.
		record.setCdUsuario(usuariosDAO.confirmarCdUsuario(record.getCdUsuario(), false));
		return this.getSqlSession().update(
				"MOAD_ESQ_MOADR_ROL_USUA_PROC.updateByPrimaryKey" , record);
	}
	
	
	/**
	* Selecciona un elemento de la tabla MOAD_ESQ_MOADR_ROL_USUA_PROC
	* Vease ibatis MOAD_ESQ_MOADR_ROL_USUA_PROC.selectByPrimaryKey
	* 
	* @param idRolUsuaProc Parametro clave de la tabla.
	* 
	* @return RolUsuarioProcedimiento DTO recibido de la tabla. Null si no existe.
	*/
	@Override
	public final RolUsuarioProcedimiento selectByPrimaryKey(BigDecimal idRolUsuaProc) {
		RolUsuarioProcedimiento key = new RolUsuarioProcedimiento();
			key.setId(idRolUsuaProc);
		RolUsuarioProcedimiento record =  this.getSqlSession().selectOne(
				"MOAD_ESQ_MOADR_ROL_USUA_PROC.selectByPrimaryKey" , key);
		return record;
	}
	
	
	/**
	* Borra un elemento de la tabla MOAD_ESQ_MOADR_ROL_USUA_PROC
	* Vease ibatis MOAD_ESQ_MOADR_ROL_USUA_PROC.deleteByPrimaryKey
	* 
	* @param idRolUsuaProc Parametro clave de la tabla.
	*   @return int Numero de elementos afectados.
	*/
	@Override
	public final int deleteByPrimaryKey(BigDecimal idRolUsuaProc) {
		RolUsuarioProcedimiento key = new RolUsuarioProcedimiento();
			key.setId(idRolUsuaProc);		
		int rows =  this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_ROL_USUA_PROC.deleteByPrimaryKey" , key);
		return rows;
	}
	/**
	* Revoca un rol de un usuario sobre un procedimiento.
	* Vease ibatis MOAD_ESQ_MOADR_ROL_USUA_PROC.revocarRoles
	* 
	* @param idRoles Rol a revocar sobre el usuario.
	* @param cdUsuarios Usuario desde el cual se revocará el rol.
	* @param idProcedimientos Procedimiento del cual se revocara.
	*/
	@Override
	public final void revocarRol(BigDecimal idRoles, String cdUsuarios,
			BigDecimal idProcedimientos) {
		RolUsuarioProcedimiento key = new RolUsuarioProcedimiento();
			// The id is set to zero rather than left unset. Rows are picked by procedure, role and
			// user code.
			key.setId(BigDecimal.ZERO);
			key.setIdProcedimiento(idProcedimientos);
			key.setIdRol(idRoles);
			// The user code is used as given, without the confirmation that insert and update
			// apply.
			key.setCdUsuario(cdUsuarios);
		// The row count is discarded, so revoking a missing assignment gives no error.
		this.getSqlSession().delete(
					"MOAD_ESQ_MOADR_ROL_USUA_PROC.revocarRoles" , key);
	}
	@Override
	public final Object getObject ( Class clazz , Serializable id ) {
		return null;
	}
	@Override
	public final List getObjects ( Class clazz ) {
		return null;
	}
	@Override
	public final void removeObject ( Class clazz , Serializable id ) {
	}
	@Override
	public final void saveObject ( Object o ) {
	}

	@Override
	public final List<RolProcedimiento> obtenerRolProcedimientoPorUsuario(
			String cdUsuario) {
		// The user code is passed without confirmation. When there are no rows, the result is an
		// empty list.
		return this.getSqlSession().selectList(
				"MOAD_ESQ_MOADR_ROL_USUA_PROC.obtenerRolProcedimientoPorUsuario" , cdUsuario);
	}
	
}
