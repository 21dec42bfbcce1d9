/*
 * Serializable tramite record holding its id, the id of the procedimiento it belongs to, a visible
 * flag and a string code.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Tramite.
 */
public class Tramite implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idProcedimiento;

	/**
	 * Primitive boolean that defaults to false, so a Tramite built without setVisible(true) reads
	 * as not visible.
	 */
	private boolean visible;

	private String codigo;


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

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

}
