package es.ja.cice.pct.moad.model.view;

import java.io.Serializable;

/**
 * UnidadOrganicaArbol.
 */
public class UnidadOrganicaArbol implements Serializable {

	private static final long serialVersionUID = 1L;

}
