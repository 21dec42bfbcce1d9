package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrTipoCertProcedDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO for certificate type and procedure assignments. Revocation matches the pair rather than the
 * row id.
 */
public class MoadrTipoCertProcedDAOImpl extends SqlSessionDaoSupport
	implements IMoadrTipoCertProcedDAO {

	/**
	* Asigna un tipo de certificado de usuario a un procedimiento.
	* Vease ibatis MOAD_ESQ_MOADR_TIPOCERT_PROCED.insert .
	* 
	* @param record parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal insert(TipoCertProcedimiento record) throws MoadException {
		int result = this.getSqlSession().insert(
				"MOAD_ESQ_MOADR_TIPOCERT_PROCED.insert" , record);
		// Any count other than one raises MoadException before the id is read back.
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		return record.getId();
	}

	
	/**
	* Borra un elemento de la tabla MOAD_ESQ_MOADR_TIPOCERT_PROCED .
	* Vease ibatis MOAD_ESQ_MOADR_TIPOCERT_PROCED.revocarTipoCertificado
	* 
	* @param idTipoCertificado Parametro clave de la tabla.
	* @param idProcedimiento Parametro clave de la tabla.
	*/
	@Override
	public final void revocarTipoCertificado(BigDecimal idTipoCertificado,
			BigDecimal idProcedimiento) {
		TipoCertProcedimiento key = new TipoCertProcedimiento();
			key.setIdTipoCertificado(idTipoCertificado);
			key.setIdProcedimiento(idProcedimiento);
		// The count is discarded, so revoking an absent pair gives no error.
		this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_TIPOCERT_PROCED.revocarTipoCertificado" , key);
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
	public final List<TipoCertProcedimiento> obtenerTipoCertProc(
			BigDecimal idProcedimiento) {
		// Returns an empty list, not null, when the procedure has no certificate types.
		return this.getSqlSession().selectList(
				"MOAD_ESQ_MOADR_TIPOCERT_PROCED.obtenerTipoCertProc" , idProcedimiento);
	}
}
