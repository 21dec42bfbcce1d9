package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Pais.
 */
public class Pais implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigo;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

}
