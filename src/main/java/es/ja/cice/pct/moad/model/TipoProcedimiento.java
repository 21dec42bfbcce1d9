/*
 * Serializable procedure-type entry with an id, a description and a vigente flag.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * TipoProcedimiento.
 */
public class TipoProcedimiento implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String descripcion;

	/**
	 * Primitive boolean, so a new instance reads as not vigente until setVigente(true) is called.
	 */
	private boolean vigente;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public boolean isVigente() {
		return vigente;
	}

	public void setVigente(boolean vigente) {
		this.vigente = vigente;
	}

}
