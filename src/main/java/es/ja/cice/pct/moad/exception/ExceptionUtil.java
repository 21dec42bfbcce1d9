package es.ja.cice.pct.moad.exception;

/**
 * Construcción de las excepciones de negocio a partir de un código de error.
 */
public final class ExceptionUtil {

    private ExceptionUtil() {
    }

    /**
     * Crea una MoadException con el código dado como código y como mensaje.
     * @param codigo Código de error
     * @return MoadException
     */
    public static MoadException crearMoadException(final String codigo) {
        return new MoadException(codigo, codigo);
    }

    /**
     * Crea una MoadException con el código dado que envuelve la causa.
     * @param codigo Código de error
     * @param causa Excepción original
     * @return MoadException
     */
    public static MoadException crearMoadException(final String codigo, final Throwable causa) {
        return new MoadException(codigo + ": " + causa.getMessage(), codigo, causa);
    }
}
