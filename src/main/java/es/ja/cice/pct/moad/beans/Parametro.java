/*
 * Contract for a parameter definition of a Herramienta, tied by idHerramienta, with name, tipo,
 * description, a required flag and a tipoCifrado string.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;

public interface Parametro {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdHerramienta();

	public abstract void setIdHerramienta(BigDecimal idHerramienta);

	public abstract String getNombre();

	public abstract void setNombre(String nombre);

	public abstract String getTipo();

	public abstract void setTipo(String tipo);

	public abstract String getDescripcion();

	public abstract void setDescripcion(String descripcion);

	/**
	 * obligatorio is a primitive boolean, so every parameter is either required or not, with no
	 * unset state.
	 */
	public abstract boolean isObligatorio();

	public abstract void setObligatorio(boolean obligatorio);

	public abstract String getTipoCifrado();

	public abstract void setTipoCifrado(String tipoCifrado);

}
