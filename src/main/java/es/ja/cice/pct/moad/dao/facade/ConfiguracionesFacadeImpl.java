/*
 * Puts seven injected DAOs behind one data-access facade for configurations, tools, tool
 * instances, parameters, parameter instances, tool types and procedures. The DAOs are wired in
 * through setters before any call. Each working method then passes its arguments to one DAO method
 * and returns that result unchanged. Most of them catch Spring's unchecked DataAccessException,
 * build a MoadException from a short operation code and the cause, log it through Logging.write
 * and rethrow it. The only state is the injected DAO references and the class logger, which the
 * facade methods only read.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddConfiguracionesDAO;
import es.ja.cice.pct.moad.dao.IMoaddHerramientasDAO;
import es.ja.cice.pct.moad.dao.IMoaddInstHerramientaDAO;
import es.ja.cice.pct.moad.dao.IMoaddInstParamDAO;
import es.ja.cice.pct.moad.dao.IMoaddParametrosDAO;
import es.ja.cice.pct.moad.dao.IMoaddProcedimientosDAO;
import es.ja.cice.pct.moad.dao.IMoaddTiposHerramientasDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.ConfiguracionImpl;
import es.ja.cice.pct.moad.model.HerramientaImpl;
import es.ja.cice.pct.moad.model.InstHerramientaImpl;
import es.ja.cice.pct.moad.model.InstParametroImpl;
import es.ja.cice.pct.moad.model.ParametroImpl;
import es.ja.cice.pct.moad.model.TipoHerramientaImpl;
import es.ja.cice.pct.moad.util.Logging;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * 
 * Implementación de la interfaz de acceso a datos de configuraciones.
 */
public class ConfiguracionesFacadeImpl implements IConfiguracionesFacade {

    /** Log de la aplicacion. */
    private static final Logger log = LoggerFactory.getLogger(ConfiguracionesFacadeImpl.class);
    /**
     * DAO de procedimientos.
     */
    private IMoaddProcedimientosDAO procedimientosDAO;
    /**
     * DAO de configuraciones.
     */
    private IMoaddConfiguracionesDAO configuracionesDAO;
    /**
     * DAO de herramientas.
     */
    private IMoaddHerramientasDAO herramientasDAO;
    /**
     * DAO de parametros.
     */
    private IMoaddParametrosDAO parametrosDAO;
    /**
     * DAO de instancias de herramienta.
     */
    private IMoaddInstHerramientaDAO instHerramientaDAO;
    /**
     * DAO de instancias de parametros.
     */
    private IMoaddInstParamDAO instParamDAO;
    /**
     * DAO de tipos de herramientas.
     */
    private IMoaddTiposHerramientasDAO tiposHerramientasDAO;

    /**
     * set del ProcedimientosDAO.
     * @param procedimientosDAO ProcedimientosDAO
     */
    public void setProcedimientosDAO(final IMoaddProcedimientosDAO procedimientosDAO) {
        // Only obtenerClaveCifradoPorIdProcedimiento uses this DAO, and that call fails with a
        // NullPointerException until the DAO is set. Unlike the other setters, this one is not
        // final, so a subclass may override it.
        this.procedimientosDAO = procedimientosDAO;
    }

    /**
     * @param configuracionesDAO the configuracionesDAO to set
     */
    public final void setConfiguracionesDAO(final IMoaddConfiguracionesDAO configuracionesDAO) {
        // The configuration methods below all read this field. If it is never injected they throw
        // NullPointerException, which the DataAccessException handlers do not catch.
        this.configuracionesDAO = configuracionesDAO;
    }

    /**
     * @param herramientasDAO the herramientasDAO to set
     */
    public final void setHerramientasDAO(final IMoaddHerramientasDAO herramientasDAO) {
        // Backs tool insert, update and delete, and the lookups by key, by name, by configuration,
        // by tool type and over all tools.
        this.herramientasDAO = herramientasDAO;
    }

    /**
     * @param instHerramientaDAO the instHerramientaDAO to set
     */
    public final void setInstHerramientaDAO(final IMoaddInstHerramientaDAO instHerramientaDAO) {
        // Serves the tool-instance methods and also the encryption-key lookup by tool id near the
        // end of the class.
        this.instHerramientaDAO = instHerramientaDAO;
    }

