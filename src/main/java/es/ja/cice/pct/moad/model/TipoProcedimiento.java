package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * TipoProcedimiento.
 */
public class TipoProcedimiento implements Serializable {

	private static final long serialVersionUID = 1L;

}
