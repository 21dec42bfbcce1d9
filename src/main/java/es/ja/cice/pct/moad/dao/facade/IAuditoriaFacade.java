/*
 * Declares a single operation that records an Auditoria, returns a BigDecimal and reports failure
 * as MoadException.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Auditoria;

import java.math.BigDecimal;

public interface IAuditoriaFacade {
	
	public abstract BigDecimal insertarAuditoria(final Auditoria auditoria) throws MoadException;

}
