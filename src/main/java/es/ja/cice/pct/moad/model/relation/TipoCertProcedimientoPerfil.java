/*
 * Serializable holder of a certificate type, a perfil and a procedimiento under its own id; in
 * CertificadosMenusDocsTest one row exists per triple, and revoking by all three ids removes only
 * that row.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * TipoCertProcedimientoPerfil.
 */
public class TipoCertProcedimientoPerfil implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idTipoCertificado;

	/**
	 * Third part of the triple; two rows that share the type and the procedure but differ here
	 * stay separate.
	 */
	private BigDecimal idPerfil;

	private BigDecimal idProcedimiento;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdTipoCertificado() {
		return idTipoCertificado;
	}

	public void setIdTipoCertificado(BigDecimal idTipoCertificado) {
		this.idTipoCertificado = idTipoCertificado;
	}

	public BigDecimal getIdPerfil() {
		return idPerfil;
	}

	public void setIdPerfil(BigDecimal idPerfil) {
		this.idPerfil = idPerfil;
	}

	public BigDecimal getIdProcedimiento() {
		return idProcedimiento;
	}

	public void setIdProcedimiento(BigDecimal idProcedimiento) {
		this.idProcedimiento = idProcedimiento;
	}

}
