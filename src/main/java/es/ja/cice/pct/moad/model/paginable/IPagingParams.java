package es.ja.cice.pct.moad.model.paginable;

/**
 * Parámetros de paginación: página pedida (desde 1) y filas por página.
 */
public interface IPagingParams {

    Integer getPagina();

    Integer getFilasPagina();
}
