package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;

import java.math.BigDecimal;

/**
 * Unlike most sibling DAO interfaces, this one does not extend Dao.
 */
public interface IMoadrTCertProcPerfDAO {

	BigDecimal asignarTipoCertificadoProcedimientoPerfil(TipoCertProcedimientoPerfil trcp) throws MoadException;

	void revocarTipoCertificado(BigDecimal idTipoCertificado, BigDecimal idPerfil, BigDecimal idProcedimiento);
}
