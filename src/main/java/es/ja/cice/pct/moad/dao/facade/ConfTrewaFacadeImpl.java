package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddConfiguracionTrewaDAO;
import es.ja.cice.pct.moad.dao.IMoadrUsuarioConfTrewaDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionTrewa;
import es.ja.cice.pct.moad.model.relation.UsuarioConfTrewa;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Facade over two DAOs: configuracionTrewaDAO for the configurations and usuarioConfTrewaDAO for
 * their assignment to users. Each method wraps a DataAccessException in a MoadException with an
 * operation code, logs it and rethrows it.
 */
public class ConfTrewaFacadeImpl implements IConfTrewaFacade {

    /** Log. */
    private static final Logger log = LoggerFactory.getLogger(ConfTrewaFacadeImpl.class);

    /** Implementación DAO para las configuraciones Trewa. */
    private IMoaddConfiguracionTrewaDAO configuracionTrewaDAO;

    /** Implementación DAO para la relación entre usuarios y configuraciones Trewa. */
    private IMoadrUsuarioConfTrewaDAO usuarioConfTrewaDAO;

    /**
     * Both DAOs are set by setter injection. A method reached before its DAO is set throws a
     * NullPointerException that is not wrapped.
     */
    public void setConfiguracionTrewaDAO(
            final IMoaddConfiguracionTrewaDAO configuracionTrewaDAO) {
        this.configuracionTrewaDAO = configuracionTrewaDAO;
    }

    public void setUsuarioConfTrewaDAO(
            final IMoadrUsuarioConfTrewaDAO usuarioConfTrewaDAO) {
        this.usuarioConfTrewaDAO = usuarioConfTrewaDAO;
    }

    @Override
    public final void actualizarConfTrewa(final ConfiguracionTrewa modificado)
            throws MoadException {
        try {
            configuracionTrewaDAO.actualizarConfTrewa(modificado);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_U", e);
            Logging.write(log, me);
            throw me;
        }

    }

    @Override
    public final void borrarConfTrewa(final BigDecimal idConfTrewa)
            throws MoadException {
        try {
            // This method returns nothing, so the caller cannot tell whether a row matched
            // idConfTrewa.
            configuracionTrewaDAO.deleteByPrimaryKey(idConfTrewa);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_D", e);
            Logging.write(log, me);
            throw me;
        }
    }

    /**
     *  método que permite conceder una configuración Trewa a un usuario
     * @param idUsuarios identificador del usuario al que se le asigna la configuración
     * @param idConfTrewa identificador de la configuración Trewa que se le asigna al usuario
     */
    @Override
    public final BigDecimal concederConfTrewa(final BigDecimal idConfTrewa,
            final BigDecimal idUsuarios)
            throws MoadException {

        // The arguments arrive as idConfTrewa then idUsuarios, the reverse of the Javadoc's order.
        // Only these two ids are set on the new relation, and the identifier returned is whatever
        // the DAO insert gives back.
        UsuarioConfTrewa usuaConfTrewa = new UsuarioConfTrewa();
        usuaConfTrewa.setIdUsuarios(idUsuarios);
        usuaConfTrewa.setIdConfTrewa(idConfTrewa);

        try {
            return usuarioConfTrewaDAO.insert(usuaConfTrewa);
        } catch (DataAccessException e) {
            // Shares the code CONFTREWA_I with insertarConfTrewa, so the code alone does not tell
            // which insert failed.
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_I", e);
            Logging.write(log, me);
            throw me;
        }

    }


    /**
     * Método que sirve para insertar una configuración Trewa en el sistema.
     * @param nuevo Configuración Trewa que se quiere insertar.
     * @return Id de la configuración Trewa insertada.
     */
    @Override
    public final BigDecimal insertarConfTrewa(final ConfiguracionTrewa nuevo)
            throws MoadException {
        try {
            return configuracionTrewaDAO.insertarConfTrewa(nuevo);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_I", e);
            Logging.write(log, me);
            throw me;
        }
    }

    @Override
    public final int modificarUsuConfTrewa(final UsuarioConfTrewa usuConfTrewa)
            throws MoadException {
        try {
            return usuarioConfTrewaDAO.updateByPrimaryKey(usuConfTrewa);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("USU_CONFTREWA_U", e);
            Logging.write(log, me);
            throw me;
        }
    }

    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewa() throws MoadException {
        try {
            return configuracionTrewaDAO.obtenerConfTrewa();
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }
    }

    /**
     * Obtiene las configuraciones Trewa que se pueden asignar al usuario.
     */
    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewaAsignables(final BigDecimal idUsuario) throws MoadException {
        try {
            return configuracionTrewaDAO.obtenerConfTrewaAsignables(idUsuario);
        } catch (DataAccessException e) {
            // The same code CONFTREWA_S is used by the other configuration reads, except
            // obtenerConfTrewaUsuario.
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }

    }

    @Override
    public final ConfiguracionTrewa obtenerConfTrewa(final BigDecimal idConfTrewa) throws MoadException {
        try {
            // Whatever the DAO returns for an unknown id reaches the caller unchanged. No
            // not-found check is made here.
            return configuracionTrewaDAO.selectByPrimaryKey(idConfTrewa);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }
    }

