package es.ja.cice.pct.moad.model.security;

import java.io.Serializable;

/**
 * UsuarioAutorizado.
 */
public class UsuarioAutorizado implements Serializable {

	private static final long serialVersionUID = 1L;

}
