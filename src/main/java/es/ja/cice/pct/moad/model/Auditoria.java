package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Auditoria.
 */
public class Auditoria implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

}
