/*
 * Declares two read operations for header menus: list Menu entries with no filter argument, and
 * list the SubMenu entries of one menu by its BigDecimal id.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Menu;
import es.ja.cice.pct.moad.model.SubMenu;

import java.math.BigDecimal;
import java.util.List;

public interface IMenuCabeceraFacade {
	
	public abstract List<Menu> obtenerMenus() throws MoadException;
	public abstract List<SubMenu> obtenerSubMenuPorMenu(final BigDecimal idMenu) throws MoadException;

}
