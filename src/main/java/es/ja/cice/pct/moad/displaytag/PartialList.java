package es.ja.cice.pct.moad.displaytag;

import es.ja.cice.pct.moad.model.paginable.IPagingParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Una página de filas que lleva además el total de filas de la consulta y los parámetros de
 * paginación con los que se obtuvo.
 * @param <T> Tipo de las filas
 */
public class PartialList<T> extends ArrayList<T> {

    private static final long serialVersionUID = 1L;

    /** Total de filas de la consulta. */
    private final int fullListSize;

    /** Parámetros de paginación. */
    private final IPagingParams parametros;

    public PartialList(final List<T> pagina, final int fullListSize, final IPagingParams parametros) {
        super(pagina);
        this.fullListSize = fullListSize;
        this.parametros = parametros;
    }

    public int getFullListSize() {
        return fullListSize;
    }

    public IPagingParams getParametros() {
        return parametros;
    }
}