    /**
     * Obtiene las configuraciones Trewa que tiene asignadas el usuario con identificador idUsuarios
     * @param idUsuarios identificador del usuario
     * @return Listado de configuraciones Trewa que tiene asignadas el usuario
     */
    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewaUsuario(final BigDecimal idUsuarios) throws MoadException {
        try {
            return configuracionTrewaDAO.obtenerConfTrewaUsuario(idUsuarios);
        } catch (DataAccessException e) {
            // Only this read uses CONFTREWA_MOADD_S, so any handling keyed on that code applies
            // here alone.
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_MOADD_S", e);
            Logging.write(log, me);
            throw me;
        }
    }

    @Override
    public final List<ConfiguracionTrewa> obtenerConfTrewaPorCdUsuario(String cdUsuario) throws MoadException {
        try {

            return configuracionTrewaDAO.obtenerConfTrewaPorCdUsuario(cdUsuario);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }
    }

    /**
     * Obtiene la relación entre usuario y configuración Trewa por su identificador.
     */
    @Override
    public final UsuarioConfTrewa obtenerUsuConfTrewa(final BigDecimal idUsuConfTrewa) throws MoadException {
        try {
            return usuarioConfTrewaDAO.selectByPrimaryKey(idUsuConfTrewa);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("USU_CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }

    }

    @Override
    public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaEXTPaginable(final Map map) throws MoadException {

        try {
            // The map is passed on unchanged. Its keys are whatever the DAO's paging query reads,
            // and none are checked here.
            return usuarioConfTrewaDAO.obtenerUsuarioConfTrewaPaginado(map);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("USU_CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }
    }

    @Override
    public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByUsuario(final String cdUsuarios) throws MoadException {
        try {
            // Looks up by the user's code, while obtenerUsuarioConfTrewaByIdUsuario below takes
            // the numeric id.
            return usuarioConfTrewaDAO.obtenerUsuarioConfTrewaByUsuario(cdUsuarios);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("USU_CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }
    }

    @Override
    public final List<UsuarioConfTrewa> obtenerUsuarioConfTrewaByIdUsuario(final BigDecimal idUsuario)
            throws MoadException {
        try {
            return usuarioConfTrewaDAO.obtenerUsuarioConfTrewaByIdUsuario(idUsuario);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("USU_CONFTREWA_S", e);
            Logging.write(log, me);
            throw me;
        }
    }



    /**
     * Método que obtiene los usuarios que tienen la misma configuración Trewa que la pasada por parámetro
     * @param idConfTrewa identificador de la configuración Trewa
     * @return Listado de usuarios con la misma configuración Trewa que el paso por parámetro
     */
    @Override
	public final List<UsuarioConfTrewa> usuariosMismoConfTrewa(BigDecimal idConfTrewa) throws MoadException {
        try {
            return usuarioConfTrewaDAO.usuariosMismoConfTrewa(idConfTrewa);
        } catch (DataAccessException e) {
            // Uses CONFTREWA_SS, which is distinct from the single-read code CONFTREWA_S.
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_SS", e);
            Logging.write(log, me);
            throw me;
        }
	}

    /**
     * Método que sirve para revocar las configuraciones trewa asignadas a un usuario.
     */
    @Override
    public final int revocarConfTrewa(final BigDecimal idUsuarios)
            throws MoadException {
        // Revokes every configuration of the user in one call and returns the DAO's count. A
        // failure rethrows, so the initial zero is never returned.
        int numConfTrewa = 0;
        try {
            numConfTrewa =  usuarioConfTrewaDAO.revocarConfTrewaUsuario(idUsuarios);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_D", e);
            Logging.write(log, me);
            throw me;
        }
        return numConfTrewa;
    }



    @Override
    public final void revocarUsuConfTrewa(final BigDecimal idUsuConfTrewa)
            throws MoadException {
        try {
            // Revokes one assignment by its own relation id, not by user or configuration.
            usuarioConfTrewaDAO.revocarUsuConfTrewa(idUsuConfTrewa);
        } catch (DataAccessException e) {
            // CONFTREWA_D is shared by borrarConfTrewa and all three revocations, so the code does
            // not identify which one failed.
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_D", e);
            Logging.write(log, me);
            throw me;
        }

    }

    /**
     * Permite revocar una configuración Trewa a un usuario.
     * @param idConfTrewa Id de la configuración Trewa que se quiere revocar.
     * @param idUsuarios Id del usuario al que se le quiere revocar la configuración Trewa.
     */
    @Override
    @Deprecated
    public final void revocarConfTrewa(final BigDecimal idConfTrewa, final BigDecimal idUsuarios)
            throws MoadException {
        try {
            // Arguments go to the DAO in the same order, configuration first and user second.
            // Swapping them would still compile, since both are BigDecimal.
            usuarioConfTrewaDAO.revocarConfTrewaUsuario(idConfTrewa, idUsuarios);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("CONFTREWA_D", e);
            Logging.write(log, me);
            throw me;
        }
    }

}
