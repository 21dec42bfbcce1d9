/*
 * Serializable link row that joins an accion to a rol by their BigDecimal ids and has its own id.
 * Both sides are held as ids only, and nothing here prevents duplicate pairs.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * AccionRol.
 */
public class AccionRol implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idAccion;

	private BigDecimal idRol;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdAccion() {
		return idAccion;
	}

	public void setIdAccion(BigDecimal idAccion) {
		this.idAccion = idAccion;
	}

	public BigDecimal getIdRol() {
		return idRol;
	}

	public void setIdRol(BigDecimal idRol) {
		this.idRol = idRol;
	}

}
