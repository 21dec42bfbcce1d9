/*
 * Contract for one column of a Listado, tied to it by idListado, with a field name, a display
 * title, a description and flags for shown and searchable.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;

public interface CampoListado {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdListado();

	public abstract void setIdListado(BigDecimal idListado);

	public abstract String getCampo();

	public abstract void setCampo(String campo);

	public abstract String getTitulo();

	public abstract void setTitulo(String titulo);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);

	/**
	 * Both visible and busqueda are read through an is- and a get- form. Callers may use either,
	 * so implementations answer both from the same state.
	 */
	public abstract void setVisible(boolean visible);

	public abstract boolean isVisible();

	public abstract boolean getVisible();

	public abstract boolean isBusqueda();

	public abstract boolean getBusqueda();

	public abstract void setBusqueda(boolean busqueda);

}
