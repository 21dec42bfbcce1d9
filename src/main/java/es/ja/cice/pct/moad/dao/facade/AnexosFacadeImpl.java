/*
 * Forwards each call to the injected anexos DAO. A Spring DataAccessException is turned into a
 * MoadException that carries an operation code, logged through Logging.write and rethrown. Other
 * exceptions pass through unwrapped. The DAO must be set through the setter before any call; if it
 * is null, Java throws a NullPointerException, which is not wrapped.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddAnexosDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Anexo;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

public class AnexosFacadeImpl implements IAnexosFacade {

    /** Log. */
    private static final Logger log = LoggerFactory.getLogger(AnexosFacadeImpl.class);

    /** Implementación DAO. */
    private IMoaddAnexosDAO anexosDAO;

    /**
     * Setter injection; the class has no constructor that takes the DAO.
     */
    public final void setAnexosDAO(final IMoaddAnexosDAO anexosDAO) {
        this.anexosDAO = anexosDAO;
    }

    @Override
    public final int actualizarAnexo(final Anexo anexo) throws MoadException {
        // The zero is never returned on failure, because the catch block always rethrows.
        int numFilas = 0;
        try {
            numFilas =  anexosDAO.actualizarAnexo(anexo);
        } catch (DataAccessException e) {
            // The suffix codes U, D, I, S and SS separate the operations, so a logged error shows
            // which call failed.
            MoadException me = ExceptionUtil.crearMoadException("ANEXOS_U", e);
            Logging.write(log, me);
            throw me;
        }
        return numFilas;
    }

    @Override
    public final int borrarAnexo(final BigDecimal idAnexo) throws MoadException {
        int numFilas = 0;
        try {
            numFilas =  anexosDAO.borrarAnexo(idAnexo);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("ANEXOS_D", e);
            Logging.write(log, me);
            throw me;
        }
        return numFilas;
    }

    @Override
    public final BigDecimal insertarAnexo(final Anexo anexo) throws MoadException {
        // Returns the DAO's key directly, with no local variable.
        try {
            return anexosDAO.insertarAnexo(anexo);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("ANEXOS_I", e);
            Logging.write(log, me);
            throw me;
        }
    }

    @Override
    public final Anexo obtenerAnexo(final BigDecimal idAnexo) throws MoadException {
        // Whatever the DAO returns for an unmatched id is passed on unchanged.
        Anexo anexo = null;
        try {
            anexo =  anexosDAO.obtenerAnexo(idAnexo);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("ANEXOS_S", e);
            Logging.write(log, me);
            throw me;
        }
        return anexo;
    }

    @Override
    public final List<Anexo> obtenerAnexos(final BigDecimal idVersionPresenta)
            throws MoadException {
        List<Anexo> lista = null;
        try {
            // Lists the anexos of one version; the DAO's list, or its null, is returned as is.
            lista =  anexosDAO.obtenerAnexos(idVersionPresenta);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("ANEXOS_SS", e);
            Logging.write(log, me);
            throw me;
        }
        return lista;
    }
}
