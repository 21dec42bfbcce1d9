/*
 * Serializable read model of a unit: id, numeric codigo, descripcionBreve, the BigDecimal
 * cdUOSuperior and a nivel; values are stored as passed, with no check between them.
 */
package es.ja.cice.pct.moad.model.view;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * UnidadOrganicaArbol.
 */
public class UnidadOrganicaArbol implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal codigo;

	private String descripcionBreve;

	/**
	 * Same type as codigo; UnidadesOrganicasDAOTest stores codigo 7001 with cdUOSuperior 7000.
	 */
	private BigDecimal cdUOSuperior;

	/**
	 * A boxed Integer, so nivel can be null, and unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer nivel;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getCodigo() {
		return codigo;
	}

	public void setCodigo(BigDecimal codigo) {
		this.codigo = codigo;
	}

	public String getDescripcionBreve() {
		return descripcionBreve;
	}

	public void setDescripcionBreve(String descripcionBreve) {
		this.descripcionBreve = descripcionBreve;
	}

	public BigDecimal getCdUOSuperior() {
		return cdUOSuperior;
	}

	public void setCdUOSuperior(BigDecimal cdUOSuperior) {
		this.cdUOSuperior = cdUOSuperior;
	}

	public Integer getNivel() {
		return nivel;
	}

	public void setNivel(Integer nivel) {
		this.nivel = nivel;
	}

}
