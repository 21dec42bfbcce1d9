package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * RegistroAcceso.
 */
public class RegistroAcceso implements Serializable {

	private static final long serialVersionUID = 1L;

}
