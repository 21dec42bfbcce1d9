/*
 * Serves the ENI catalogue lookups (elaboration states, document types, formats and the documents
 * of a trámite) by passing each query to one injected DAO. Each method calls the DAO and returns
 * its list unchanged. If the DAO throws any Exception or Error, the method wraps it with
 * ExceptionUtil.crearMoadException under its own key, logs it at error level and rethrows it. The
 * DAO must be set through the setter before any query runs.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoadrDocumentosENIDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.DocumentoTramiteENI;
import es.ja.cice.pct.moad.model.EstadoElaboracionENI;
import es.ja.cice.pct.moad.model.FormatosDocENI;
import es.ja.cice.pct.moad.model.TipoDocumentalENI;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DocumentosTramiteENIFacadeImpl implements IDocumentosTramiteENIFacade {
	
	/** Logger. */
	private static final Logger log = LoggerFactory.getLogger(DocumentosTramiteENIFacadeImpl.class);
	
	/**
	 * Set only through setDocumentosENIDAO. If it is still null when a query runs, the
	 * NullPointerException is caught like any other failure and reaches the caller as a
	 * MoadException.
	 */
	private IMoadrDocumentosENIDAO documentosENIDAO;
	
	public void setDocumentosENIDAO(IMoadrDocumentosENIDAO documentosENIDAO) {
		this.documentosENIDAO = documentosENIDAO;
	}

	@Override
	public List<EstadoElaboracionENI> obtenerListaEstadosElaboracionENI() throws MoadException{
		List<EstadoElaboracionENI> lista = null;
		try {
			lista = documentosENIDAO.obtenerEstadosElaboracionENI();
		}catch (Exception | Error e) {
			MoadException me = ExceptionUtil.crearMoadException("ENI_ESTADO_ELABORACION_LISTA", e);
			log.error(me.getMessage(), me);
			// The catch also covers Error, so even a JVM error leaves this method as the checked
			// MoadException.
			throw me;
		}
		return lista;
	}
	
	@Override
	public List<TipoDocumentalENI> obtenerListaTiposDocumentalENI() throws MoadException{
		List<TipoDocumentalENI> lista = null;
		try {
			lista = documentosENIDAO.obtenerTiposDocumentalENI();
		}catch (Exception | Error e) {
			MoadException me = ExceptionUtil.crearMoadException("ENI_TIPO_DOCUMENTAL_LISTA", e);
			log.error(me.getMessage(), me);
			throw me;
		}
		return lista;
	}
	
	@Override
	public List<FormatosDocENI> obtenerListaFormatosDocumentosENI() throws MoadException{
		List<FormatosDocENI> lista = null;
		try {
			lista = documentosENIDAO.obtenerFormatosDocENI();
		}catch (Exception | Error e) {
			MoadException me = ExceptionUtil.crearMoadException("ENI_FORMATOS_DOC_LISTA", e);
			log.error(me.getMessage(), me);
			throw me;
		}
		return lista;
	}
	
	@Override
	public List<DocumentoTramiteENI> obtenerListaDocumentosTramite(String tramite) throws MoadException{
		List<DocumentoTramiteENI> lista = null;
		try {
			// A null or empty tramite lists documents without a filter. A value made only of
			// spaces, such as " ", is not empty, so it goes to the by-trámite query.
			if(tramite!=null && !tramite.isEmpty()) {
				lista = documentosENIDAO.obtenerDocumentosTramitesENIByTramite(tramite);
			}else {
				lista = documentosENIDAO.obtenerDocumentosTramitesENI();
			}
			
		}catch (Exception | Error e) {
			// This key is used for both branches, including the unfiltered listing.
			MoadException me = ExceptionUtil.crearMoadException("ENI_DOCUMENTO_TRAMITE_LISTA_POR_TRAMITE", e);
			log.error(me.getMessage(), me);
			throw me;
		}
		return lista;
	}

}