    /**
     * @param instParamDAO the instParamDAO to set
     */
    public final void setInstParamDAO(final IMoaddInstParamDAO instParamDAO) {
        // Serves the parameter-instance inserts, update and lookups, including the list filtered
        // by parameter and the encrypted list per procedure.
        this.instParamDAO = instParamDAO;
    }

    /**
     * @param parametrosDAO the parametrosDAO to set
     */
    public final void setParametrosDAO(final IMoaddParametrosDAO parametrosDAO) {
        // Serves the parameter definitions: insert, update, delete, lookup by key, lookup by tool
        // and name, and the list per tool.
        this.parametrosDAO = parametrosDAO;
    }

    /**
     * @param tiposHerramientasDAO the tiposHerramientasDAO to set
     */
    public final void setTiposHerramientasDAO(final IMoaddTiposHerramientasDAO tiposHerramientasDAO) {
        // Used by only two methods: obtenerTiposHerramienta and obtenerTipoHerramienta.
        this.tiposHerramientasDAO = tiposHerramientasDAO;
    }

    /**
     * {@inheritDoc}
     */
    public final void actualizarConfiguracion(final ConfiguracionImpl conf) throws MoadException {
        try {
            // The key inside conf selects the row to change. This call uses the DAO's Tx variant,
            // while the tool, parameter and parameter-instance updates use the plain
            // updateByPrimaryKeySelective.
            configuracionesDAO.updateByPrimaryKeySelectiveTx(conf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_U", e);
            // The failure is logged here with this class's logger before it leaves. Callers
            // therefore get a MoadException that has already been written to the log.
            Logging.write(log, me);
            // Rethrowing means data-access failures reach callers only as MoadException. Any other
            // runtime exception, such as a NullPointerException from an unset DAO, passes through
            // unchanged.
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void actualizarHerramienta(final HerramientaImpl herr) throws MoadException {
        try {
            // herr must carry the key of the tool row. This is the DAO's plain update, not a Tx
            // variant.
            herramientasDAO.updateByPrimaryKeySelective(herr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_U", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void actualizarInstHerram(final InstHerramientaImpl instHerr) throws MoadException {
        try {
            // The whole InstHerramientaImpl goes to the instance DAO's actualizarTx. The facade
            // adds no checks of its own before the call.
            instHerramientaDAO.actualizarTx(instHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTA_U", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void actualizarInstParam(final InstParametroImpl param) throws MoadException {
        try {
            // param must carry the key of an existing parameter-instance row.
            instParamDAO.updateByPrimaryKeySelective(param);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAM_U", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void actualizarParametro(final ParametroImpl param) throws MoadException {
        try {
            // Updates a parameter definition, which is separate from its per-instance values
            // handled by actualizarInstParam.
            parametrosDAO.updateByPrimaryKeySelective(param);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_U", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void eliminarConfiguracion(final BigDecimal idConf) throws MoadException {
        try {
            // Deletes by key alone. A null or unmatched idConf produces whatever the DAO does,
            // because only DataAccessException is translated here.
            configuracionesDAO.deleteByPrimaryKey(idConf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_D", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void eliminarHerramienta(final BigDecimal idHerr) throws MoadException {
        try {
            // Removes the tool row by key. The facade does not check here for parameters or
            // instances that refer to it.
            herramientasDAO.deleteByPrimaryKey(idHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_D", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void eliminarInstHerramienta(final BigDecimal idInst) throws MoadException {
        try {
            // Calls the DAO's own eliminarInstHerramientaTx instead of deleteByPrimaryKey. This
            // facade does not remove dependent parameter instances itself.
            instHerramientaDAO.eliminarInstHerramientaTx(idInst);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTAS_D", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final void eliminarParametro(final BigDecimal idParam) throws MoadException {
        try {
            // Deletes one parameter definition by key, with the same translation of
            // DataAccessException as the other deletes.
            parametrosDAO.deleteByPrimaryKey(idParam);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_D", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * {@inheritDoc}
     */
    public final BigDecimal insertarConfiguracionTx(final ConfiguracionImpl conf) throws MoadException {
        // id starts as null, but the method returns only after the DAO call succeeds, since the
        // catch block always throws. The caller receives exactly the BigDecimal that insertTx
        // returns.
        BigDecimal id = null;
        try {
            id = configuracionesDAO.insertTx(conf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }

    /**
     * {@inheritDoc}
     */
    public final BigDecimal insertarHerramientaTx(final HerramientaImpl herr) throws MoadException {
        BigDecimal id = null;
        try {
            // The method name ends in Tx, but it calls the plain insert of the tools DAO.
            id = herramientasDAO.insert(herr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }

    /**
     * {@inheritDoc}
     */
    public final BigDecimal insertarInstHerramTx(final InstHerramientaImpl instHerr) throws MoadException {
        BigDecimal id = null;
        try {
            // This insert uses the instance DAO's insertTx variant, while the tool and parameter
            // inserts call plain insert.
            id = instHerramientaDAO.insertTx(instHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTA_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }

    /**
     * {@inheritDoc}
     */
    public final BigDecimal insertarInstParamTx(final InstParametroImpl instParam) throws MoadException {
        BigDecimal id = null;
        try {
            // Calls plain insert on the parameter-instance DAO. The companion method below uses a
            // separate DAO method that also stores a value.
            id = instParamDAO.insert(instParam);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAM_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }

    /**
     * {@inheritDoc}
     */
    public final BigDecimal insertarInstParamConValor(final InstParametroImpl instParam) throws MoadException {
        BigDecimal id = null;
        try {
            // This failure uses the same INSTPARAM_I code as insertarInstParamTx, so the code
            // alone does not tell which insert path failed.
            id = instParamDAO.insertInstParamConValor(instParam);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAM_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }

    /**
     * {@inheritDoc}
     */
    public final BigDecimal insertarParametroTx(final ParametroImpl param) throws MoadException {
        BigDecimal id = null;
        try {
            // Inserts a parameter definition and returns the BigDecimal that the DAO's insert
            // yields.
            id = parametrosDAO.insert(param);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }

    /**
     * {@inheritDoc}
     */
    public final ConfiguracionImpl obtenerConfiguracion(final BigDecimal idConf) throws MoadException {
        ConfiguracionImpl configuraciones = null;
        try {
            // There is no not-found check: whatever selectByPrimaryKey yields, including null,
            // goes straight to the caller.
            configuraciones = configuracionesDAO.selectByPrimaryKey(idConf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_S", e);
            Logging.write(log, me);
            throw me;
        }
        return configuraciones;
    }

    /**
     * {@inheritDoc}
     */
    public final List<ConfiguracionImpl> obtenerConfiguraciones(final BigDecimal idProc) throws MoadException {
        List<ConfiguracionImpl> lista = null;
        try {
            // The caller receives the DAO's list for procedure idProc as is. lista stays null only
            // on the path that throws.
            lista = configuracionesDAO.obtenerConfiguraciones(idProc);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final HerramientaImpl obtenerHerramienta(final BigDecimal idHerr) throws MoadException {
        HerramientaImpl herramientas = null;
        try {
            // Single tool by key; as with the other key reads, an absent row is reported only in
            // whatever form the DAO returns.
            herramientas = herramientasDAO.selectByPrimaryKey(idHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_S", e);
            Logging.write(log, me);
            throw me;
        }
        return herramientas;
    }

    /** 
     * {@inheritDoc}
     */
    public final List<HerramientaImpl> obtenerHerramientasPorTipoHerramienta(final BigDecimal idTipoHerramienta) throws MoadException {
        List<HerramientaImpl> lista = null;
        try {
            // Filters tools by tool type. It shares the HERRAMIENTAS_SS code with the other tool
            // list reads.
            lista =  herramientasDAO.obtenerHerramientasPorTipoHerramienta(idTipoHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }


    /**
     * {@inheritDoc}
     */
    public final List<HerramientaImpl> obtenerHerramientas(final BigDecimal idConf) throws MoadException {
        List<HerramientaImpl> lista = null;
        try {
            // This overload restricts the tools to configuration idConf. The no-argument overload
            // below asks the DAO for its unfiltered list.
            lista =  herramientasDAO.obtenerHerramientas(idConf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final List<HerramientaImpl> obtenerHerramientas() throws MoadException {
        List<HerramientaImpl> lista = null;
        try {
            // Same failure code as the filtered overload, so a logged HERRAMIENTAS_SS does not
            // show which variant ran.
            lista =  herramientasDAO.obtenerHerramientas();
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final InstHerramientaImpl obtenerInstHerramienta(final BigDecimal idInstHerr) throws MoadException {
        InstHerramientaImpl instHerramienta = null;
        try {
            // Reads one tool instance by its own key, logged under INSTHERRAMIENTA_S on failure.
            instHerramienta = instHerramientaDAO.selectByPrimaryKey(idInstHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTA_S", e);
            Logging.write(log, me);
            throw me;
        }
        return instHerramienta;
    }

    /**
     * This overload finds an instance by the pair of configuration and tool type rather than by
     * its own key. Unlike most methods here, it is not final.
     */
    @Override
    public InstHerramientaImpl obtenerInstHerramienta(BigDecimal idConfiguracion,
            BigDecimal idTipoHerramienta) throws MoadException {
            
        InstHerramientaImpl instHerramienta = null;
        try {
            instHerramienta = instHerramientaDAO.obtenerInstHerramienta(idConfiguracion, idTipoHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTA_S", e);
            Logging.write(log, me);
            throw me;
        }
        return instHerramienta;            
    }

    /**
     * {@inheritDoc}
     */
    public final List<InstHerramientaImpl> obtenerInstHerramientas(final BigDecimal idConf) throws MoadException {
        List<InstHerramientaImpl> lista = null;
        try {
            // Returns a list of instances for configuration idConf but reuses the single-read code
            // INSTHERRAMIENTA_S.
            lista = instHerramientaDAO.obtenerInstHerramientas(idConf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTA_S", e);
            Logging.write(log, me);
            throw me;
        }

        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final List<InstParametroImpl> obtenerInstParametrosEXT(final BigDecimal idInstHerr)
    throws MoadException {
        List<InstParametroImpl> lista = null;
        try {
            // Lists the parameter instances of tool instance idInstHerr through the DAO's EXT
            // query, and obtenerInstParamPorHerrEXT below relies on this method.
            lista = instParamDAO.obtenerInstParametrosEXT(idInstHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final ParametroImpl obtenerParametro(final BigDecimal idParam) throws MoadException {
        ParametroImpl parametros = null;
        try {
            // Single parameter definition by key, returned unchanged.
            parametros = parametrosDAO.selectByPrimaryKey(idParam);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_S", e);
            Logging.write(log, me);
            throw me;
        }
        return parametros;
    }

    /** 
     * {@inheritDoc}
     */
    public final List<ParametroImpl> obtenerParametros(final BigDecimal idHerr) throws MoadException {
        List<ParametroImpl> lista = null;
        try {
            // Lists the parameter definitions that belong to tool idHerr.
            lista = parametrosDAO.obtenerParametros(idHerr);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final List<InstParametroImpl> obtenerInstParametrosByIdParametro(final BigDecimal idParametro) throws MoadException {
        List<InstParametroImpl> lista = null;
        try {
            // The failure is reported under PARAMETROS_SS, although the data comes from the
            // parameter-instance DAO.
            lista = instParamDAO.obtenerInstParametrosByIdParametro(idParametro);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final Object getObject(final Class clazz, final Serializable id)
            throws DataAccessException {
        // NO IMPLEMENTED YET

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public final List getObjects(final Class clazz) throws DataAccessException {
        // NO IMPLEMENTED YET

        return null;
    }

    /**
     * {@inheritDoc}
     */
    public final void removeObject(final Class clazz, final Serializable id)
            throws DataAccessException {
        // NO IMPLEMENTED YET

    }

    /**
     * {@inheritDoc}
     */
    public final void saveObject(final Object o) throws DataAccessException {
        // NO IMPLEMENTED YET

    }

    /**
     * {@inheritDoc}
     */
    public final List<InstParametroImpl> obtenerInstParamPorHerrEXT(final BigDecimal idHerramienta)
    throws MoadException {
        List<InstParametroImpl> listaInstParam = null;

        try {
            // Calls obtenerInstParametrosEXT in this class, passing idHerramienta as that method's
            // instance key. The DAO call, its MoadException translation and the logging all happen
            // in that method.
            listaInstParam = obtenerInstParametrosEXT(idHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return listaInstParam;
    }

    /**
     * {@inheritDoc}
     */
    public final List<TipoHerramientaImpl> obtenerTiposHerramienta()
            throws MoadException {
        List<TipoHerramientaImpl> lista = null;

        try {
            // Takes no argument and returns the DAO's full list of tool types.
            lista = tiposHerramientasDAO.obtenerTiposHerramienta();
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil
                    .crearMoadException("TIPOSHERRAMIENTAS_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final InstHerramientaImpl obtenerInstHerramientaEXT(final BigDecimal idInstHerramienta)
            throws MoadException {
        InstHerramientaImpl instherra = null;

        try {
            // Extended read of one tool instance, logged under the same INSTHERRAMIENTA_S code as
            // the plain key read.
            instherra = instHerramientaDAO
                    .obtenerInstHerramientaEXT(idInstHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil
                    .crearMoadException("INSTHERRAMIENTA_S", e);
            Logging.write(log, me);
            throw me;
        }

        return instherra;
    }

    /**
     * {@inheritDoc}
     */
    public final ConfiguracionImpl obtenerDatosBasicosConfiguracion(final BigDecimal idConfiguracion)
            throws MoadException {
        ConfiguracionImpl configuraciones = null;

        try {
            // Shares CONFIGURACIONES_S with obtenerConfiguracion, obtenerConfiguracionActiva and
            // obtenerConfiguracionEXT, so the log code alone does not tell these reads apart.
            configuraciones = configuracionesDAO.obtenerDatosBasicosConfiguracion(idConfiguracion);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_S", e);
            Logging.write(log, me);
            throw me;
        }
        return configuraciones;
    }

    /**
     * {@inheritDoc}
     */
    public final ConfiguracionImpl obtenerConfiguracionActiva(final BigDecimal idProcedimiento) throws MoadException {
        ConfiguracionImpl configuraciones = null;

        try {
            // The DAO decides which configuration counts as active for the procedure. The facade
            // returns its answer unchanged, including null.
            configuraciones =  configuracionesDAO.obtenerConfiguracionActiva(idProcedimiento);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_S", e);
            Logging.write(log, me);
            throw me;
        }

        return configuraciones;
    }

    /**
     * {@inheritDoc}
     */
    public final ConfiguracionImpl obtenerConfiguracion(final BigDecimal idProcedimiento, final String nombreConfiguracion)
            throws MoadException {
        ConfiguracionImpl configuraciones = null;

        try {
            // Looks up a configuration by procedure and name. A null or unmatched name yields
            // whatever the DAO returns.
            configuraciones =  configuracionesDAO.obtenerConfiguracion(idProcedimiento, nombreConfiguracion);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_S", e);
            Logging.write(log, me);
            throw me;
        }

        return configuraciones;
    }

    /**
     * {@inheritDoc}
     */
    public final HerramientaImpl obtenerHerramienta(final String nombreHerramienta)
            throws MoadException {
        HerramientaImpl herr = null;

        try {
            // Returns a single tool by name but logs failures under the list code HERRAMIENTAS_SS.
            herr =  herramientasDAO.obtenerHerramienta(nombreHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("HERRAMIENTAS_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return herr;
    }

    /**
     * {@inheritDoc}
     */
    public final InstHerramientaImpl obtenerInstHerramientas(final BigDecimal idConfiguracion, final String nombreInstHerramienta)
            throws MoadException {
        InstHerramientaImpl instherra = null;

        try {
            // Despite its plural name, this overload returns one instance, matched by
            // configuration and instance name.
            instherra = instHerramientaDAO.obtenerInstHerramientas(idConfiguracion, nombreInstHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTHERRAMIENTA_S", e);
            Logging.write(log, me);
            throw me;
        }

        return instherra;
    }

    /**
     * {@inheritDoc}
     */
    public final InstParametroImpl obtenerInstParametros(final BigDecimal idInstHerramienta, final BigDecimal idParametros)
            throws MoadException {
        InstParametroImpl instParam = null;

        try {
            // A pair lookup: the instance of parameter idParametros within tool instance
            // idInstHerramienta.
            instParam = instParamDAO.obtenerInstParametros(idInstHerramienta, idParametros);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return instParam;
    }

    /**
     * {@inheritDoc}
     */
    public final ParametroImpl obtenerParametro(final BigDecimal idHerramienta, final String dsNombreParametro)
            throws MoadException {
        ParametroImpl param = null;

        try {
            // Finds a parameter by its tool and its name, so the same name under another tool is a
            // different row.
            param = parametrosDAO.obtenerParametro(idHerramienta, dsNombreParametro);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("PARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return param;
    }

    /**
     * {@inheritDoc}
     */
    public final List<InstParametroImpl> obtenerInstParametrosCifradosPorIdProcedimiento(final BigDecimal idProcedimiento)
            throws MoadException {
        List<InstParametroImpl> instParam = null;

        try {
            // Selects parameter instances by procedure through a dedicated DAO query whose name
            // marks them as encrypted. The facade does no decryption.
            instParam = instParamDAO.obtenerInstParametrosCifradosPorIdProcedimiento(idProcedimiento);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("INSTPARAMETROS_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return instParam;
    }

    /**
     * {@inheritDoc}
     */
    public final List<ConfiguracionImpl> obtenerConfiguracionesActivas(
            final String cdAplicacion) throws MoadException {
        List<ConfiguracionImpl> configuraciones = null;

        try {
            // Keyed by an application code string instead of a numeric id, and returns a list
            // where obtenerConfiguracionActiva returns one row.
            configuraciones = configuracionesDAO.obtenerConfiguracionesActivas(cdAplicacion);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return configuraciones;
    }

    /**
     * {@inheritDoc}
     */
    public final List<ConfiguracionImpl> obtenerConfiguracionesEXT(final BigDecimal idProc) throws MoadException {
        List<ConfiguracionImpl> lista = null;
        try {
            // Extended list of configurations for a procedure, logged under the same code as
            // obtenerConfiguraciones.
            lista = configuracionesDAO.obtenerConfiguracionesEXT(idProc);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_SS", e);
            Logging.write(log, me);
            throw me;
        }

        return lista;
    }

    /**
     * {@inheritDoc}
     */
    public final ConfiguracionImpl obtenerConfiguracionEXT(final BigDecimal idConf) throws MoadException {
        ConfiguracionImpl configuracion = null;
        try {
            // Extended read of one configuration by key, the single-row counterpart of the list
            // above.
            configuracion = configuracionesDAO.obtenerConfiguracionEXT(idConf);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFIGURACIONES_S", e);
            Logging.write(log, me);
            throw me;
        }

        return configuracion;
    }

    /**
     * {@inheritDoc} . 
     */
    public TipoHerramientaImpl obtenerTipoHerramienta(final BigDecimal idTipoHerramienta) throws MoadException {
        TipoHerramientaImpl tipoHerr = null;

        try {
            // Unlike obtenerTiposHerramienta, this method is not final, so a subclass may override
            // it.
            tipoHerr = tiposHerramientasDAO.obtenerTipoHerramienta(idTipoHerramienta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("TIPOSHERRAMIENTAS_S", e);
            Logging.write(log, me);
            throw me;
        }
       
        return tipoHerr;
    }

    @Override
    public ConfiguracionImpl obtenerConfiguracionActivaPorSistema(String sistemaTrewa) throws MoadException {
        // There is no try/catch here, so a DataAccessException from the DAO reaches the caller
        // unwrapped and unlogged.
        return configuracionesDAO.obtenerConfiguracionActivaPorSistema(sistemaTrewa);
    }

    @Override
    public ClaveCifradoImpl obtenerClaveCifradoPorIdHerramienta(BigDecimal idHerramienta) throws MoadException {
        // The key is looked up through the tool-instance DAO even though the argument is a tool
        // id. Exceptions pass through unwrapped, as in the method above.
        return instHerramientaDAO.obtenerClaveCifradoByIdHerramienta(idHerramienta);
    }

    @Override
    public ClaveCifradoImpl obtenerClaveCifradoPorIdProcedimiento(BigDecimal idProcedimiento) throws MoadException {
        // The only use of procedimientosDAO. It throws NullPointerException if
        // setProcedimientosDAO was never called.
        return procedimientosDAO.obtenerClaveCifradoByIdProcedimiento(idProcedimiento);
    }

} //end class
