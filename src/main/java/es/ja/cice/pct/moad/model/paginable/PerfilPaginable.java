/*
 * Extends PerfilImpl with an IPagingParams field, so one object carries both the profile fields
 * and the page and rows per page to request.
 */
package es.ja.cice.pct.moad.model.paginable;

import es.ja.cice.pct.moad.model.PerfilImpl;

/**
 * PerfilPaginable.
 */
public class PerfilPaginable extends PerfilImpl {

	private static final long serialVersionUID = 1L;

	private IPagingParams parametros;

	public IPagingParams getParametros() {
		return parametros;
	}

	public void setParametros(IPagingParams parametros) {
		this.parametros = parametros;
	}

}
