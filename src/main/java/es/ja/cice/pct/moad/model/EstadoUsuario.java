package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * EstadoUsuario.
 */
public class EstadoUsuario implements Serializable {

	private static final long serialVersionUID = 1L;

}
