/*
 * Contract for a user account: login name and code, password with its expiry date, name parts,
 * sexo, email, DNI and a public flag.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.Date;

public interface Usuario {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract String getCodigo();

	public abstract void setCodigo(String codigo);

	public abstract String getUsuario();

	public abstract void setUsuario(String usuario);

	public abstract String getContrasena();

	public abstract void setContrasena(String contrasena);

	public abstract Date getFechaCaducidadContrasena();

	public abstract void setFechaCaducidadContrasena(
			Date fechaCaducidadContrasena);

	/**
	 * Utiles.getNombreCompleto joins these as "apellido1 apellido2, nombre". For A, B and C it
	 * returns "A B, C".
	 */
	public abstract String getApellido1();

	public abstract void setApellido1(String apellido1);

	public abstract String getApellido2();

	public abstract void setApellido2(String apellido2);

	public abstract String getNombre();

	public abstract void setNombre(String nombre);

	/**
	 * Utiles.devuelveSexoTrewa maps V to M and M to F, and any other value, null included, to "-".
	 */
	public abstract String getSexo();

	public abstract void setSexo(String sexo);

	public abstract String getEmail();

	public abstract void setEmail(String email);

	public abstract boolean isPublico();

	public abstract void setPublico(boolean publico);

	public abstract String getDni();

	/**
	 * The setter's parameter is named documento. Utiles.esNIFCorrecto and esNIECorrecto check such
	 * values, which must have exactly nine characters.
	 */
	public abstract void setDni(String documento);

}
