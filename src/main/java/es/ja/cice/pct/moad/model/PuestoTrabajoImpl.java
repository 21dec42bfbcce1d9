/*
 * Serializable implementation of the PuestoTrabajo bean holding a job post's numeric id, string
 * code, and short and extended descriptions, through plain getters and setters with no validation.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.PuestoTrabajo;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PuestoTrabajoImpl.
 */
public class PuestoTrabajoImpl implements PuestoTrabajo, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String codigo;

	/**
	 * The short and extended descriptions are independent fields; setting one neither changes nor
	 * derives the other.
	 */
	private String descripcionBreve;

	private String descripcionExtendida;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescripcionBreve() {
		return descripcionBreve;
	}

	public void setDescripcionBreve(String descripcionBreve) {
		this.descripcionBreve = descripcionBreve;
	}

	public String getDescripcionExtendida() {
		return descripcionExtendida;
	}

	public void setDescripcionExtendida(String descripcionExtendida) {
		this.descripcionExtendida = descripcionExtendida;
	}

	public void getCodigo(String codigo) {
		this.codigo = codigo;
	}

}
