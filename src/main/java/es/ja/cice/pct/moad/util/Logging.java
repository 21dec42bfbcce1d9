package es.ja.cice.pct.moad.util;

import es.ja.cice.pct.moad.exception.MoadException;

import org.slf4j.Logger;

/**
 * Escritura en el log de mensajes de depuración y de excepciones de negocio.
 */
public final class Logging {

    private Logging() {
    }

    /**
     * Escribe un mensaje de depuración si el log lo tiene activo.
     * @param log Logger
     * @param mensaje Mensaje
     */
    public static void debug(final Logger log, final String mensaje) {
        if (log.isDebugEnabled()) {
            log.debug(mensaje);
        }
    }

    /**
     * Escribe una excepción de negocio como error, con su código y su causa.
     * @param log Logger
     * @param e Excepción
     */
    public static void write(final Logger log, final MoadException e) {
        log.error("[" + e.getCodigo() + "] " + e.getMessage(), e.getCause());
    }
}
