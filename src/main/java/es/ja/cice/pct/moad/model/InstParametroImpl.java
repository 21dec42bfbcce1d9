/*
 * Serializable implementation of InstParametro for one parameter value in a tool instance, linking
 * an instance id and a parameter id to a String value.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.InstParametro;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * InstParametroImpl.
 */
public class InstParametroImpl implements InstParametro, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idInstHerramienta;

	private BigDecimal idParametro;

	/**
	 * The value is always a String, whatever the parameter's kind, and is stored as given.
	 */
	private String valor;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdInstHerramienta() {
		return idInstHerramienta;
	}

	public void setIdInstHerramienta(BigDecimal idInstHerramienta) {
		this.idInstHerramienta = idInstHerramienta;
	}

	public BigDecimal getIdParametro() {
		return idParametro;
	}

	public void setIdParametro(BigDecimal idParametro) {
		this.idParametro = idParametro;
	}

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}

}
