/*
 * Declares insert, update, delete and lookup of DocsAsociados records, a per-procedure list, and a
 * list of EstadosObligatorios that takes no argument.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.DocsAsociados;
import es.ja.cice.pct.moad.model.EstadosObligatorios;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Documentos asociados
 * 
 * 
 */
public interface IMoaddDocsAsociadosDAO extends Dao {

	public BigDecimal insertarDocsAsociado(DocsAsociados docsAsociado) throws MoadException;

	public int actualizarDocsAsociado(DocsAsociados docsAsociado);

	public int borrarDocsAsociado(BigDecimal idDocsAsociado);

	public DocsAsociados obtenerDocsAsociado(BigDecimal idDocsAsociado);

	/**
	 * Takes a procedure id, not a DocsAsociados id.
	 */
	public List<DocsAsociados> obtenerDocsAsociadosPorProcedimiento(BigDecimal idProcedimiento);

	/**
	 * Returns a different model type from the rest of the interface.
	 */
	public List<EstadosObligatorios> obtenerEstadosObligatorios();

}
