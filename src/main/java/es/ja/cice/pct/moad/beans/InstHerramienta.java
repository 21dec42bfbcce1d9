/*
 * Contract for a tool instance inside one Configuracion, found by idConfiguracion. It points to
 * its Herramienta both by idHerramienta and as an object, and it holds the InstParametro values
 * set for this instance.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.List;

public interface InstHerramienta {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdHerramienta();

	public abstract void setIdHerramienta(BigDecimal idHerramienta);

	public abstract BigDecimal getIdConfiguracion();

	public abstract void setIdConfiguracion(BigDecimal idConfiguracion);

	public abstract String getNombre();

	public abstract void setNombre(String nombre);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);

	/**
	 * Each InstParametro in this list links back through idInstHerramienta.
	 */
	public abstract List<InstParametro> getInstParametros();

	public abstract void setInstParametros(List<InstParametro> instParametros);

	public abstract Herramienta getHerramienta();

	public abstract void setHerramienta(Herramienta herramienta);
}
