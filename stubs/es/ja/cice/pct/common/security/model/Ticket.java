/*
 * STAND-IN: this class stands in for the Ticket bean of the maker's shared security library
 * (es.ja.cice.pct.common.security), which no public registry serves. It holds only the members
 * that this project calls.
 */
package es.ja.cice.pct.common.security.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Ticket de conexión de un usuario.
 */
public class Ticket implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private Date fechaConexion;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public Date getFechaConexion() {
		return fechaConexion;
	}

	public void setFechaConexion(Date fechaConexion) {
		this.fechaConexion = fechaConexion;
	}
}
