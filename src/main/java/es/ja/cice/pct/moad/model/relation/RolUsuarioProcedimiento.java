/*
 * Serializable holder tying a user, given as the String cdUsuario rather than a numeric id, to a
 * procedimiento and a rol, with its own BigDecimal id; values are stored unchecked.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * RolUsuarioProcedimiento.
 */
public class RolUsuarioProcedimiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The only String field here, so an empty string and null are both possible and distinct.
	 */
	private String cdUsuario;

	private BigDecimal id;

	private BigDecimal idProcedimiento;

	private BigDecimal idRol;


	public String getCdUsuario() {
		return cdUsuario;
	}

	public void setCdUsuario(String cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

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

}
