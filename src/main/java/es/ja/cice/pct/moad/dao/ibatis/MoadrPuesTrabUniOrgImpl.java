package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrPuesTrabUniOrgDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.PuestoTrabajoUO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO for workplace and organisational-unit relations. It follows the same pattern as the other
 * relation DAOs, using Spanish method names.
 */
public class MoadrPuesTrabUniOrgImpl extends SqlSessionDaoSupport
	implements IMoadrPuesTrabUniOrgDAO {

	/**
	* Inserta elementos en la tabla MOAD_ESQ_MOADR_PUESTRAB_UNIORG
	* Vease ibatis MOAD_ESQ_MOADR_PUESTRAB_UNIORG.insert
	* 
	* @param record parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal insertar(PuestoTrabajoUO record) throws MoadException {
		int result = this.getSqlSession().insert(
				"MOAD_ESQ_MOADR_PUESTRAB_UNIORG.insert" , record);
		// A count other than one raises MoadException, so no id is returned for a row that was not
		// written.
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		// Read back from the record. It is the generated key only if the mapped insert sets it.
		return record.getId();
	}

	
	/**
	* Modifica elementos en la tabla MOAD_ESQ_MOADR_PUESTRAB_UNIORG
	* Vease ibatis MOAD_ESQ_MOADR_PUESTRAB_UNIORG.modificarPorClave
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int modificarPorClave(PuestoTrabajoUO record) {
		// Zero rows means the key matched nothing, and callers must check the count.
		int rows =  this.getSqlSession().update(
				"MOAD_ESQ_MOADR_PUESTRAB_UNIORG.modificarPorClave" , record);
		return rows;
	}
	
	
	/**
	* Modifica elementos (que sean distintos de null) en la tabla MOAD_ESQ_MOADR_PUESTRAB_UNIORG
	* Vease ibatis MOAD_ESQ_MOADR_PUESTRAB_UNIORG.modificarPorClaveSelectivo
	* 
	* @param record parametros para la modificacion.
	* 
	* @return int numero de registros afectados.
	*/
	@Override
	public final int modificarPorClaveSelectivo(PuestoTrabajoUO record) {
		// Per its contract, null fields in the record are skipped rather than written.
		int rows =  this.getSqlSession().update(
				"MOAD_ESQ_MOADR_PUESTRAB_UNIORG.modificarPorClaveSelectivo" , record);
		return rows;
	}
	
	
	/**
	* Selecciona un elemento de la tabla MOAD_ESQ_MOADR_PUESTRAB_UNIORG
	* Vease ibatis MOAD_ESQ_MOADR_PUESTRAB_UNIORG.obtenerPorClave
	* 
	* @param idPuesTrabUniOrg Parametro clave de la tabla.
	* 
	* @return PuestoTrabajoUO DTO recibido de la tabla. Null si no existe.
	*/
	@Override
	public final PuestoTrabajoUO obtenerPorClave(BigDecimal idPuesTrabUniOrg) {
		PuestoTrabajoUO key = new PuestoTrabajoUO();
			key.setId(idPuesTrabUniOrg);
		// Null when the id is absent. More than one matching row makes selectOne fail.
		PuestoTrabajoUO record =  this.getSqlSession().selectOne(
				"MOAD_ESQ_MOADR_PUESTRAB_UNIORG.obtenerPorClave" , key);
		return record;
	}
	
	
	/**
	* Borra un elemento de la tabla MOAD_ESQ_MOADR_PUESTRAB_UNIORG
	* Vease ibatis MOAD_ESQ_MOADR_PUESTRAB_UNIORG.eliminarPorClave
	* 
	* @param idPuesTrabUniOrg Parametro clave de la tabla.
	*   @return int Numero de elementos afectados.
	*/
	@Override
	public final int eliminarPorClave(BigDecimal idPuesTrabUniOrg) {
		PuestoTrabajoUO key = new PuestoTrabajoUO();
			key.setId(idPuesTrabUniOrg);		
		int rows =  this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_PUESTRAB_UNIORG.eliminarPorClave" , key);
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
