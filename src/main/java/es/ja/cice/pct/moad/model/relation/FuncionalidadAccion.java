/*
 * Serializable link row that joins a funcionalidad to an accion by their BigDecimal ids and has
 * its own id. Both sides are held as ids only, and both this class and AccionRol carry an idAccion
 * of the same BigDecimal type.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * FuncionalidadAccion.
 */
public class FuncionalidadAccion implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idAccion;

	private BigDecimal idFuncionalidad;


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

	public BigDecimal getIdFuncionalidad() {
		return idFuncionalidad;
	}

	public void setIdFuncionalidad(BigDecimal idFuncionalidad) {
		this.idFuncionalidad = idFuncionalidad;
	}

}
