/*
 * Serializable role with a numeric id and a name. RolFiltroPaginable extends it to add paging
 * parameters, so any field added here is inherited there too.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Rol.
 */
public class Rol implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String nombre;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
