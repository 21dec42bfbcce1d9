/*
 * Serializable bean for a registry office: id, code, description, organic unit code and a
 * fechaBaja date.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * OficinaRegistro.
 */
public class OficinaRegistro implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private String codigo;

	private String descripcion;

	/**
	 * Organic unit code as a plain String, with no linked object.
	 */
	private String cdUnidadOrganica;

	/**
	 * The date is kept by reference, and null stays null. The bean never interprets either.
	 */
	private Date fechaBaja;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getCdUnidadOrganica() {
		return cdUnidadOrganica;
	}

	public void setCdUnidadOrganica(String cdUnidadOrganica) {
		this.cdUnidadOrganica = cdUnidadOrganica;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

}
