/*
 * Serializable implementation of the TipoHerramienta bean: a tool type's id, description, version
 * and validador, each held as given.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.TipoHerramienta;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * TipoHerramientaImpl.
 */
public class TipoHerramientaImpl implements TipoHerramienta, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String descripcion;

	/**
	 * version and validador are free-form strings; nothing here parses or checks them, so any
	 * format rule has to be applied by callers.
	 */
	private String version;

	private String validador;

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

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getValidador() {
		return validador;
	}

	public void setValidador(String validador) {
		this.validador = validador;
	}

}
