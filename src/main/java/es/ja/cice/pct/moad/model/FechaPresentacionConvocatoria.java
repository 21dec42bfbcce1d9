/*
 * Serializable bean for one presentation window of a call: its id, the id of the call and a start
 * and end date. Nothing checks that the start comes before the end.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * FechaPresentacionConvocatoria.
 */
public class FechaPresentacionConvocatoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Links this window to its call. Several windows may share the same call id, because nothing
	 * here prevents it.
	 */
	private BigDecimal idConvocatoria;

	/**
	 * The dates are stored by reference and not copied.
	 */
	private Date fechaInicioPresentacion;

	private Date fechaFinPresentacion;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdConvocatoria() {
		return idConvocatoria;
	}

	public void setIdConvocatoria(BigDecimal idConvocatoria) {
		this.idConvocatoria = idConvocatoria;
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

}
