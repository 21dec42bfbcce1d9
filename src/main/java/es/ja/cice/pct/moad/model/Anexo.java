/*
 * Serializable bean for an annex with its own BigDecimal id, the id of a procedure and a name.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Anexo.
 */
public class Anexo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Id of the procedure the annex belongs to. It is stored as given and never checked here.
	 */
	private BigDecimal idProcedimiento;

	private String nombre;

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
}
