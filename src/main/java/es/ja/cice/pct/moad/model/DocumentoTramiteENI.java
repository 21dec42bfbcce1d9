/*
 * Serializable bean for a document of a procedure step, with an id, a step id, a description and a
 * document-type code.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * DocumentoTramiteENI.
 */
public class DocumentoTramiteENI implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Unlike id, which is a BigDecimal, the step id is a String.
	 */
	private String idTramite;

	private String descripcion;

	private String cdTipoDocumental;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getIdTramite() {
		return idTramite;
	}

	public void setIdTramite(String idTramite) {
		this.idTramite = idTramite;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getCdTipoDocumental() {
		return cdTipoDocumental;
	}

	public void setCdTipoDocumental(String cdTipoDocumental) {
		this.cdTipoDocumental = cdTipoDocumental;
	}
}
