package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Provincia.
 */
public class Provincia implements Serializable {

	private static final long serialVersionUID = 1L;

}
