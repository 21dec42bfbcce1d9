/*
 * Persists tool definitions through statements in the MOAD_ESQ_MOADD_HERRAMIENTAS MyBatis
 * namespace, covering insert, selective update, lookup and delete by id. It lists tools by
 * configuration id, by tool type or with no filter, and finds one by name. Calls that take an id
 * wrap it in an otherwise empty HerramientaImpl so the statement reads it as a property. No state
 * is kept between calls, and the generic object methods return without touching the database.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddHerramientasDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.HerramientaImpl;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

public class MoaddHerramientasDAOImpl extends SqlSessionDaoSupport implements IMoaddHerramientasDAO{

	/**
	 * Exactly one inserted row is required, otherwise MoadException; the id returned is read from
	 * the record after the insert.
	 */
	public final BigDecimal insert(HerramientaImpl record) throws MoadException {
        int rows = 0;

        rows = getSqlSession().insert("MOAD_ESQ_MOADD_HERRAMIENTAS.insert", record);

        if (1 != rows) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }

        return record.getId();
    }

    public final int updateByPrimaryKeySelective(HerramientaImpl record) {
        int rows = 0;

        rows = getSqlSession().update("MOAD_ESQ_MOADD_HERRAMIENTAS.updateByPrimaryKeySelective", record);

        return rows;
    }

    final public HerramientaImpl selectByPrimaryKey(BigDecimal idHerramientas) {
    	HerramientaImpl key = new HerramientaImpl();
        key.setId(idHerramientas);
        HerramientaImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_HERRAMIENTAS.selectByPrimaryKey", key);

        return record;
    }

    /** Borra una herramienta por su identificador. */
    final public int deleteByPrimaryKey(BigDecimal idHerramientas) {
        int rows = 0;

        // The id travels inside an empty HerramientaImpl; the result is the number of deleted
        // rows, 0 when the id did not exist.
        HerramientaImpl key = new HerramientaImpl();
        key.setId(idHerramientas);
        rows = getSqlSession().delete("MOAD_ESQ_MOADD_HERRAMIENTAS.deleteByPrimaryKey", key);

        return rows;
    }

    /**
     * Filters by configuration id, while the no-argument overload below uses a separate statement
     * that takes no parameter.
     */
    final public List<HerramientaImpl> obtenerHerramientas(BigDecimal idConf) {

        List<HerramientaImpl> lista = getSqlSession().selectList("MOAD_ESQ_MOADD_HERRAMIENTAS.obtenerHerramientas", idConf);

        return lista;
    }

    final public List<HerramientaImpl> obtenerHerramientas() {

        List<HerramientaImpl> lista = getSqlSession().selectList("MOAD_ESQ_MOADD_HERRAMIENTAS.obtenerTodasHerramientas");

        return lista;
    }
    
    /**
     * The tool type id is passed bare; with no matching tools the result is the list the statement
     * returns for zero rows.
     */
    final public List<HerramientaImpl> obtenerHerramientasPorTipoHerramienta(BigDecimal idTipoHerramienta) {

        List<HerramientaImpl> lista = getSqlSession().selectList("MOAD_ESQ_MOADD_HERRAMIENTAS.obtenerHerramientasPorTipoHerramienta", idTipoHerramienta);

        return lista;
    }

    @Override
    public final Object getObject(Class clazz, Serializable id) {
        return null;
    }

    @Override
    final public List getObjects(Class clazz) {
        return null;
    }

    @Override
    final public void removeObject(Class clazz, Serializable id) {
        return;
    }

    @Override
    final public void saveObject(Object o) {
        return;
    }

    public final HerramientaImpl obtenerHerramienta(String nombreHerramienta) {
    	// selectOne requires the name to match at most one tool; it returns null when none matches
    	// and throws otherwise.
    	HerramientaImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_HERRAMIENTAS.obtenerHerramientaPorNombre", nombreHerramienta);
        return record;
    }

}
