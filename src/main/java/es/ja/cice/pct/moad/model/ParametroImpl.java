/*
 * Serializable implementation of the Parametro bean holding an id, the id of the owning
 * herramienta, a name, a type, a description, a required flag and a tipoCifrado string, all set
 * and read through plain accessors.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Parametro;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ParametroImpl.
 */
public class ParametroImpl implements Parametro, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Links this parameter to a herramienta by id only; no object reference is kept.
	 */
	private BigDecimal idHerramienta;

	private String nombre;

	private String tipo;

	private String descripcion;

	/**
	 * Primitive boolean, so an instance that was never set reads as not required (false) rather
	 * than null.
	 */
	private boolean obligatorio;

	private String tipoCifrado;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdHerramienta() {
		return idHerramienta;
	}

	public void setIdHerramienta(BigDecimal idHerramienta) {
		this.idHerramienta = idHerramienta;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public boolean isObligatorio() {
		return obligatorio;
	}

	public void setObligatorio(boolean obligatorio) {
		this.obligatorio = obligatorio;
	}

	public String getTipoCifrado() {
		return tipoCifrado;
	}

	public void setTipoCifrado(String tipoCifrado) {
		this.tipoCifrado = tipoCifrado;
	}

}
