/*
 * Serializable holder linking a perfil to a user through both the String cdUsuario and the
 * BigDecimal idUsuarioConfTrewa, with its own id; nothing keeps the two user references
 * consistent.
 */
package es.ja.cice.pct.moad.model.relation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * UsuarioPerfil.
 */
public class UsuarioPerfil implements Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idPerfil;

	private String cdUsuario;

	/**
	 * Set independently of cdUsuario, so either one may be null while the other is filled.
	 */
	private BigDecimal idUsuarioConfTrewa;


	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdPerfil() {
		return idPerfil;
	}

	public void setIdPerfil(BigDecimal idPerfil) {
		this.idPerfil = idPerfil;
	}

	public String getCdUsuario() {
		return cdUsuario;
	}

	public void setCdUsuario(String cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

	public BigDecimal getIdUsuarioConfTrewa() {
		return idUsuarioConfTrewa;
	}

	public void setIdUsuarioConfTrewa(BigDecimal idUsuarioConfTrewa) {
		this.idUsuarioConfTrewa = idUsuarioConfTrewa;
	}

}
