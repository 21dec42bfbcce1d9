/*
 * Serializable implementation of CampoListado for one field of a listing. It holds the owning
 * listing's id, the field name, a title, a description, and two flags for visible and for
 * searchable.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.CampoListado;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * CampoListadoImpl.
 */
public class CampoListadoImpl implements CampoListado, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idListado;

	private String campo;

	private String titulo;

	private String descripcion;

	/**
	 * Primitive boolean, so it is false until set and can never be null.
	 */
	private boolean visible;

	private boolean busqueda;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdListado() {
		return idListado;
	}

	public void setIdListado(BigDecimal idListado) {
		this.idListado = idListado;
	}

	public String getCampo() {
		return campo;
	}

	public void setCampo(String campo) {
		this.campo = campo;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * getVisible and isVisible read the same field, so both accessor styles always return the same
	 * value.
	 */
	public boolean getVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	/**
	 * getBusqueda and isBusqueda likewise share one field.
	 */
	public boolean getBusqueda() {
		return busqueda;
	}

	public void setBusqueda(boolean busqueda) {
		this.busqueda = busqueda;
	}

	public boolean isVisible() {
		return visible;
	}

	public boolean isBusqueda() {
		return busqueda;
	}

}
