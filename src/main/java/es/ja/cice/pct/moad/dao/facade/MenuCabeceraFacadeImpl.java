/*
 * Reads header-menu data: obtenerMenus fetches menus through the DAO's obtenerMenuActivo, and
 * obtenerSubMenuPorMenu fetches the submenus of one menu through obtenerSubMenuActivo. Each DAO is
 * set by its own setter. A DataAccessException becomes a MoadException with code MENUS_SS or
 * SUBMENUS_SS, which is logged and rethrown. Both methods are final, so subclasses cannot override
 * them.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddMenuDAO;
import es.ja.cice.pct.moad.dao.IMoaddSubMenuDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Menu;
import es.ja.cice.pct.moad.model.SubMenu;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

public class MenuCabeceraFacadeImpl implements IMenuCabeceraFacade {
	
	/**
	 * Logger para los mensajes de log
	 */
	private static final Logger log = LoggerFactory.getLogger(MenuCabeceraFacadeImpl.class);
	
	/**
	 * Conector con el Dao de Menus
	 */
	private IMoaddMenuDAO menusDAO;
	/**
	 * Conector con el Dao de SubMenus
	 */
	private IMoaddSubMenuDAO subMenusDAO;

	
	/**
	 * Setter Dao de Menus
	 */
	public void setMenusDAO(IMoaddMenuDAO menusDAO){
		this.menusDAO = menusDAO;
	}
	
	
	/**
	 * Setter Dao de SubMenus
	 */
	public void setSubMenusDAO(IMoaddSubMenuDAO subMenusDAO){
		this.subMenusDAO = subMenusDAO;
	}
	
	
	
	@Override
	public final List<Menu> obtenerMenus() throws MoadException {
		List<Menu> menus = null;
		try {
			// The DAO list is returned as is; null comes back only if the DAO returns null.
			menus =  menusDAO.obtenerMenuActivo();
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("MENUS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		return menus;
	}

	
	@Override
	public final List<SubMenu> obtenerSubMenuPorMenu(BigDecimal idMenu) throws MoadException {
		List<SubMenu> subMenus = null;
		try {
			// idMenu goes straight to the DAO with no null check here.
			subMenus =  subMenusDAO.obtenerSubMenuActivo(idMenu);
		} catch (DataAccessException e) {
			MoadException moadException = ExceptionUtil.crearMoadException("SUBMENUS_SS", e);
			Logging.write(log, moadException);
			throw moadException;
		}
		return subMenus;
	}
	
}
