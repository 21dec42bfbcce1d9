/*
 * Contract for a procedure that holds its list of Orden, each tied back by idProcedimiento. It
 * also carries name, description, URL, a system code, welcome and access-help texts, an
 * application code, a claveCifrado string, and the flags administrable, visible, presenta and
 * autorizacionEspecífica.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.List;

public interface Procedimiento {

	public abstract String getDescripcion();

	public abstract BigDecimal getId();

	/**
	 * Reads return List<? extends Orden> while setOrdenes takes List<Orden>. A list set here can
	 * be read back, but the getter's result rejects adds at compile time.
	 */
	public abstract List<? extends Orden> getOrdenes();

	public abstract String getCdSistemaTrewa();

	public abstract String getUrl();

	public abstract void setId(BigDecimal id);

	public abstract String getNombre();

	public abstract void setNombre(String nombre);

	public abstract void setDescripcion(String descripcion);

	public abstract void setUrl(String url);

	public abstract void setCdSistemaTrewa(String cdSistemaTrewa);

	/**
	 * The setter takes a boxed Boolean that may be null, while isAdministrable must return a
	 * primitive, so the implementation decides what a null becomes.
	 */
	public abstract void setAdministrable(Boolean administrable);

	public abstract boolean isAdministrable();

	public abstract void setVisible(boolean visible);

	public abstract boolean isVisible();

	public abstract void setOrdenes(List<Orden> ordenes);

	public abstract String getMensajeBienvenida();

	public abstract void setMensajeBienvenida(String txMensajeBienvenida);

	public abstract String getAyudaAcceso();

	public abstract void setAyudaAcceso(String ayudaAcceso);

	public abstract boolean isPresenta();

	public abstract void setPresenta(boolean presenta);

	public abstract String getCodigoAplicacion();

	public abstract void setCodigoAplicacion(String codigoAplicacion);

	public abstract boolean isAutorizacionEspecífica();

	public abstract void setAutorizacionEspecífica(
			boolean autorizacionEspecifica);
	
	public abstract String getClaveCifrado();
	
	public abstract void setClaveCifrado(String claveCifrado);
}
