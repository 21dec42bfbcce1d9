/*
 * Contract for one configured value that joins an InstHerramienta (idInstHerramienta) to a
 * Parametro (idParametro). The value is stored as a String whatever the parameter's tipo.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;

public interface InstParametro {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdInstHerramienta();

	public abstract void setIdInstHerramienta(BigDecimal idInstHerramienta);

	public abstract BigDecimal getIdParametro();

	public abstract void setIdParametro(BigDecimal idParametro);

	public abstract String getValor();

	public abstract void setValor(String valor);

}
