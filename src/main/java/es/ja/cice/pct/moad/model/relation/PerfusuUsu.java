/*
 * Serializable holder of idUsuario and idPerfilUsu plus its own id, all BigDecimal, null until set
 * and returned exactly as stored.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * PerfusuUsu.
 */
public class PerfusuUsu implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal idUsuario;

	/**
	 * Own key, separate from idUsuario and idPerfilUsu.
	 */
	private BigDecimal id;

	private BigDecimal idPerfilUsu;


	public BigDecimal getIdUsuario() {
		return idUsuario;
	}

	public void setIdUsuario(BigDecimal idUsuario) {
		this.idUsuario = idUsuario;
	}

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
