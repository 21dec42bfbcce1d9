/*
 * The same links as InstParametro, but with Integer ids instead of BigDecimal and the value named
 * txValor.
 */
package es.ja.cice.pct.moad.beans;

public interface InstParametros {
	
	public abstract Integer getIdInstparam();
	
	public abstract void setIdInstparam(Integer idInstparam);
	
	public abstract Integer getIdInstherramienta();
	
	public abstract void setIdInstherramienta(Integer idInstherramienta);
	
	public abstract Integer getIdParametros();
	
	public abstract void setIdParametros(Integer idParametros);
	
	public abstract String getTxValor();
	
	public abstract void setTxValor(String txValor);
	
}
