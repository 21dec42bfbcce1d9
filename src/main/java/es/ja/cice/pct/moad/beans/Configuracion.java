/*
 * Contract for a configuration owned by a procedure through idProcedimiento, with name,
 * description and an enabled flag.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;

public interface Configuracion {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdProcedimiento();

	public abstract void setIdProcedimiento(BigDecimal idProcedimiento);

	public abstract String getNombre();

	public abstract void setNombre(String nombre);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);

	/**
	 * habilitada is a primitive boolean, so a configuration has no unset state.
	 */
	public abstract boolean isHabilitada();

	public abstract void setHabilitada(boolean habilitada);

}
