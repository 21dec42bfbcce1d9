/*
 * Declares the links between certificate types and procedures: an insert returning a BigDecimal,
 * revocation and a per-procedure listing.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;

import java.math.BigDecimal;
import java.util.List;

public interface IMoadrTipoCertProcedDAO extends Dao {

	BigDecimal insert(TipoCertProcedimiento rcp) throws MoadException;

	/**
	 * Revokes by the certificate-type and procedure pair and returns no result.
	 */
	void revocarTipoCertificado(BigDecimal idtipocertificado, BigDecimal idprocedimiento);

	List<TipoCertProcedimiento> obtenerTipoCertProc(BigDecimal idProcedimiento);

}
