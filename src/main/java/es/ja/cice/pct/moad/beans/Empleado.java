/*
 * Contract for an employee appointment linking a user to a job post and an organic unit. It holds
 * the appointment and cessation dates, tipo, treatment and a reference. Each link appears twice:
 * as a key (a BigDecimal id or a String code) and as the related object.
 */
package es.ja.cice.pct.moad.beans;

import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;

import java.math.BigDecimal;
import java.util.Date;

public interface Empleado {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	/**
	 * idUsuarioConfTrewa is the key side of the relation exposed through getUsuarioConfTrewa and
	 * setUsuarioConfTrewa.
	 */
	public abstract BigDecimal getIdUsuarioConfTrewa();
	
	public abstract void setIdUsuarioConfTrewa(BigDecimal idUsuarioConfTrewa);

	/**
	 * cdUsuario is a String code kept separately from the Usuario object reached through
	 * getUsuario.
	 */
	public abstract String getCdUsuario();

	public abstract void setCdUsuario(String cdUsuario);

	public abstract String getCdPuestoTrabajo();

	public abstract void setCdPuestoTrabajo(String cdPuestoTrabajo);

	/**
	 * idUO is the key for the UnidadOrganica held through getUO and setUO.
	 */
	public abstract BigDecimal getIdUO();

	public abstract void setIdUO(BigDecimal idUO);

	public abstract String getTipo();

	public abstract void setTipo(String tipo);

	public abstract Date getFechaNombramiento();

	public abstract void setFechaNombramiento(Date fechaNombramiento);

	public abstract Date getFechaCese();

	public abstract void setFechaCese(Date fechaCese);

	public abstract String getTratamiento();

	public abstract void setTratamiento(String tratamiento);

	public abstract String getReferencia();

	public abstract void setReferencia(String referencia);

	public abstract PuestoTrabajo getPuestoTrabajo();

	public abstract void setPuestoTrabajo(PuestoTrabajo puestoTrabajo);

	public abstract UnidadOrganica getUO();

	public abstract void setUO(UnidadOrganica uo);

	public abstract Usuario getUsuario();

	public abstract void setUsuario(Usuario usuario);
	
	public abstract Usuario getUsuarioConfTrewa();

	public abstract void setUsuarioConfTrewa(UsuarioConfTrewa usuarioConfTrewa);
}
