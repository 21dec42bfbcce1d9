package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrListadProcediDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.ListadoProcedimiento;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO for list-procedure relations. Rows are created, read and deleted, but never updated here.
 */
public class MoadrListadProcediDAOImpl extends SqlSessionDaoSupport
	implements IMoadrListadProcediDAO {

	/**
	* Inserta elementos en la tabla MOAD_ESQ_MOADR_LISTAD_PROCEDI
	* Vease ibatis MOAD_ESQ_MOADR_LISTAD_PROCEDI.insert
	* 
	* @param record parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal insert(ListadoProcedimiento record) throws MoadException {
		int result = this.getSqlSession().insert(
				"MOAD_ESQ_MOADR_LISTAD_PROCEDI.insert" , record);
		// Anything other than one inserted row raises MoadException before an id is returned.
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		// The id comes from the record after the insert, so it is filled only if the mapped
		// statement writes the key back.
		return record.getId();
	}

	
	
	/**
	* Selecciona un elemento de la tabla MOAD_ESQ_MOADR_LISTAD_PROCEDI
	* Vease ibatis MOAD_ESQ_MOADR_LISTAD_PROCEDI.selectByPrimaryKey
	* 
	* @param idListadProcedi Parametro clave de la tabla.
	* 
	* @return ListadoProcedimiento DTO recibido de la tabla. Null si no existe.
	*/
	@Override
	public final ListadoProcedimiento selectByPrimaryKey(BigDecimal idListadProcedi) {
		ListadoProcedimiento key = new ListadoProcedimiento();
			key.setId(idListadProcedi);
		// Null when no row has this id.
		ListadoProcedimiento record =  this.getSqlSession().selectOne(
				"MOAD_ESQ_MOADR_LISTAD_PROCEDI.selectByPrimaryKey" , key);
		return record;
	}
	
	
	/**
	* Borra un elemento de la tabla MOAD_ESQ_MOADR_LISTAD_PROCEDI
	* Vease ibatis MOAD_ESQ_MOADR_LISTAD_PROCEDI.deleteByPrimaryKey
	* 
	* @param idListadProcedi Parametro clave de la tabla.
	*   @return int Numero de elementos afectados.
	*/
	@Override
	public final int deleteByPrimaryKey(BigDecimal idListadProcedi) {
		ListadoProcedimiento key = new ListadoProcedimiento();
			key.setId(idListadProcedi);		
		int rows =  this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_LISTAD_PROCEDI.deleteByPrimaryKey" , key);
		return rows;
	}

	
	/**
	* Borra en la tabla  MOAD_ESQ_MOADR_LISTAD_PROCEDI los elementos
	* relacionados con un listado y un procedimiento.
	* Vease ibatis MOAD_ESQ_MOADR_LISTAD_PROCEDI.borrarListadoProcedimiento
	* 
	* @param idListado Identificador del listado.
	* @param idProcedimiento Identificador del procedimiento.
	*/
	@Override
	public final void borrarListadoProcedimiento(BigDecimal idListado,
			BigDecimal idProcedimiento) {
		// Rows are matched by list and procedure. The relation's own id is left unset.
		ListadoProcedimiento key = new ListadoProcedimiento();
			key.setIdListado(idListado);
			key.setIdProcedimiento(idProcedimiento);
			// The row count is dropped, so deleting a pair with no rows gives no error.
			this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_LISTAD_PROCEDI.borrarListadoProcedimiento" , key);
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
