/*
 * Adds an IPagingParams field to Rol, so a single object carries the role's id and name together
 * with paging values.
 */
package es.ja.cice.pct.moad.model.paginable;

import es.ja.cice.pct.moad.model.Rol;

/**
 * RolFiltroPaginable.
 */
public class RolFiltroPaginable extends Rol {

	private static final long serialVersionUID = 1L;

	private IPagingParams parametros;

	public IPagingParams getParametros() {
		return parametros;
	}

	public void setParametros(IPagingParams parametros) {
		this.parametros = parametros;
	}

}
