/*
 * Serializable value object for a country: a numeric id, a code, a name and a start and end date,
 * each read and written through plain accessors with no checks.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.util.Date;
import java.math.BigDecimal;

/**
 * Pais.
 */
public class Pais implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String codigo;

	private String nombre;

	/**
	 * Both dates are kept as the same Date objects passed in, so a caller that later mutates one
	 * changes this country's dates too.
	 */
	private Date fechaInicio;

	private Date fechaFin;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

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

	public Date getFechaInicio() {
		return fechaInicio;
	}

	public void setFechaInicio(Date fechaInicio) {
		this.fechaInicio = fechaInicio;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}
}
