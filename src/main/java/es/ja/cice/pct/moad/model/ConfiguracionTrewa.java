/*
 * Serializable bean pairing a BigDecimal identifier with a text description, both null until their
 * setters run.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ConfiguracionTrewa.
 */
public class ConfiguracionTrewa implements Serializable {

	/**
	 * Fixed serialization version, so serialized instances stay compatible while the fields keep
	 * their shape.
	 */
	private static final long serialVersionUID = 1L;

	private BigDecimal idConfTrewa;

	private String descripcion;


	public BigDecimal getIdConfTrewa() {
		return idConfTrewa;
	}

	/**
	 * Stores the given reference as is, null included.
	 */
	public void setIdConfTrewa(BigDecimal idConfTrewa) {
		this.idConfTrewa = idConfTrewa;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

}
