package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.VersionPresenta;

import java.math.BigDecimal;
import java.util.List;

/**
 * Declares the VersionPresenta operations keyed by a BigDecimal, plus a List lookup scoped by
 * another BigDecimal. Only insertarVersionPresenta declares the checked MoadException.
 */
public interface IMoaddVersionesPresentaDAO extends Dao{

    public abstract BigDecimal insertarVersionPresenta(
            VersionPresenta versionPresenta) throws MoadException;

    public abstract int actualizarVersionPresenta(VersionPresenta versionPresenta);

    public abstract int borrarVersionPresenta(BigDecimal id);

    public abstract VersionPresenta obtenerVersionPresenta(BigDecimal id);

    public abstract List<VersionPresenta> obtenerVersionesPresenta(
            BigDecimal idConvocatoria);

    /**
     * Shares the signature of borrarVersionPresenta, so callers choose between them by name.
     */
    public abstract int borrarFichero(BigDecimal id);
}
