/*
 * Maps menu entries (Menu) to MyBatis statements in the MOAD_ESQ_MOADD_MENU namespace, using the
 * SqlSession from SqlSessionDaoSupport. Primary-key reads and deletes wrap the id in a new Menu
 * key, selectByMenu passes its String as it is, and the two list queries take no parameter. Insert
 * throws MoadException unless exactly one row is written, and the other writes return row counts.
 * The generic getObject and getObjects return null, and removeObject and saveObject do nothing.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddMenuDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Menu;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddMenuDAOImpl extends SqlSessionDaoSupport implements IMoaddMenuDAO {

	@Override
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	@Override
	public final List getObjects(final Class clazz) {
		return null;
	}

	@Override
	public final void removeObject(final Class clazz, final Serializable id) {
		// NOT REQUIRED
	}

	@Override
	public final void saveObject(final Object o) {
		// NOT REQUIRED
	}

	@Override
	public final BigDecimal insert(final Menu record) throws MoadException {
		// A count other than 1 raises MoadException; otherwise the id now held in the record is
		// returned.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_MENU.insert", record)) {
			throw new MoadException("Error al insertar en base de datos.", "");
		} else {
			return record.getId();
		}
	}

	@Override
	public final int updateByPrimaryKeySelective(final Menu record) {
		int result;
		result = getSqlSession().update("MOAD_ESQ_MOADD_MENU.updateByPrimaryKeySelective", record);
		return result;
	}

	@Override
	public final int deleteByPrimaryKey(final BigDecimal idMenu) {
		int result;
		Menu menuKey = new Menu();
		menuKey.setId(idMenu);
		// Returns rows deleted; 0 means no menu with that id.
		result = getSqlSession().delete("MOAD_ESQ_MOADD_MENU.deleteByPrimaryKey", menuKey);
		return result;
	}

	@Override
	public final Menu selectByPrimaryKey(final BigDecimal idMenu) {
		Menu record;
		Menu key = new Menu();
		key.setId(idMenu);
		// null when the id is absent; more than one row makes selectOne throw.
		record = getSqlSession().selectOne("MOAD_ESQ_MOADD_MENU.selectByPrimaryKey", key);
		return record;
	}

	@Override
	public final Menu selectByMenu(final String menu) {
		Menu record;
		// The menu string is the bare parameter; selectOne throws if more than one row matches it.
		record = getSqlSession().selectOne("MOAD_ESQ_MOADD_MENU.selectByMenu", menu);
		return record;
	}

	@Override
	public final List<Menu> obtenerMenu() {
		List<Menu> result;
		// Both list methods take no argument and return an empty list, not null, when nothing
		// matches.
		result = getSqlSession().selectList("MOAD_ESQ_MOADD_MENU.obtenerMenu");
		return result;
	}

	@Override
	public final List<Menu> obtenerMenuActivo() {
		List<Menu> result;
		result = getSqlSession().selectList("MOAD_ESQ_MOADD_MENU.obtenerMenuActivo");
		return result;
	}

}
