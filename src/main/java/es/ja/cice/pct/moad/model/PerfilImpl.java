/*
 * Serializable implementation of the Perfil bean holding a profile's id, convocatoria id,
 * description, cdNombreTrewa, default and public flags, its identification type both as an id and
 * as a TipoIdentificacion object, and a list of such types. The id and the object have separate
 * setters, so nothing here keeps them in step.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Perfil;
import java.io.Serializable;
import java.util.List;
import java.math.BigDecimal;

/**
 * PerfilImpl.
 */
public class PerfilImpl implements Perfil, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The list is stored by reference as passed in and stays null until set.
	 */
	private List<TipoIdentificacion> tiposIdentificacion;


	private BigDecimal id;

	private BigDecimal idConvocatoria;

	private String descripcion;

	private String cdNombreTrewa;

	/**
	 * The field is named isDefault and is exposed through isDefault() and setDefault(boolean),
	 * following the boolean property pattern.
	 */
	private boolean isDefault;

	private boolean publico;

	private BigDecimal idTipoIdentificacion;

	private TipoIdentificacion tipoIdentificacion;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdConvocatoria() {
		return idConvocatoria;
	}

	public void setIdConvocatoria(BigDecimal idConvocatoria) {
		this.idConvocatoria = idConvocatoria;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public String getCdNombreTrewa() {
		return cdNombreTrewa;
	}

	public void setCdNombreTrewa(String cdNombreTrewa) {
		this.cdNombreTrewa = cdNombreTrewa;
	}

	public boolean isDefault() {
		return isDefault;
	}

	public void setDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	public boolean isPublico() {
		return publico;
	}

	/**
	 * Takes a flag string, not a boolean: "S" in any case gives true, so "s" gives true, while
	 * "N", "" or null all give false, since equalsIgnoreCase(null) returns false.
	 */
	public void setPublico(String publico) {
		this.publico = "S".equalsIgnoreCase(publico);
	}

	public BigDecimal getIdTipoIdentificacion() {
		return idTipoIdentificacion;
	}

	public void setIdTipoIdentificacion(BigDecimal idTipoIdentificacion) {
		this.idTipoIdentificacion = idTipoIdentificacion;
	}

	public TipoIdentificacion getTipoIdentificacion() {
		return tipoIdentificacion;
	}

	public void setTipoIdentificacion(TipoIdentificacion tipoIdentificacion) {
		this.tipoIdentificacion = tipoIdentificacion;
	}

	public List<TipoIdentificacion> getTiposIdentificacion() {
		return tiposIdentificacion;
	}

	public void setTiposIdentificacion(List<TipoIdentificacion> tiposIdentificacion) {
		this.tiposIdentificacion = tiposIdentificacion;
	}

}
