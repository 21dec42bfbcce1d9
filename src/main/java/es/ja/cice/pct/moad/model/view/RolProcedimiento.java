package es.ja.cice.pct.moad.model.view;

import java.io.Serializable;

/**
 * RolProcedimiento.
 */
public class RolProcedimiento implements Serializable {

	private static final long serialVersionUID = 1L;

}
