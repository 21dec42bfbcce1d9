/*
 * Serializable access-log entry holding an id, the user name as a string, and the access date.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.util.Date;
import java.math.BigDecimal;

/**
 * RegistroAcceso.
 */
public class RegistroAcceso implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String usuario;

	/**
	 * The Date is stored as passed, so mutating it afterwards alters this entry's recorded time.
	 */
	private Date fechaAcceso;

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

	public Date getFechaAcceso() {
		return fechaAcceso;
	}

	public void setFechaAcceso(Date fechaAcceso) {
		this.fechaAcceso = fechaAcceso;
	}
}
