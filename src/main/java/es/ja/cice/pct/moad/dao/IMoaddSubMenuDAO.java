/*
 * Declares the SubMenu operations an implementation must provide. Only insert returns a BigDecimal
 * and declares the checked MoadException. Other methods are keyed by a submenu or menu BigDecimal,
 * or a String.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.SubMenu;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddSubMenuDAO extends Dao {

	public abstract BigDecimal insert(SubMenu subMenu) throws MoadException;
	public abstract int updateByPrimaryKeySelective(SubMenu subMenu);
	public abstract int deleteByPrimaryKey(BigDecimal idSubMenu) ;
	/**
	 * Keyed by the parent menu's BigDecimal rather than a submenu identifier.
	 */
	public abstract int deleteByMenu(BigDecimal idMenu) ;
	public abstract SubMenu selectByPrimaryKey(BigDecimal idSubMenu) ;
	public abstract SubMenu selectBySubMenu(String nombre) ;
	public abstract List<SubMenu> obtenerSubMenu(BigDecimal idMenu);
	/**
	 * Same parameter as obtenerSubMenu, so callers choose by name.
	 */
	public abstract List<SubMenu> obtenerSubMenuActivo(BigDecimal idMenu);
}
