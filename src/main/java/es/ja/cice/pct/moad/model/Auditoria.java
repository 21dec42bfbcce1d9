/*
 * Serializable bean for one audit entry: id, user, description and date.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.util.Date;
import java.math.BigDecimal;

/**
 * Auditoria.
 */
public class Auditoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private String usuario;

	private String descripcion;

	/**
	 * The Date is kept by reference, so a caller that mutates it afterwards alters the stored
	 * entry.
	 */
	private Date fecha;

	private BigDecimal id;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}
}
