/*
 * Serializable holder joining idConvocatoria and idVersionPresenta under its own id, and also
 * carrying a titulo text so a label travels with the two ids; no field is checked or copied.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * VersionPresentaConvocatoria.
 */
public class VersionPresentaConvocatoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal idConvocatoria;

	private BigDecimal idVersionPresenta;

	/**
	 * The only non-id field in this bean; null until setTitulo is called.
	 */
	private String titulo;

	private BigDecimal id;


	public BigDecimal getIdConvocatoria() {
		return idConvocatoria;
	}

	public void setIdConvocatoria(BigDecimal idConvocatoria) {
		this.idConvocatoria = idConvocatoria;
	}

	public BigDecimal getIdVersionPresenta() {
		return idVersionPresenta;
	}

	public void setIdVersionPresenta(BigDecimal idVersionPresenta) {
		this.idVersionPresenta = idVersionPresenta;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

}
