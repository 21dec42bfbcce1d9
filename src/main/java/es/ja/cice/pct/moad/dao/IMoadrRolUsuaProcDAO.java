/*
 * Declares keyed insert, select, update and delete for RolUsuarioProcedimiento links, plus
 * revocation by the role, user and procedure triple and a per-user lookup.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.RolUsuarioProcedimiento;
import es.ja.cice.pct.moad.model.view.RolProcedimiento;

import java.math.BigDecimal;
import java.util.List;

public interface IMoadrRolUsuaProcDAO extends Dao {

	BigDecimal insert(RolUsuarioProcedimiento rolUP) throws MoadException;

	int deleteByPrimaryKey(BigDecimal key);

	int updateByPrimaryKey(RolUsuarioProcedimiento record);

	RolUsuarioProcedimiento selectByPrimaryKey(BigDecimal id);

	/**
	 * Identifies the user by its String code, not by a numeric id.
	 */
	public void revocarRol(BigDecimal idrol, String cdUsuario, BigDecimal idprocedimiento);

	/**
	 * Returns RolProcedimiento view objects rather than the relation type handled by the other
	 * methods.
	 */
	public List<RolProcedimiento> obtenerRolProcedimientoPorUsuario(String cdUsuario);

}
