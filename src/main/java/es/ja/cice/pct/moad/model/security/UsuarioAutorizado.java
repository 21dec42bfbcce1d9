/*
 * Serializable pair of a numeric id and a String codigo, each stored and returned as given and
 * null until set.
 */
package es.ja.cice.pct.moad.model.security;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * UsuarioAutorizado.
 */
public class UsuarioAutorizado implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String codigo;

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

}
