package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.DocumentoTramiteENI;
import es.ja.cice.pct.moad.model.EstadoElaboracionENI;
import es.ja.cice.pct.moad.model.FormatosDocENI;
import es.ja.cice.pct.moad.model.TipoDocumentalENI;

import java.util.List;

/**
 * Unlike most other interfaces here it does not extend Dao, so it cannot be passed where a Dao is
 * expected.
 */
public interface IMoadrDocumentosENIDAO{
	
	public abstract List<EstadoElaboracionENI> obtenerEstadosElaboracionENI();

	public abstract List<FormatosDocENI> obtenerFormatosDocENI();

	public abstract List<TipoDocumentalENI> obtenerTiposDocumentalENI();

	public abstract List<DocumentoTramiteENI> obtenerDocumentosTramitesENI();

	public abstract List<DocumentoTramiteENI> obtenerDocumentosTramitesENIByTramite(String idTramite);

}
