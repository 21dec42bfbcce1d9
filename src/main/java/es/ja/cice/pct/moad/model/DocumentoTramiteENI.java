package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * DocumentoTramiteENI.
 */
public class DocumentoTramiteENI implements Serializable {

	private static final long serialVersionUID = 1L;

}
