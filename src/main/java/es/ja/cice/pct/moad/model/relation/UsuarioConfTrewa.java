/*
 * Serializable holder linking idConfTrewa to idUsuarios under its own id; all three are BigDecimal
 * references, stored and returned unchanged with no validation.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * UsuarioConfTrewa.
 */
public class UsuarioConfTrewa implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idConfTrewa;

	/**
	 * Null until setIdUsuarios is called.
	 */
	private BigDecimal idUsuarios;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdConfTrewa() {
		return idConfTrewa;
	}

	public void setIdConfTrewa(BigDecimal idConfTrewa) {
		this.idConfTrewa = idConfTrewa;
	}

	public BigDecimal getIdUsuarios() {
		return idUsuarios;
	}

	public void setIdUsuarios(BigDecimal idUsuarios) {
		this.idUsuarios = idUsuarios;
	}

}
