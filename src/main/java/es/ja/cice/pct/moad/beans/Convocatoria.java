/*
 * Contract for a call tied to an Orden by idOrden. It carries a description, the cdTipoExpTrewa
 * and cdProcTrewa codes, and two date ranges.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.Date;

public interface Convocatoria {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdOrden();

	public abstract void setIdOrden(BigDecimal idOrden);

	public abstract Date getFechaComienzo();

	public abstract void setFechaComienzo(Date fechaComienzo);

	public abstract Date getFechaFin();

	public abstract void setFechaFin(Date fechaFin);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);
	
	public abstract void setCdTipoExpTrewa(String cdTipoExpTrewa);
	
	public abstract String getCdTipoExpTrewa();
	
	public abstract void setCdProcTrewa(String cdProcTrewa);
	
	public abstract String getCdProcTrewa();
	
	/**
	 * The presentation window, fechaInicioPresentacion to fechaFinPresentacion, is held apart from
	 * fechaComienzo and fechaFin, and nothing in this contract relates the two ranges.
	 */
	public abstract void setFechaInicioPresentacion(Date fechaInicioPresentacion);
	
	public abstract Date getFechaInicioPresentacion();
	
	public abstract void setFechaFinPresentacion(Date fechaFinPresentacion);
	
	public abstract Date getFechaFinPresentacion();

}
