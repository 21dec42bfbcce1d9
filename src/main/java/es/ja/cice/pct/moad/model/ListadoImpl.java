/*
 * Serializable implementation of Listado for a listing definition: id, name, description, table
 * name, system, and the list of CampoListado fields it shows.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.CampoListado;
import es.ja.cice.pct.moad.beans.Listado;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * ListadoImpl.
 */
public class ListadoImpl implements Listado, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String nombre;

	private String descripcion;

	/**
	 * Table name, kept as a plain string with no check.
	 */
	private String tabla;

	private String sistema;

	/**
	 * Stored and returned by reference and null until set. Changes made through either side show
	 * in both.
	 */
	private List<CampoListado> camposListado;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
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

	public String getTabla() {
		return tabla;
	}

	public void setTabla(String tabla) {
		this.tabla = tabla;
	}

	public List<CampoListado> getCamposListado() {
		return camposListado;
	}

	public void setCamposListado(List<CampoListado> camposListado) {
		this.camposListado = camposListado;
	}

	public String getSistema() {
		return sistema;
	}

	public void setSistema(String sistema) {
		this.sistema = sistema;
	}

}
