/*
 * Serializable holder linking idTipoIdentifica to idPerfil under its own id; all three are
 * BigDecimal and stored exactly as passed, so each stays null until its setter runs.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * TipoIdentificaPerfil.
 */
public class TipoIdentificaPerfil implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Linked type id; no equals or hashCode is defined, so two beans holding the same ids are
	 * still distinct objects.
	 */
	private BigDecimal idTipoIdentifica;


	private BigDecimal id;

	private BigDecimal idPerfil;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdPerfil() {
		return idPerfil;
	}

	public void setIdPerfil(BigDecimal idPerfil) {
		this.idPerfil = idPerfil;
	}

	public BigDecimal getIdTipoIdentifica() {
		return idTipoIdentifica;
	}

	public void setIdTipoIdentifica(BigDecimal idTipoIdentifica) {
		this.idTipoIdentifica = idTipoIdentifica;
	}

}
