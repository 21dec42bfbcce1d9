/*
 * Serializable bean for an application: its id, the id of its procedure, a code and a fechaBaja
 * date.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Aplicacion.
 */
public class Aplicacion implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idProcedimiento;

	private String codigo;

	/**
	 * The Date reference is stored and returned as is, not copied. Changing the object after
	 * calling setFechaBaja therefore also changes this bean.
	 */
	private Date fechaBaja;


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

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

}
