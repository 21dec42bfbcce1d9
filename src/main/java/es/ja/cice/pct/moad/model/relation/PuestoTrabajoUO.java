/*
 * Serializable holder linking idPuestoTrabajo to idUnidadOrganica under its own id;
 * UnidadesOrganicasDAOTest stores one, changes one side selectively and reads it back by this id.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PuestoTrabajoUO.
 */
public class PuestoTrabajoUO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Key returned by the DAO's insertar and used for the later lookups in that test.
	 */
	private BigDecimal id;

	private BigDecimal idPuestoTrabajo;

	private BigDecimal idUnidadOrganica;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdPuestoTrabajo() {
		return idPuestoTrabajo;
	}

	public void setIdPuestoTrabajo(BigDecimal idPuestoTrabajo) {
		this.idPuestoTrabajo = idPuestoTrabajo;
	}

	public BigDecimal getIdUnidadOrganica() {
		return idUnidadOrganica;
	}

	public void setIdUnidadOrganica(BigDecimal idUnidadOrganica) {
		this.idUnidadOrganica = idUnidadOrganica;
	}

}
