/*
 * Manages tool instances and the parameter instances attached to them, using statements in the
 * MOAD_ESQ_MOADD_INSTHERRAMIENTA and MOAD_ESQ_MOADD_INSTPARAM MyBatis namespaces through the base
 * class's getSqlSession(). The Tx methods work on the parent and its children in a fixed order.
 * Insert writes the instance first, so its id can be copied into each parameter. Delete removes
 * the parameters before the instance. Update writes the instance and then each parameter, summing
 * the row counts. The other methods are single lookups by id, by configuration, by configuration
 * and type or name, and of the encryption key for a tool.
 */
package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddInstHerramientaDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.InstHerramientaImpl;
import es.ja.cice.pct.moad.model.InstParametroImpl;
import es.ja.cice.pct.moad.util.Logging;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MoaddInstHerramientaDAOImpl extends AbstractIBatisDAO implements IMoaddInstHerramientaDAO{
	
	/**
	 * Logger handed to the Logging helper for the debug traces of the Tx methods.
	 */
	private static final Logger log = LoggerFactory.getLogger(MoaddInstHerramientaDAOImpl.class);
	
	final public InstHerramientaImpl selectByPrimaryKey(BigDecimal idInstherramienta) {
    	InstHerramientaImpl key = new InstHerramientaImpl();
        key.setId(idInstherramienta);
        InstHerramientaImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_INSTHERRAMIENTA.selectByPrimaryKey", key);

        return record;
    }
    
    final public List<InstHerramientaImpl> obtenerInstHerramientas(BigDecimal idConf) {

        List<InstHerramientaImpl> record = getSqlSession().selectList("MOAD_ESQ_MOADD_INSTHERRAMIENTA.obtenerInstHerramientas", idConf);

        return record;
    }
    
    /**
     * Borra una instancia de herramienta y las instancias de parámetro
     * asociadas a la misma.
     */
    @Override
    final public int eliminarInstHerramientaTx(BigDecimal idInstherramienta) {
        int rows = 0;

        Logging.debug(log, "Eliminando las instancias de los parámetros...");
        // Parameter rows for the instance are deleted before the instance row itself, and the
        // count from this delete is discarded.
        getSqlSession().delete("MOAD_ESQ_MOADD_INSTHERRAMIENTA.borrarParametros", idInstherramienta);

        Logging.debug(log, "Eliminando la instancia de la herramienta...");
        InstHerramientaImpl key = new InstHerramientaImpl();
        key.setId(idInstherramienta);
        // Only this parent delete sets the return value, so an instance with three parameters
        // still returns 1.
        rows = getSqlSession().delete("MOAD_ESQ_MOADD_INSTHERRAMIENTA.deleteByPrimaryKey", key);

        return rows;
    }

    /**
     * Obtiene los datos de una instancia de herramienta según su identificador
     * de definición y el tipo de la herramienta de instancia deseada.
     * @param idConfiguracion Indicador de la definición de tarea.
     * @param idTipoHerramienta Indicador del tipo de instancia de herramienta.
     * @return Objeto con los datos de la herramienta de instancia obtenida.
     */
    public final InstHerramientaImpl obtenerInstHerramienta(BigDecimal idConfiguracion, BigDecimal idTipoHerramienta) {
        // The map keys must match the property names the mapped statement refers to, because both
        // values travel in this one map.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("idConfiguracion", idConfiguracion);
        params.put("idTipoHerramienta", idTipoHerramienta);

        return getSqlSession().selectOne("MOAD_ESQ_MOADD_INSTHERRAMIENTA.obtenerInstHerramienta", params);
    }

    public final InstHerramientaImpl obtenerInstHerramientaEXT(BigDecimal idInstHerramienta) {

        // selectOne is used, so this id must give at most one row; the result is null when nothing
        // matches.
        InstHerramientaImpl instHerra = getSqlSession().selectOne("MOAD_ESQ_MOADD_INSTHERRAMIENTA.obtenerInstHerramientasEXT", idInstHerramienta);

        return instHerra;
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
	public void removeObject(Class clazz, Serializable id) {
        return;
    }

    @Override
	final public void saveObject(Object o) {
        return;
    }

    /**
     * Actualiza una instancia de herramienta y todas las instancias de
     * parámetro que haya definidas.
     */
    @Override
    public final int actualizarTx(InstHerramientaImpl record) {

        int rows = 0;
        
        // Actualizar la herramienta de instancia
        Logging.debug(log, "Actualizando los datos básicos de la instancia...");
        // The count starts with the instance update, so an instance that no longer exists adds 0
        // here but its parameters are still updated.
        rows = getSqlSession().update("MOAD_ESQ_MOADD_INSTHERRAMIENTA.actualizar", record);

        Logging.debug(log, "Actualizando las instancias de los parámetros...");
        List<InstParametroImpl> instParametros = record.getInstParametros();
        // With a null parameter list only the instance is updated; an empty list adds nothing
        // either.
        if (instParametros != null) {
            InstParametroImpl instParametro = null;
            Iterator<InstParametroImpl> i = instParametros.iterator();
            while (i.hasNext()) {
                instParametro = i.next();
                Logging.debug(log, "Instancia parámetro: " + instParametro);
                // Each parameter update adds its own count: one instance row plus three parameter
                // rows returns 4. The counts are not checked against the expected number.
                rows += getSqlSession().update("MOAD_ESQ_MOADD_INSTPARAM.actualizar", instParametro);
            }
        }

        return rows;

    }

    /**
     * Inserta una nueva instancia de herramienta y todas sus instancias de
     * parámetro.
     */
    @Override 
    public final BigDecimal insertTx(InstHerramientaImpl record) throws MoadException {

        Logging.debug(log, "Insertando los datos básicos de la instancia...");
        
        // The instance must be inserted as exactly one row before any parameter is touched;
        // otherwise MoadException is raised and no parameter is inserted.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_INSTHERRAMIENTA.insert", record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }

        Logging.debug(log, "Insertando las instancias de los parámetros...");
        List<InstParametroImpl> instParametros = record.getInstParametros();
        if (instParametros != null) {
            InstParametroImpl instParametro = null;
            Iterator<InstParametroImpl> i = instParametros.iterator();
            while (i.hasNext()) {
                instParametro = i.next();
                // Copies the instance id into the parameter, which is why the instance insert has
                // to come first.
                instParametro.setIdInstHerramienta(record.getId());
                Logging.debug(log, "Instancia parámetro: " + instParametro);
                // Parameter insert counts are not checked, unlike the instance insert above.
                getSqlSession().insert("MOAD_ESQ_MOADD_INSTPARAM.insert", instParametro);
            }
        }

        return record.getId();

    }
    
    public final InstHerramientaImpl obtenerInstHerramientas(BigDecimal idConfiguracion, String nombreInstHerramienta) {
    	// The key combines configuration id and instance name; selectOne allows at most one match
    	// and gives null when there is none.
    	InstHerramientaImpl key = new InstHerramientaImpl();
    	key.setIdConfiguracion(idConfiguracion);
    	key.setNombre(nombreInstHerramienta);
        InstHerramientaImpl instHerra = getSqlSession().selectOne("MOAD_ESQ_MOADD_INSTHERRAMIENTA.obtenerInstHerramientaPorIdConfiguracionYNombre", key);
        return instHerra;
    }

    public final ClaveCifradoImpl obtenerClaveCifradoByIdHerramienta(BigDecimal idHerramienta) {
        // The tool id is passed bare, and the result is the single ClaveCifradoImpl the statement
        // maps, or null.
        return getSqlSession().selectOne("MOAD_ESQ_MOADD_INSTHERRAMIENTA.selectClaveCifradoByIdHerramienta", idHerramienta);
    }
    
}
