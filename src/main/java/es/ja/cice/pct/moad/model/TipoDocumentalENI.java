package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * TipoDocumentalENI.
 */
public class TipoDocumentalENI implements Serializable {

	private static final long serialVersionUID = 1L;

}
