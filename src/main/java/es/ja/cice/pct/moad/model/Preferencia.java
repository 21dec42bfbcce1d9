package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Preferencia.
 */
public class Preferencia implements Serializable {

	private static final long serialVersionUID = 1L;

}
