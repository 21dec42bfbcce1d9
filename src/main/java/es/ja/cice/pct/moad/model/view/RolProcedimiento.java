/*
 * Serializable read model holding a rol's id and nombreRol for a procedimiento under its own id,
 * so the role's name travels together with its ids.
 */
package es.ja.cice.pct.moad.model.view;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * RolProcedimiento.
 */
public class RolProcedimiento implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idProcedimiento;

	private BigDecimal idRol;

	/**
	 * Set apart from idRol; nothing here checks that the name matches that id.
	 */
	private String nombreRol;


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

	public BigDecimal getIdRol() {
		return idRol;
	}

	public void setIdRol(BigDecimal idRol) {
		this.idRol = idRol;
	}

	public String getNombreRol() {
		return nombreRol;
	}

	public void setNombreRol(String nombreRol) {
		this.nombreRol = nombreRol;
	}

}
