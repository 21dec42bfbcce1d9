/*
 * Contract for a profile within a convocatoria, found by idConvocatoria. It holds a description, a
 * cdNombreTrewa code, default and public flags, and an identification type stored both as
 * idTipoIdentificacion and as the TipoIdentificacion object.
 */
package es.ja.cice.pct.moad.beans;

import es.ja.cice.pct.moad.model.TipoIdentificacion;

import java.math.BigDecimal;

public interface Perfil {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdConvocatoria();

	public abstract void setIdConvocatoria(BigDecimal idConvocatoria);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);

	public abstract String getCdNombreTrewa();

	public abstract void setCdNombreTrewa(String cdNombreTrewa);

	public abstract boolean isDefault();

	public abstract void setDefault(boolean isDefault);

	public abstract boolean isPublico();

	/**
	 * setPublico takes a String while isPublico answers a boolean, so turning the stored text into
	 * a flag is left to the implementation.
	 */
	public abstract void setPublico(String publico);

	public abstract BigDecimal getIdTipoIdentificacion();

	public abstract void setIdTipoIdentificacion(BigDecimal idTipoIdentificacion);

	public abstract TipoIdentificacion getTipoIdentificacion();

	public abstract void setTipoIdentificacion(
			TipoIdentificacion tipoIdentificacion);

}
