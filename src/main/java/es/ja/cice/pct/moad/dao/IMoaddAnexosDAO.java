/*
 * Declares insert, update, delete and lookup of Anexo records by a BigDecimal id, plus a list
 * scoped to a procedure.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Anexo;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Anexos
 * 
 * 
 */
public interface IMoaddAnexosDAO extends Dao {

	public BigDecimal insertarAnexo(Anexo anexo) throws MoadException;

	public int actualizarAnexo(Anexo anexo);

	public int borrarAnexo(BigDecimal idAnexo);

	public Anexo obtenerAnexo(BigDecimal idAnexo);

	/**
	 * Takes a procedure id, not an annex id.
	 */
	public List<Anexo> obtenerAnexos(BigDecimal idProcedimiento);
}
