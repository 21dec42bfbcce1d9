/*
 * Serializable record of a versioned file tied to a procedimiento by idProcedimiento: a version
 * label, the file bytes, a fechaBaja date and its own id, all through plain accessors.
 */
package es.ja.cice.pct.moad.model;

import java.io.Serializable;
import java.util.Date;
import java.math.BigDecimal;

/**
 * VersionPresenta.
 */
public class VersionPresenta implements Serializable {

	private static final long serialVersionUID = 1L;

	private String version;

	/**
	 * The array is stored and returned as the same reference, so mutating it after setFichero or
	 * getFichero changes this record's content.
	 */
	private byte[] fichero;

	private Date fechaBaja;

	private BigDecimal id;

	private BigDecimal idProcedimiento;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdProcedimiento() {
		return idProcedimiento;
	}

	public void setIdProcedimiento(BigDecimal idProcedimiento) {
		this.idProcedimiento = idProcedimiento;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public byte[] getFichero() {
		return fichero;
	}

	public void setFichero(byte[] fichero) {
		this.fichero = fichero;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}
}
