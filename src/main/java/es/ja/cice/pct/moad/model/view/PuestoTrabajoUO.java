/*
 * Serializable read model with a post's code and description and a unit's id, code and short
 * description; it shares its simple name with relation.PuestoTrabajoUO, so code that uses both
 * must qualify one of them.
 */
package es.ja.cice.pct.moad.model.view;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PuestoTrabajoUO.
 */
public class PuestoTrabajoUO implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cdPuestoTrabajo;

	private String descripcionPuesto;

	/**
	 * idUO and codigoUO are both BigDecimal but separate fields, so a unit's key and its code are
	 * not interchangeable here.
	 */
	private BigDecimal idUO;

	private BigDecimal codigoUO;

	private String descripcionUO;


	public String getCdPuestoTrabajo() {
		return cdPuestoTrabajo;
	}

	public void setCdPuestoTrabajo(String cdPuestoTrabajo) {
		this.cdPuestoTrabajo = cdPuestoTrabajo;
	}

	public String getDescripcionPuesto() {
		return descripcionPuesto;
	}

	public void setDescripcionPuesto(String descripcionPuesto) {
		this.descripcionPuesto = descripcionPuesto;
	}

	public BigDecimal getIdUO() {
		return idUO;
	}

	public void setIdUO(BigDecimal idUO) {
		this.idUO = idUO;
	}

	public BigDecimal getCodigoUO() {
		return codigoUO;
	}

	public void setCodigoUO(BigDecimal codigoUO) {
		this.codigoUO = codigoUO;
	}

	public String getDescripcionUO() {
		return descripcionUO;
	}

	public void setDescripcionUO(String descripcionUO) {
		this.descripcionUO = descripcionUO;
	}

}
