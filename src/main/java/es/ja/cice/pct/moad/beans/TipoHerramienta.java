/*
 * Contract for a tool type with a BigDecimal id, a description, and version and validador kept as
 * plain strings.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;

public interface TipoHerramienta {
	
	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);
	
	public abstract String getDescripcion();
	
	public abstract void setDescripcion(String descripcion);
	
	public abstract String getVersion();
	
	public abstract void setVersion(String version);
	
	public abstract String getValidador();
	
	public abstract void setValidador(String validador);
}
