package es.ja.cice.pct.moad.model.view;

import java.io.Serializable;

/**
 * PuestoTrabajoUO.
 */
public class PuestoTrabajoUO implements Serializable {

	private static final long serialVersionUID = 1L;

}
