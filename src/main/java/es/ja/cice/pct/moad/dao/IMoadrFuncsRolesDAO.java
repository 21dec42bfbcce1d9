/*
 * Declares storage operations for the links between a role and a functionality (FuncionalidadRol):
 * an insert that returns a BigDecimal key, and select, update and delete by that key.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.FuncionalidadRol;

import java.math.BigDecimal;

public interface IMoadrFuncsRolesDAO extends Dao {

	BigDecimal insert(FuncionalidadRol funcRol) throws MoadException;

	int deleteByPrimaryKey(BigDecimal key);

	int updateByPrimaryKey(FuncionalidadRol record);

	FuncionalidadRol selectByPrimaryKey(BigDecimal id);

	int updateByPrimaryKeySelective(FuncionalidadRol record);

	/**
	 * Removes a link by its role and functionality pair rather than by its key, and returns
	 * nothing.
	 */
	void revocarFuncionalidad(BigDecimal idRol, BigDecimal idFuncionalidad);

	public FuncionalidadRol obtenerRelacionFuncsRoles(BigDecimal idRol, BigDecimal idFuncionalidad);


}
