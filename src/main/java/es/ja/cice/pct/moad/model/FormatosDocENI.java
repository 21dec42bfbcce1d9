package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * FormatosDocENI.
 */
public class FormatosDocENI implements Serializable {

	private static final long serialVersionUID = 1L;

}
