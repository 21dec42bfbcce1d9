package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * PerfilUsu.
 */
public class PerfilUsu implements Serializable {

	private static final long serialVersionUID = 1L;

}
