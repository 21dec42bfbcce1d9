package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrFuncsAccionesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.FuncionalidadAccion;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO for functionality-action relations. Every operation is one mapped statement on
 * MOAD_ESQ_MOADR_FUNCS_ACCIONES.
 */
public class MoadrFuncsAccionesDAOImpl extends SqlSessionDaoSupport
	implements IMoadrFuncsAccionesDAO {

	/**
	* Inserta elementos en la tabla MOAD_ESQ_MOADR_FUNCS_ACCIONES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ACCIONES.insert
	* 
	* @param record parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal insert(FuncionalidadAccion record) throws MoadException {
		int result = this.getSqlSession().insert(
				"MOAD_ESQ_MOADR_FUNCS_ACCIONES.insert" , record);
		// Any row count other than exactly one, zero included, raises MoadException, so the caller
		// never gets an id for a row that was not written.
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		// The id is read from the record after the insert, so it holds a generated key only if the
		// mapped statement writes one back.
		return record.getId();
	}

	
	/**
	* Modifica elementos en la tabla MOAD_ESQ_MOADR_FUNCS_ACCIONES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ACCIONES.updateByPrimaryKey
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int updateByPrimaryKey(FuncionalidadAccion record) {
		// Zero means no row matched the key. It is returned to the caller, not raised.
		int rows =  this.getSqlSession().update(
				"MOAD_ESQ_MOADR_FUNCS_ACCIONES.updateByPrimaryKey" , record);
		return rows;
	}
	
	
	/**
	* Modifica elementos (que sean distintos de null) en la tabla MOAD_ESQ_MOADR_FUNCS_ACCIONES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ACCIONES.updateByPrimaryKeySelective
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int updateByPrimaryKeySelective(FuncionalidadAccion record) {
		int rows =  this.getSqlSession().update(
				"MOAD_ESQ_MOADR_FUNCS_ACCIONES.updateByPrimaryKeySelective" , record);
		return rows;
	}
	
	
	/**
	* Selecciona un elemento de la tabla MOAD_ESQ_MOADR_FUNCS_ACCIONES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ACCIONES.selectByPrimaryKey
	* 
	* @param idFuncsAcciones Parametro clave de la tabla.
	* 
	* @return FuncionalidadAccion DTO recibido de la tabla. Null si no existe.
	*/
	@Override
	public final FuncionalidadAccion selectByPrimaryKey(BigDecimal idFuncsAcciones) {
		// Only the id is set here. The object is used only as the statement parameter.
		FuncionalidadAccion key = new FuncionalidadAccion();
			key.setId(idFuncsAcciones);
		// selectOne gives null when nothing matches and fails if the key matches more than one
		// row.
		FuncionalidadAccion record =  this.getSqlSession().selectOne(
				"MOAD_ESQ_MOADR_FUNCS_ACCIONES.selectByPrimaryKey" , key);
		return record;
	}
	
	
	/**
	* Borra un elemento de la tabla MOAD_ESQ_MOADR_FUNCS_ACCIONES
	* Vease ibatis MOAD_ESQ_MOADR_FUNCS_ACCIONES.deleteByPrimaryKey
	* 
	* @param idFuncsAcciones Parametro clave de la tabla.
	*   @return int Numero de elementos afectados.
	*/
	@Override
	public final int deleteByPrimaryKey(BigDecimal idFuncsAcciones) {
		FuncionalidadAccion key = new FuncionalidadAccion();
			key.setId(idFuncsAcciones);		
		int rows =  this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_FUNCS_ACCIONES.deleteByPrimaryKey" , key);
		return rows;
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
