/*
 * Declares the four ENI catalogue lookups that DocumentosTramiteENIFacadeImpl implements:
 * elaboration states, document types, formats and documents of a trámite. Each returns a list or
 * fails with MoadException.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.DocumentoTramiteENI;
import es.ja.cice.pct.moad.model.EstadoElaboracionENI;
import es.ja.cice.pct.moad.model.FormatosDocENI;
import es.ja.cice.pct.moad.model.TipoDocumentalENI;

import java.util.List;

public interface IDocumentosTramiteENIFacade {
	
	public abstract List<EstadoElaboracionENI> obtenerListaEstadosElaboracionENI() throws MoadException;
	public abstract List<TipoDocumentalENI> obtenerListaTiposDocumentalENI() throws MoadException;
	public abstract List<FormatosDocENI> obtenerListaFormatosDocumentosENI() throws MoadException;
	/**
	 * The implementation in this package accepts a null or empty tramite and then lists without a
	 * filter.
	 */
	public abstract List<DocumentoTramiteENI> obtenerListaDocumentosTramite(String tramite) throws MoadException;
	
}
