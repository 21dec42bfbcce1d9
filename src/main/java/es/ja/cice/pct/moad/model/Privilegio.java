/*
 * Serializable privilege record holding its own id and the id of a PerfilUsu it refers to; the
 * link is by id only, with no object reference.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Privilegio.
 */
public class Privilegio implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idPerfilUsu;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdPerfilUsu() {
		return idPerfilUsu;
	}

	public void setIdPerfilUsu(BigDecimal idPerfilUsu) {
		this.idPerfilUsu = idPerfilUsu;
	}

}
