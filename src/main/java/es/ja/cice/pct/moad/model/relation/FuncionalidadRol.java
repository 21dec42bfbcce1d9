/*
 * Serializable holder of three BigDecimal values, its own id plus idFuncionalidad and idRol; each
 * setter stores the reference as given and each getter returns it, with no validation, so every
 * field stays null until set.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * FuncionalidadRol.
 */
public class FuncionalidadRol implements Serializable {

	/**
	 * An explicit version keeps serialized copies readable across compatible changes to the class.
	 */
	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idFuncionalidad;

	private BigDecimal idRol;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdFuncionalidad() {
		return idFuncionalidad;
	}

	public void setIdFuncionalidad(BigDecimal idFuncionalidad) {
		this.idFuncionalidad = idFuncionalidad;
	}

	public BigDecimal getIdRol() {
		return idRol;
	}

	public void setIdRol(BigDecimal idRol) {
		this.idRol = idRol;
	}

}
