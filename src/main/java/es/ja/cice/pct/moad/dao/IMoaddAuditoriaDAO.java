/*
 * Declares a single insert for Auditoria records, which returns a BigDecimal and may throw
 * MoadException, besides the inherited Dao operations.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Auditoria;

import java.math.BigDecimal;

/**
 * Interfaz de Auditoria
 * 
 *
 */
public interface IMoaddAuditoriaDAO extends Dao {
	
	public BigDecimal insert(Auditoria auditoria) throws MoadException;
}
