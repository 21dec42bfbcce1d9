/*
 * Serializable bean for a country grouping with a BigDecimal id, a code and a description. All
 * three are nullable and are set only through setters, with no checks or derived values.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * AgrupacionPais.
 */
public class AgrupacionPais implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigo;

	private String descripcion;

	private BigDecimal id;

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

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
