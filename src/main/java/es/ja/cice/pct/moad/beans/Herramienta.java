/*
 * Contract for a tool definition with id, name and description. It owns the Parametro definitions
 * that each InstParametro of an instance refers to by idParametro.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.List;

public interface Herramienta {
	
	public abstract BigDecimal getId();
	
	public abstract void setId(BigDecimal id);
	
	public abstract String getNombre();
	
	public abstract void setNombre (String nombre);
	
	public abstract String getDescripcion();
	
	public abstract void setDescripcion(String descripcion);
	
	public abstract void setParametros(List<Parametro> parametros);
	
	public abstract List<Parametro> getParametros();
}
