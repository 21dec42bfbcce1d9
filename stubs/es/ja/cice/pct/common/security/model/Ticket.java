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

	private String txTicket;

	private BigDecimal idUsuario;

	private Date fechaCaducidad;

	private Date fechaDesconexion;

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

	public String getTxTicket() {
		return txTicket;
	}

	public void setTxTicket(String txTicket) {
		this.txTicket = txTicket;
	}

	public BigDecimal getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(BigDecimal idUsuario) {
		this.idUsuario = idUsuario;
	}

	public Date getFechaCaducidad() {
		return fechaCaducidad;
	}

	public void setFechaCaducidad(Date fechaCaducidad) {
		this.fechaCaducidad = fechaCaducidad;
	}

	public Date getFechaDesconexion() {
		return fechaDesconexion;
	}

	public void setFechaDesconexion(Date fechaDesconexion) {
		this.fechaDesconexion = fechaDesconexion;
	}

}
