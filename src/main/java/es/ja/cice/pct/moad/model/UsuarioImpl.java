/*
 * Serializable implementation of the Usuario bean holding a user's id, code, login name, password
 * string and its expiry date, name parts, sex, email, DNI, state code, and two flags, publico and
 * aplicacion. Every member is a direct getter or setter over one field with no conversion or
 * check, so any rule on these values has to be enforced by callers.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Usuario;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * UsuarioImpl.
 */
public class UsuarioImpl implements Usuario, Serializable {

	private static final long serialVersionUID = 1L;

	private String cdEstadoUsuario;


	private BigDecimal id;

	private String codigo;

	private String usuario;

	/**
	 * Kept exactly as given and returned unchanged by getContrasena; its form depends entirely on
	 * whoever calls setContrasena.
	 */
	private String contrasena;

	/**
	 * Stored as the passed Date reference and null until set, so readers that compare it with the
	 * current time must handle null.
	 */
	private Date fechaCaducidadContrasena;

	private String apellido1;

	private String apellido2;

	private String nombre;

	private String sexo;

	private String email;

	/**
	 * Unlike PerfilImpl.setPublico, this setter takes a plain boolean, so no "S"/"N" string
	 * conversion happens here.
	 */
	private boolean publico;

	private String dni;

	private boolean aplicacion;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}

	public String getContrasena() {
		return contrasena;
	}

	public void setContrasena(String contrasena) {
		this.contrasena = contrasena;
	}

	public Date getFechaCaducidadContrasena() {
		return fechaCaducidadContrasena;
	}

	public void setFechaCaducidadContrasena(Date fechaCaducidadContrasena) {
		this.fechaCaducidadContrasena = fechaCaducidadContrasena;
	}

	public String getApellido1() {
		return apellido1;
	}

	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	public String getApellido2() {
		return apellido2;
	}

	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getSexo() {
		return sexo;
	}

	public void setSexo(String sexo) {
		this.sexo = sexo;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public boolean isPublico() {
		return publico;
	}

	public void setPublico(boolean publico) {
		this.publico = publico;
	}

	public String getDni() {
		return dni;
	}

	public void setDni(String dni) {
		this.dni = dni;
	}

	public String getCdEstadoUsuario() {
		return cdEstadoUsuario;
	}

	public void setCdEstadoUsuario(String cdEstadoUsuario) {
		this.cdEstadoUsuario = cdEstadoUsuario;
	}

	public boolean isAplicacion() {
		return aplicacion;
	}

	public void setAplicacion(boolean aplicacion) {
		this.aplicacion = aplicacion;
	}

}
