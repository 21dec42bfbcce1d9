/*
 * Serializable holder pairing an idListado with an idProcedimiento under its own id; all three are
 * BigDecimal, start as null, and are stored and returned by reference without checks.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ListadoProcedimiento.
 */
public class ListadoProcedimiento implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Key of the pairing itself, separate from the two linked ids.
	 */
	private BigDecimal id;

	private BigDecimal idListado;

	private BigDecimal idProcedimiento;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdListado() {
		return idListado;
	}

	public void setIdListado(BigDecimal idListado) {
		this.idListado = idListado;
	}

	public BigDecimal getIdProcedimiento() {
		return idProcedimiento;
	}

	public void setIdProcedimiento(BigDecimal idProcedimiento) {
		this.idProcedimiento = idProcedimiento;
	}

}
