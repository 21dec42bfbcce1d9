package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrTCertProcPerfDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;

import java.math.BigDecimal;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Offers only assign and revoke. Unlike the sibling DAOs, it has no generic object methods.
 */
public class MoadrTCertProcPerfDAOImpl extends SqlSessionDaoSupport
	implements IMoadrTCertProcPerfDAO {

	/**
	* Asigna un tipo de certificado de usuario a un procedimiento de un perfil.
	* Vease ibatis MOAD_ESQ_MOADR_TCERT_PROC_PERF.insert .
	* 
	* @param key parametros de insercion.
	* 
	* @return BigDecimal de la clave generada.
	*  @throws MoadException En caso de error
	*/
	@Override
	public final BigDecimal asignarTipoCertificadoProcedimientoPerfil(
			TipoCertProcedimientoPerfil key)
	throws MoadException {
		int result = this.getSqlSession().insert(
			"MOAD_ESQ_MOADR_TCERT_PROC_PERF.insert" , key);
		// Any count other than one raises MoadException.
		if ( 1 != result ) {
			throw new MoadException("Error al insertar en base de datos." , "");
		}
		return key.getId();
	}
	/**
	* Revoca un tipo de certificado de usuario a un procedimiento de un perfil.
	* Vease ibatis MOAD_ESQ_MOADR_TCERT_PROC_PERF.revocarTipoCertificado .
	* 
	* @param idTipoCertificado Tipo de certificado asignado.
	* @param idPerfil Perfil de la autorizacion.
	* @param idProc Procedimiento de la autorizacion.
	*/
	@Override
	public final void revocarTipoCertificado(BigDecimal idTipoCertificado,
			BigDecimal idPerfil, BigDecimal idProc) {
		TipoCertProcedimientoPerfil key = new TipoCertProcedimientoPerfil();
		key.setIdTipoCertificado (idTipoCertificado);
		key.setIdPerfil (idPerfil);
		key.setIdProcedimiento (idProc);

		// Rows are matched by certificate type, profile and procedure. The count is discarded, so
		// a missing assignment is not reported.
		this.getSqlSession().delete(
				"MOAD_ESQ_MOADR_TCERT_PROC_PERF.revocarTipoCertificado" , key);
	}
	
	
}
