/*
 * Declares one insert that takes a RegistroAcceso, returns nothing and declares the checked
 * MoadException. Callers therefore get no key back and must catch or declare the exception.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.RegistroAcceso;

public interface IMoaddRegAccesosDAO extends Dao {

  public abstract void insert(RegistroAcceso registroAcceso) throws MoadException;

}
