/*
 * Contract for a job post, the object Empleado.getPuestoTrabajo returns, with a BigDecimal id, a
 * String code and short and extended descriptions.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;

public interface PuestoTrabajo {

	public abstract BigDecimal getId();
	
	public abstract void setId (BigDecimal id);
	
	public abstract String getCodigo();
	
	public abstract void getCodigo (String codigo);
	
	public abstract String getDescripcionBreve();
	
	public abstract void setDescripcionBreve (String descripcionBreve);
	
	public abstract String getDescripcionExtendida();
	
	public abstract void setDescripcionExtendida (String descripcionExtendida);
}
