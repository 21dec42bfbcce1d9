/*
 * Serializable implementation of Convocatoria for a call tied to an order. It holds the order id,
 * start and end dates, a separate presentation window, a description, two code strings and a file
 * as raw bytes. The setters store values as given, and nothing checks that any date comes before
 * another.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Convocatoria;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * ConvocatoriaImpl.
 */
public class ConvocatoriaImpl implements Convocatoria, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Id of the owning order.
	 */
	private BigDecimal idOrden;

	private Date fechaComienzo;

	private Date fechaFin;

	private String descripcion;

	private String cdTipoExpTrewa;

	private String cdProcTrewa;

	/**
	 * The presentation window is stored apart from fechaComienzo and fechaFin and is never derived
	 * from them.
	 */
	private Date fechaInicioPresentacion;

	private Date fechaFinPresentacion;

	/**
	 * The array is stored and returned by reference, so a change made through either the caller's
	 * copy or getFichero shows in both.
	 */
	private byte[] fichero;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdOrden() {
		return idOrden;
	}

	public void setIdOrden(BigDecimal idOrden) {
		this.idOrden = idOrden;
	}

	public Date getFechaComienzo() {
		return fechaComienzo;
	}

	public void setFechaComienzo(Date fechaComienzo) {
		this.fechaComienzo = fechaComienzo;
	}

	public Date getFechaFin() {
		return fechaFin;
	}

	public void setFechaFin(Date fechaFin) {
		this.fechaFin = fechaFin;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getCdTipoExpTrewa() {
		return cdTipoExpTrewa;
	}

	public void setCdTipoExpTrewa(String cdTipoExpTrewa) {
		this.cdTipoExpTrewa = cdTipoExpTrewa;
	}

	public String getCdProcTrewa() {
		return cdProcTrewa;
	}

	public void setCdProcTrewa(String cdProcTrewa) {
		this.cdProcTrewa = cdProcTrewa;
	}

	public Date getFechaInicioPresentacion() {
		return fechaInicioPresentacion;
	}

	public void setFechaInicioPresentacion(Date fechaInicioPresentacion) {
		this.fechaInicioPresentacion = fechaInicioPresentacion;
	}

	public Date getFechaFinPresentacion() {
		return fechaFinPresentacion;
	}

	public void setFechaFinPresentacion(Date fechaFinPresentacion) {
		this.fechaFinPresentacion = fechaFinPresentacion;
	}

	public byte[] getFichero() {
		return fichero;
	}

	public void setFichero(byte[] fichero) {
		this.fichero = fichero;
	}

}
