package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * TipoVia.
 */
public class TipoVia implements Serializable {

	private static final long serialVersionUID = 1L;

}
