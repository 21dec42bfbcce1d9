package es.ja.cice.pct.moad.exception;

/**
 * Excepción de negocio de la capa de acceso a datos: un mensaje y un código de error.
 */
public class MoadException extends Exception {

    private static final long serialVersionUID = 1L;

    /** Código de error. */
    private final String codigo;

    public MoadException(final String mensaje, final String codigo) {
        super(mensaje);
        this.codigo = codigo;
    }

    public MoadException(final String mensaje, final String codigo, final Throwable causa) {
        super(mensaje, causa);
        this.codigo = codigo;
    }

    public String getCodigo() {
        return codigo;
    }
}
