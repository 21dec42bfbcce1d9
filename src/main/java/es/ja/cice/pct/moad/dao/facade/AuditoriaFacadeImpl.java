package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddAuditoriaDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Auditoria;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Wraps audit inserts so that data access errors reach callers as a MoadException with code
 * AUDITORIA_I, logged before the rethrow.
 */
public class AuditoriaFacadeImpl implements IAuditoriaFacade {

    /** Log. */
    private static final Logger log = LoggerFactory.getLogger(AuditoriaFacadeImpl.class);

    /** Implementación DAO. */
    private IMoaddAuditoriaDAO auditoriaDAO;

    public void setAuditoriaDAO(final IMoaddAuditoriaDAO auditoriaDAO) {
        this.auditoriaDAO = auditoriaDAO;
    }


    /** Método de inserción de la auditoría en el sistema.
     * @param auditoria Objeto auditoria con todos los datos que se quieren guardar.
     * @return Id de la auditoría registrada.
     */
    @Override
    public final BigDecimal insertarAuditoria(final Auditoria auditoria) throws MoadException {
        // On failure the catch always rethrows, so this null is returned only if the DAO itself
        // returns null.
        BigDecimal id = null;
        try {
            id = auditoriaDAO.insert(auditoria);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("AUDITORIA_I", e);
            Logging.write(log, me);
            throw me;
        }

        return id;
    }
}
