package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * AccionRol.
 */
public class AccionRol implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

}
