/*
 * Serializable province record identified by a string code, with a name and, in cdPais, the string
 * code of its country; the country is linked by code, not by object.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Provincia.
 */
public class Provincia implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigo;

	private String nombre;

	private String cdPais;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getCdPais() {
		return cdPais;
	}

	public void setCdPais(String cdPais) {
		this.cdPais = cdPais;
	}

}
