/*
 * Maps submenu records to database rows through named MyBatis statements in the
 * MOAD_ESQ_MOADD_SUBMENU namespace, using the SqlSession that SqlSessionDaoSupport provides once a
 * session factory or template has been injected. Lookups by id or by parent menu wrap the id in an
 * otherwise empty SubMenu so the mapped statement can read it as a property, while the text lookup
 * passes its string directly. Writes return affected-row counts, except insert, which turns any
 * count other than one into an exception.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddSubMenuDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.SubMenu;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddSubMenuDAOImpl extends SqlSessionDaoSupport implements
    IMoaddSubMenuDAO
{

  @Override
  public final BigDecimal insert(SubMenu record) throws MoadException
  {
    // Exactly one inserted row is accepted; a result of 0, or of 2 if the statement touched more
    // rows, raises MoadException with an empty second argument.
    if (1 != getSqlSession().insert(
        "MOAD_ESQ_MOADD_SUBMENU.insert",
        record))
    {
      throw new MoadException("Error al insertar en base de datos.", "");
    }
    // The id is read from the record after the insert has run, so it reflects whatever the
    // statement left in the record.
    return record.getId();
  }

  @Override
  public final int updateByPrimaryKeySelective(SubMenu record)
  {
    int rows = getSqlSession().update(
        "MOAD_ESQ_MOADD_SUBMENU.updateByPrimaryKeySelective",
        record);
    return rows;
  }

  @Override
  public final int deleteByPrimaryKey(BigDecimal idSubMenu)
  {
    // Only id is set on the key, so the statement reads it as a property of a SubMenu.
    SubMenu key = new SubMenu();
    key.setId(idSubMenu);
    int rows = getSqlSession().delete(
        "MOAD_ESQ_MOADD_SUBMENU.deleteByPrimaryKey",
        key);
    return rows;
  }

  @Override
  public final int deleteByMenu(BigDecimal idMenu)
  {
    SubMenu key = new SubMenu();
    // Only the parent menu id is set; the returned count is the number of submenus removed for
    // that menu, 0 when it had none.
    key.setIdMenu(idMenu);
    int rows = getSqlSession().delete(
        "MOAD_ESQ_MOADD_SUBMENU.deleteByMenu",
        key);
    return rows;
  }

  @Override
  public final SubMenu selectByPrimaryKey(BigDecimal idSubMenu)
  {
    SubMenu key = new SubMenu();
    key.setId(idSubMenu);
    // selectOne yields null when no row matches and throws when more than one does.
    SubMenu record = getSqlSession().selectOne(
        "MOAD_ESQ_MOADD_SUBMENU.selectByPrimaryKey",
        key);
    return record;
  }

  @Override
  public final SubMenu selectBySubMenu(String subMenu)
  {
    SubMenu record = getSqlSession().selectOne(
        "MOAD_ESQ_MOADD_SUBMENU.selectBySubMenu",
        subMenu);
    return record;
  }

  @Override
  public List<SubMenu> obtenerSubMenu(BigDecimal idMenu)
  {
    SubMenu key = new SubMenu();
    key.setIdMenu(idMenu);
    List<SubMenu> record = getSqlSession().selectList(
        "MOAD_ESQ_MOADD_SUBMENU.obtenerSubMenu",
        key);
    return record;
  }

  @Override
  public List<SubMenu> obtenerSubMenuActivo(BigDecimal idMenu)
  {
    SubMenu key = new SubMenu();
    key.setIdMenu(idMenu);
    // Uses the same key shape as obtenerSubMenu but a different mapped statement; both return an
    // empty list, not null, when nothing matches.
    List<SubMenu> record = getSqlSession().selectList(
        "MOAD_ESQ_MOADD_SUBMENU.obtenerSubMenuActivo",
        key);
    return record;
  }

  @Override
  public final Object getObject(Class clazz, Serializable id)
  {
    return null;
  }

  @Override
  public final List getObjects(Class clazz)
  {
    return null;
  }

  @Override
  public final void removeObject(Class clazz, Serializable id)
  {
    // No hay implementación.
  }

  @Override
  public final void saveObject(Object o)
  {
    // No hay implementación.
  }

}
