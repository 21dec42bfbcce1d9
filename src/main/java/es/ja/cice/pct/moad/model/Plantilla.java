/*
 * Serializable template record holding its id, the id of the procedimiento it belongs to, a name,
 * and three byte-array attachments: adjunto, adjuntoImp and adjuntoAnon.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Plantilla.
 */
public class Plantilla implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal idProcedimiento;

	private String nombre;

	/**
	 * All three attachment arrays are stored and returned as the same references, so changes a
	 * caller makes to an array after setting or getting it show up in this object.
	 */
	private byte[] adjunto;

	private byte[] adjuntoImp;

	private byte[] adjuntoAnon;

	private BigDecimal id;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdProcedimiento() {
		return idProcedimiento;
	}

	public void setIdProcedimiento(BigDecimal idProcedimiento) {
		this.idProcedimiento = idProcedimiento;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public byte[] getAdjunto() {
		return adjunto;
	}

	public void setAdjunto(byte[] adjunto) {
		this.adjunto = adjunto;
	}

	public byte[] getAdjuntoImp() {
		return adjuntoImp;
	}

	public void setAdjuntoImp(byte[] adjuntoImp) {
		this.adjuntoImp = adjuntoImp;
	}

	public byte[] getAdjuntoAnon() {
		return adjuntoAnon;
	}

	public void setAdjuntoAnon(byte[] adjuntoAnon) {
		this.adjuntoAnon = adjuntoAnon;
	}
}
