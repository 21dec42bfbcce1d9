package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * Privilegio.
 */
public class Privilegio implements Serializable {

	private static final long serialVersionUID = 1L;

}
