/*
 * Declares one lookup that lists Municipio entries for a String province code.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.Municipio;

import java.util.List;

public interface IMoaddMunicipiosDAO extends Dao {

	public List<Municipio> obtenerMunicipios( String codigoProvincia );
}
