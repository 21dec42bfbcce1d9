package es.ja.cice.pct.moad.dao.facade;

import java.io.Serializable;
import java.util.List;

/**
 * Interfaz de utilidades para los Facades del sistema
 */
public interface Facade {
	
	/**
	 * Uses raw Class and List types, so callers must cast results. No checked exception is
	 * declared here, unlike the MoadException facades.
	 */
	public List getObjects(Class clazz);

	public Object getObject(Class clazz, Serializable id);

	public void saveObject(Object o);

	public void removeObject(Class clazz, Serializable id);

}
