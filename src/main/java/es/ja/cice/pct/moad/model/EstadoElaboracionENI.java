package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * EstadoElaboracionENI.
 */
public class EstadoElaboracionENI implements Serializable {

	private static final long serialVersionUID = 1L;

}
