/*
 * Declares one lookup that takes a String and returns List<Provincia>.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.Provincia;

import java.util.List;

public interface IMoaddProvinciasDAO extends Dao {

	public abstract List<Provincia> obtenerProvincias(String cdPais);
}
