/*
 * Reads and updates the presentation dates of a call through statements in the
 * MOAD_ESQ_MOADD_FECHASPRESCONV MyBatis namespace. Each method makes a single call with no shared
 * state, and the generic object methods at the end do no database work.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddFechasPresConvDAO;
import es.ja.cice.pct.moad.model.FechaPresentacionConvocatoria;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddFechasPresConvDAOImpl extends SqlSessionDaoSupport implements IMoaddFechasPresConvDAO{

	public final int updateByPrimaryKey(FechaPresentacionConvocatoria record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_FECHASPRESCONV.updateByPrimaryKey", record);

        return rows;
    }

    public final FechaPresentacionConvocatoria selectByIdConvocatoria(BigDecimal idConvocatoria) {
        // The call id is passed as a bare value; selectOne gives null when no dates exist for it
        // and throws if several rows match.
        return getSqlSession().selectOne("MOAD_ESQ_MOADD_FECHASPRESCONV.selectByIdConvocatoria", idConvocatoria);
    }

    @Override
    public final Object getObject(Class clazz, Serializable id) {
        return null;
    }

    @Override
    public final List getObjects(Class clazz) {
        return null;
    }

    @Override
    public final void removeObject(Class clazz, Serializable id) {
        return;
    }

    @Override
    public final void saveObject(Object o) {
        return;
    }

}
