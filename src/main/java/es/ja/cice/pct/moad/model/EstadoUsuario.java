/*
 * Serializable code and description pair for a user state, with plain getters and setters and no
 * checks.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * EstadoUsuario.
 */
public class EstadoUsuario implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigo;

	private String descripcion;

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
