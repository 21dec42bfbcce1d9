/*
 * Serializable bean for an associated document with an id, a procedure id and a name.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * DocsAsociados.
 */
public class DocsAsociados implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Id of the procedure the document belongs to. It is stored as given with no check.
	 */
	private BigDecimal idProcedimiento;

	private String nombre;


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
