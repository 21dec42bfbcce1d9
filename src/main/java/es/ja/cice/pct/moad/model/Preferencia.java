/*
 * Serializable key/value pair holding a preference code and its value; the value is kept as text,
 * with no parsing or type check.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Preferencia.
 */
public class Preferencia implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigo;

	private String valor;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
