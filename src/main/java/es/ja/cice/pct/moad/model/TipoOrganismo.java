/*
 * Serializable organism-type lookup entry holding a numeric id and a description, read and written
 * through plain accessors with no checks.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * TipoOrganismo.
 */
public class TipoOrganismo implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String descripcion;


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

}
