/*
 * Contract for a listing over the database table named by tabla. It has a name, a description and
 * the list of CampoListado columns, each tied back through idListado.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.List;

public interface Listado {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract String getNombre();

	public abstract void setNombre(String nombre);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);

	public abstract String getTabla();

	public abstract void setTabla(String tabla);
	
	public abstract List<CampoListado> getCamposListado();

	public abstract void setCamposListado(List<CampoListado> camposListado);

}
