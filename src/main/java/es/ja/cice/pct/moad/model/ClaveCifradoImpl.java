/*
 * Serializable implementation of ClaveCifrado holding three strings: a procedure name, a
 * configuration name and a key value.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.ClaveCifrado;
import java.io.Serializable;

/**
 * ClaveCifradoImpl.
 */
public class ClaveCifradoImpl implements ClaveCifrado, Serializable {

	private static final long serialVersionUID = 1L;

	private String nombreProcedimiento;

	/**
	 * Kept exactly as set. Nothing here encodes, trims or checks the value.
	 */
	private String claveCifrado;

	private String nombreConfiguracion;

	public String getNombreProcedimiento() {
		return nombreProcedimiento;
	}

	public void setNombreProcedimiento(String nombreProcedimiento) {
		this.nombreProcedimiento = nombreProcedimiento;
	}

	public String getClaveCifrado() {
		return claveCifrado;
	}

	public void setClaveCifrado(String claveCifrado) {
		this.claveCifrado = claveCifrado;
	}

	public String getNombreConfiguracion() {
		return nombreConfiguracion;
	}

	public void setNombreConfiguracion(String nombreConfiguracion) {
		this.nombreConfiguracion = nombreConfiguracion;
	}

}
