package es.ja.cice.pct.moad.dao;

import java.io.Serializable;
import java.util.List;

/**
 * Base contract that every DAO in this package extends. It gives generic access keyed by entity
 * class and identifier.
 */
public interface Dao {

	/**
	 * Returns a raw List and takes a raw Class, so the compiler does not check element types and
	 * callers must cast the elements themselves.
	 */
	public List getObjects(Class clazz);

	public Object getObject(Class clazz, Serializable objectId);

	/**
	 * Takes the entity instance itself, not a Class.
	 */
	public void saveObject(Object o);

	/**
	 * The identifier can be any Serializable. The BigDecimal keys used by the sub-interfaces
	 * qualify, since BigDecimal is Serializable.
	 */
	public void removeObject(Class clazz, Serializable objectId);
}
