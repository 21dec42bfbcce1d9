package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Menu;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz para el menu
 *
 */
public interface IMoaddMenuDAO extends Dao {

	/**
	 * Inserta un menu
	 *
	 * @param menu
	 * @return BigDecimal
	 * @throws MoadException
	 */
	public BigDecimal insert(Menu menu) throws MoadException;

	/**
	 * Actualiza un menu.
	 *
	 * @param menu
	 * @return int
	 */
	public int updateByPrimaryKeySelective(Menu menu);

	/**
	 * Borra un menu
	 *
	 * @param id
	 * @return int
	 */
	public int deleteByPrimaryKey(BigDecimal id);

	/**
	 * Recupera un menu por su id
	 *
	 * @param id
	 * @return Menu
	 */
	public Menu selectByPrimaryKey(BigDecimal id);

	/**
	 * Recupera un menu por su nombre
	 *
	 * @param menuParam
	 * @return Menu
	 */
	public Menu selectByMenu(String menuParam);

	/**
	 * Recupera todos los menus
	 *
	 * @return List de Menu
	 */
	public List<Menu> obtenerMenu();

	/**
	 * Recupera todos los menus activos
	 *
	 * @return List de Menu
	 */
	public List<Menu> obtenerMenuActivo();

}
