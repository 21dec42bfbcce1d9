package es.ja.cice.pct.moad.model;

import java.io.Serializable;

/**
 * EstadosObligatorios.
 */
public class EstadosObligatorios implements Serializable {

	private static final long serialVersionUID = 1L;

}
