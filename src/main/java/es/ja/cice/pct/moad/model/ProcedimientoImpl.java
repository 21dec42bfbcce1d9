/*
 * Serializable implementation of the Procedimiento bean carrying a procedure's identifiers, its
 * texts (name, description, URL, welcome message, access help, application code, encryption key),
 * several boolean flags, a list of Orden, a byte-array file and a fechaBaja date. Values come in
 * through the setters and go out through the getters. No method reads more than one field, so
 * callers are responsible for keeping the fields consistent with each other.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Orden;
import es.ja.cice.pct.moad.beans.Procedimiento;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * ProcedimientoImpl.
 */
public class ProcedimientoImpl implements Procedimiento, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Primitive flags (presentable, administrable, visible, presenta, autorizacionEspecífica) read
	 * as false until set.
	 */
	private boolean presentable;


	private String descripcion;

	private BigDecimal id;

	/**
	 * Declared as List<Orden>, but getOrdenes returns it as List<? extends Orden>. Callers can
	 * read the elements as Orden, but the compiler rejects adding elements through that returned
	 * type.
	 */
	private List<Orden> ordenes;

	private String cdSistemaTrewa;

	private String url;

	private String nombre;

	private boolean administrable;

	private boolean visible;

	private String mensajeBienvenida;

	private String ayudaAcceso;

	private boolean presenta;

	private String codigoAplicacion;

	/**
	 * The field and accessor names contain an accented í, so any reflective or property-name
	 * lookup must use that exact spelling.
	 */
	private boolean autorizacionEspecífica;

	private String claveCifrado;

	/**
	 * Kept as the same array reference passed to setFichero, not as a copy.
	 */
	private byte[] fichero;

	private Date fechaBaja;

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public List<? extends Orden> getOrdenes() {
		return ordenes;
	}

	public void setOrdenes(List<Orden> ordenes) {
		this.ordenes = ordenes;
	}

	public String getCdSistemaTrewa() {
		return cdSistemaTrewa;
	}

	public void setCdSistemaTrewa(String cdSistemaTrewa) {
		this.cdSistemaTrewa = cdSistemaTrewa;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public boolean isAdministrable() {
		return administrable;
	}

	public void setAdministrable(Boolean administrable) {
		// Accepts a boxed Boolean so a missing value can be passed: null becomes false and
		// Boolean.TRUE becomes true, so the primitive field never receives a null unboxing.
		this.administrable = administrable != null && administrable;
	}

	public boolean isVisible() {
		return visible;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public String getMensajeBienvenida() {
		return mensajeBienvenida;
	}

	public void setMensajeBienvenida(String mensajeBienvenida) {
		this.mensajeBienvenida = mensajeBienvenida;
	}

	public String getAyudaAcceso() {
		return ayudaAcceso;
	}

	public void setAyudaAcceso(String ayudaAcceso) {
		this.ayudaAcceso = ayudaAcceso;
	}

	public boolean isPresenta() {
		return presenta;
	}

	public void setPresenta(boolean presenta) {
		this.presenta = presenta;
	}

	public String getCodigoAplicacion() {
		return codigoAplicacion;
	}

	public void setCodigoAplicacion(String codigoAplicacion) {
		this.codigoAplicacion = codigoAplicacion;
	}

	public boolean isAutorizacionEspecífica() {
		return autorizacionEspecífica;
	}

	public void setAutorizacionEspecífica(boolean autorizacionEspecífica) {
		this.autorizacionEspecífica = autorizacionEspecífica;
	}

	public String getClaveCifrado() {
		return claveCifrado;
	}

	public void setClaveCifrado(String claveCifrado) {
		this.claveCifrado = claveCifrado;
	}

	public boolean isPresentable() {
		return presentable;
	}

	public void setPresentable(boolean presentable) {
		this.presentable = presentable;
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
