package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrDocumentosENIDAO;
import es.ja.cice.pct.moad.model.DocumentoTramiteENI;
import es.ja.cice.pct.moad.model.EstadoElaboracionENI;
import es.ja.cice.pct.moad.model.FormatosDocENI;
import es.ja.cice.pct.moad.model.TipoDocumentalENI;

import java.io.Serializable;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Read-only DAO over the ENI catalogues. Each method runs one mapped query and returns its rows
 * unchanged.
 */
public class MoadrDocumentosENIDAOImpl extends SqlSessionDaoSupport implements IMoadrDocumentosENIDAO, Serializable {

	/**
	 * Keep this value fixed so that serialized instances stay compatible with this class.
	 */
	private static final long serialVersionUID = -508851987704379224L;

	/**
	 * Obtiene la lista de estados de elaboración de documento admitidos en el documento ENI.
	 * 
	 * @return Lista de estados.
	 */
	@Override
	public List<EstadoElaboracionENI> obtenerEstadosElaboracionENI(){
		// MyBatis returns an empty list, never null, when the catalogue has no rows.
		return this.getSqlSession().selectList(
				"MOADR_ENI_ESTADO_ELABORACION.obtenerEstadosElaboracion");
	}

	/**
	 * Obtiene la lista de formatos de archivo de documento admitidos en el documento ENI.
	 * 
	 * @return Lista de formatos.
	 */
	@Override
	public List<FormatosDocENI> obtenerFormatosDocENI(){
		return this.getSqlSession().selectList(
				"MOADR_ENI_FORMATOS_DOC.obtenerFormatosDoc");
	}

	/**
	 * Obtiene la lista de tipos de documental admitidos en el documento ENI.
	 * 
	 * @return Lista de tipos documental.
	 */
	@Override
	public List<TipoDocumentalENI> obtenerTiposDocumentalENI(){
		return this.getSqlSession().selectList(
				"MOADR_ENI_TIPO_DOCUMENTAL.obtenerTiposDocumentales");
	}

	/**
	 * Obtiene la lista de documentos de tramite admitidos en el documento ENI.
	 * 
	 * @return Lista de documentos de tramite.
	 */
	@Override
	public List<DocumentoTramiteENI> obtenerDocumentosTramitesENI(){
		return this.getSqlSession().selectList(
				"MOADR_ENI_DOCU_TRAMITA.obtenerDocumentosTramite");
	}

	/**
	 * Obtiene la lista de documentos de tramite admitidos en el documento ENI
	 * para un tramite.
	 * @return Lista de documentos de tramite.
	 */
	@Override
	public List<DocumentoTramiteENI> obtenerDocumentosTramitesENIByTramite(String idTramite){
		// The identifier is a String and is passed as the only parameter. A null value is
		// forwarded as it is.
		return this.getSqlSession().selectList(
				"MOADR_ENI_DOCU_TRAMITA.obtenerByTramite" , idTramite);
	}

}
