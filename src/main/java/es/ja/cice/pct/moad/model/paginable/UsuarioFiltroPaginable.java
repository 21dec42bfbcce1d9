package es.ja.cice.pct.moad.model.paginable;

import java.io.Serializable;

/**
 * UsuarioFiltroPaginable.
 */
public class UsuarioFiltroPaginable extends es.ja.cice.pct.moad.model.UsuarioImpl {

	private static final long serialVersionUID = 1L;

	private IPagingParams parametros;

	public IPagingParams getParametros() {
		return parametros;
	}

	public void setParametros(IPagingParams parametros) {
		this.parametros = parametros;
	}

}
