package es.ja.cice.pct.moad.model.paginable;

import java.io.Serializable;

/**
 * RolFiltroPaginable.
 */
public class RolFiltroPaginable extends es.ja.cice.pct.moad.model.Rol {

	private static final long serialVersionUID = 1L;

	private IPagingParams parametros;

	public IPagingParams getParametros() {
		return parametros;
	}

	public void setParametros(IPagingParams parametros) {
		this.parametros = parametros;
	}

}
