/*
 * Declares how a PerfusuUsu link is assigned, returning a BigDecimal and possibly throwing
 * MoadException, and how it is revoked, returning an int.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.PerfusuUsu;

import java.math.BigDecimal;

public interface IMoadrPerfusuUsuDAO extends Dao {

	BigDecimal asignarPerfilesUsuAUsuario(PerfusuUsu paraAsignar) throws MoadException;

	int revocarPerfilesUsuAUsuario(PerfusuUsu pu);
}
