/*
 * Declares assignment and revocation of identification types on a profile, plus two profile-keyed
 * lookups that return TipoIdentificacion models rather than the link type.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoIdentificacion;
import es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil;

import java.math.BigDecimal;
import java.util.List;

public interface IMoadrTipoIdentificaPerfilDAO extends Dao {
    BigDecimal asignarTipoIdentificacionPerfil(TipoIdentificaPerfil tipoIdentificaPerfil) throws MoadException;

    void revocarTipoIdentificacionPerfil(TipoIdentificaPerfil tipoIdentificaPerfil);

    /**
     * Lists the types that can still be assigned to the profile; the next method lists those
     * already assigned.
     */
    List<TipoIdentificacion> obtenerTiposIdentificacionAsignablesAPerfil(BigDecimal idPerfil);

    List<TipoIdentificacion> obtenerTiposIdentificacionAsignadosAPerfil(BigDecimal idPerfil);

}
