/*
 * Serializable bean for a municipality, keyed by a String code, with a name and a province code.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Municipio.
 */
public class Municipio implements Serializable {

	private static final long serialVersionUID = 1L;

	private String codigo;

	private String nombre;

	/**
	 * Province code, kept as a String and not linked to any object.
	 */
	private String cdProvincia;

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

	public String getCdProvincia() {
		return cdProvincia;
	}

	public void setCdProvincia(String cdProvincia) {
		this.cdProvincia = cdProvincia;
	}

}
