/*
 * Serializable implementation of Herramienta for a tool definition: id, tool-type id, name,
 * description and its list of Parametro objects.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Herramienta;
import es.ja.cice.pct.moad.beans.Parametro;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * HerramientaImpl.
 */
public class HerramientaImpl implements Herramienta, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Id of the tool type, stored as given.
	 */
	private BigDecimal idTipoHerramienta;

	private String nombre;

	private String descripcion;

	/**
	 * The list is stored and returned by reference, so adding to it through getParametros or
	 * through the caller's list changes this tool. It is null until set.
	 */
	private List<Parametro> parametros;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdTipoHerramienta() {
		return idTipoHerramienta;
	}

	public void setIdTipoHerramienta(BigDecimal idTipoHerramienta) {
		this.idTipoHerramienta = idTipoHerramienta;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public List<Parametro> getParametros() {
		return parametros;
	}

	public void setParametros(List<Parametro> parametros) {
		this.parametros = parametros;
	}

}
