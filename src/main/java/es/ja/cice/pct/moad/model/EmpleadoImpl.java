/*
 * Carries an employee record: keys for user, job post, organic unit and idUsuarioConfTrewa, plus
 * type, treatment, reference, appointment and cease dates. It also holds optional linked
 * PuestoTrabajo, UnidadOrganica and Usuario objects. Each code or id field and its matching object
 * field are set independently, so a caller that fills one must fill the other to keep them
 * consistent. setUsuarioConfTrewa is the only setter that derives a value, and it takes the id
 * from the object passed in.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Empleado;
import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;
import es.ja.cice.pct.moad.beans.PuestoTrabajo;
import es.ja.cice.pct.moad.beans.UnidadOrganica;
import es.ja.cice.pct.moad.beans.Usuario;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * EmpleadoImpl.
 */
public class EmpleadoImpl implements Empleado, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * This field is written both by setIdUsuarioConfTrewa and by setUsuarioConfTrewa, so the last
	 * call wins.
	 */
	private BigDecimal idUsuarioConfTrewa;

	private String cdUsuario;

	private String cdPuestoTrabajo;

	/**
	 * Setting idUO does not update uO, and setting uO does not update idUO.
	 */
	private BigDecimal idUO;

	private String tipo;

	/**
	 * Both dates are kept by reference and never compared to each other.
	 */
	private Date fechaNombramiento;

	private Date fechaCese;

	private String tratamiento;

	private String referencia;

	/**
	 * Setting this object leaves cdPuestoTrabajo unchanged, and setting cdPuestoTrabajo leaves it
	 * unchanged too.
	 */
	private PuestoTrabajo puestoTrabajo;

	private UnidadOrganica uO;

	/**
	 * Independent of cdUsuario. Neither setter updates the other field.
	 */
	private Usuario usuario;

	private Usuario usuarioConfTrewa;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdUsuarioConfTrewa() {
		return idUsuarioConfTrewa;
	}

	public void setIdUsuarioConfTrewa(BigDecimal idUsuarioConfTrewa) {
		this.idUsuarioConfTrewa = idUsuarioConfTrewa;
	}

	public String getCdUsuario() {
		return cdUsuario;
	}

	public void setCdUsuario(String cdUsuario) {
		this.cdUsuario = cdUsuario;
	}

	public String getCdPuestoTrabajo() {
		return cdPuestoTrabajo;
	}

	public void setCdPuestoTrabajo(String cdPuestoTrabajo) {
		this.cdPuestoTrabajo = cdPuestoTrabajo;
	}

	public BigDecimal getIdUO() {
		return idUO;
	}

	public void setIdUO(BigDecimal idUO) {
		this.idUO = idUO;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public Date getFechaNombramiento() {
		return fechaNombramiento;
	}

	public void setFechaNombramiento(Date fechaNombramiento) {
		this.fechaNombramiento = fechaNombramiento;
	}

	public Date getFechaCese() {
		return fechaCese;
	}

	public void setFechaCese(Date fechaCese) {
		this.fechaCese = fechaCese;
	}

	public String getTratamiento() {
		return tratamiento;
	}

	public void setTratamiento(String tratamiento) {
		this.tratamiento = tratamiento;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public PuestoTrabajo getPuestoTrabajo() {
		return puestoTrabajo;
	}

	public void setPuestoTrabajo(PuestoTrabajo puestoTrabajo) {
		this.puestoTrabajo = puestoTrabajo;
	}

	public UnidadOrganica getUO() {
		return uO;
	}

	public void setUO(UnidadOrganica uO) {
		this.uO = uO;
	}

	public Usuario getUsuario() {
		return usuario;
	}

	public void setUsuario(Usuario usuario) {
		this.usuario = usuario;
	}

	public Usuario getUsuarioConfTrewa() {
		return usuarioConfTrewa;
	}

	/**
	 * Stores only the given object's id, or null when the argument is null. For example, an
	 * argument whose getId returns 7 sets idUsuarioConfTrewa to 7.
	 */
	public void setUsuarioConfTrewa(UsuarioConfTrewa usuarioConfTrewa) {
		this.idUsuarioConfTrewa = usuarioConfTrewa == null ? null : usuarioConfTrewa.getId();
	}

}
