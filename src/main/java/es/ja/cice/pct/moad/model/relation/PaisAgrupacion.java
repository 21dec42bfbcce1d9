/*
 * Serializable holder of a country id, a group id and a start and an end Date; unlike most beans
 * here it has no id field of its own.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * PaisAgrupacion.
 */
public class PaisAgrupacion implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal idPais;

	/**
	 * The getter and setter pass the same mutable Date instance through, so changing a returned
	 * Date also changes this bean.
	 */
	private Date fechaInicio;

	private Date fechaFin;

	private BigDecimal idAgrupacion;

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

	public BigDecimal getIdAgrupacion() {
		return idAgrupacion;
	}

	public void setIdAgrupacion(BigDecimal idAgrupacion) {
		this.idAgrupacion = idAgrupacion;
	}

	public BigDecimal getIdPais() {
		return idPais;
	}

	public void setIdPais(BigDecimal idPais) {
		this.idPais = idPais;
	}
}
