package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * FechaPresentacionConvocatoria.
 */
public class FechaPresentacionConvocatoria implements Serializable {

	private static final long serialVersionUID = 1L;

}
