package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrFuncsRolesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.FuncionalidadRol;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO for functionality-role relations on MOAD_ESQ_MOADR_FUNCS_ROLES. Rows are handled either by
 * their own id or by the role and functionality pair.
 */
public class MoadrFuncsRolesDAOImpl extends SqlSessionDaoSupport
	implements IMoadrFuncsRolesDAO {

	/**
	* Inserta elementos en la tabla MOAD_ESQ_MOADR_FUNCS_ROLES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.insert
	* 
	* @param record parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal insert(FuncionalidadRol record) throws MoadException {
		int result = this.getSqlSession().insert(
				"MOAD_ESQ_MOADR_FUNCS_ROLES.insert" , record);
		// Exactly one inserted row is required. Any other count raises MoadException.
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		// Returns whatever id the record holds after the insert. It is a generated key only if the
		// mapped statement sets it.
		return record.getId();
	}

	
	/**
	* Modifica elementos en la tabla MOAD_ESQ_MOADR_FUNCS_ROLES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.updateByPrimaryKey
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int updateByPrimaryKey(FuncionalidadRol record) {
		// The affected row count is returned as it is. Zero means the key matched nothing.
		int rows =  this.getSqlSession().update(
				"MOAD_ESQ_MOADR_FUNCS_ROLES.updateByPrimaryKey" , record);
		return rows;
	}
	
	
	/**
	* Modifica elementos (que sean distintos de null) en la tabla MOAD_ESQ_MOADR_FUNCS_ROLES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.updateByPrimaryKeySelective
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int updateByPrimaryKeySelective(FuncionalidadRol record) {
		int rows =  this.getSqlSession().update(
				"MOAD_ESQ_MOADR_FUNCS_ROLES.updateByPrimaryKeySelective" , record);
		return rows;
	}
	
	
	/**
	* Selecciona un elemento de la tabla MOAD_ESQ_MOADR_FUNCS_ROLES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.selectByPrimaryKey
	* 
	* @param idFuncsRoles Parametro clave de la tabla.
	* 
	* @return FuncionalidadRol DTO recibido de la tabla. Null si no existe.
	*/
	@Override
	public final FuncionalidadRol selectByPrimaryKey(BigDecimal idFuncsRoles) {
		// Only the id is filled in. The object serves only as the query parameter.
		FuncionalidadRol key = new FuncionalidadRol();
			key.setId(idFuncsRoles);
		FuncionalidadRol record =  this.getSqlSession().selectOne(
				"MOAD_ESQ_MOADR_FUNCS_ROLES.selectByPrimaryKey" , key);
		return record;
	}
	
	
	/**
	* Borra un elemento de la tabla MOAD_ESQ_MOADR_FUNCS_ROLES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.deleteByPrimaryKey
	* 
	* @param idFuncsRoles Parametro clave de la tabla.
	*   @return int Numero de elementos afectados.
	*/
	@Override
	public final int deleteByPrimaryKey(BigDecimal idFuncsRoles) {
		FuncionalidadRol key = new FuncionalidadRol();
			key.setId(idFuncsRoles);		
		int rows =  this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_FUNCS_ROLES.deleteByPrimaryKey" , key);
		return rows;
	}
	/**
	* Revoca una funcionalidad de un rol.
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.revocarFuncionalidad
	* 
	* @param idRoles Rol desde el cual se revocará la funcionalidad.
	* @param idFuncionalidad Funcionalidad a revocar sobre el rol.
	*/
	@Override
	public final void revocarFuncionalidad(BigDecimal idRoles,
			BigDecimal idFuncionalidad) {
		// The relation is found by role and functionality, not by its own id, which stays unset.
		FuncionalidadRol key = new FuncionalidadRol();
			key.setIdFuncionalidad(idFuncionalidad);
			key.setIdRol(idRoles);
		// The deleted row count is discarded, so revoking a pair that does not exist passes
		// without error.
		this.getSqlSession().delete(
					"MOAD_ESQ_MOADR_FUNCS_ROLES.revocarFuncionalidad" , key);
	}
	
	/**
	* Obtiene la relacion de funcionalidad asignada a un rol.
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ROLES.obtenerRelacionFuncsRoles
	* 
	* @param idRoles Parametro clave de la tabla Rol.
	* @param idFuncionalidades Parametro clave de la tabla Funcionalidad.
	* 
	* @return FuncionalidadRol DTO recibido de la tabla. Null si no existe.
	*/
	@Override
	public final FuncionalidadRol obtenerRelacionFuncsRoles(BigDecimal idRoles,
			BigDecimal idFuncionalidades) {
		FuncionalidadRol key = new FuncionalidadRol();
			key.setIdRol(idRoles);
			key.setIdFuncionalidad(idFuncionalidades);
		// selectOne returns null when the pair is not assigned and fails if the pair matches more
		// than one row.
		FuncionalidadRol record =  this.getSqlSession().selectOne(
				"MOAD_ESQ_MOADR_FUNCS_ROLES.obtenerRelacionFuncsRoles" , key);
		return record;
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
}
