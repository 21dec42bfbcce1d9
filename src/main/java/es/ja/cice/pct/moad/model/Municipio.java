package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Municipio.
 */
public class Municipio implements Serializable {

	private static final long serialVersionUID = 1L;

}
