/*
 * Declares the operations on annexes: insert, update and delete, fetching one by its id, and
 * listing those of a procedimiento. Each can fail with MoadException.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Anexo;

import java.math.BigDecimal;
import java.util.List;

public interface IAnexosFacade {
	
	public abstract BigDecimal insertarAnexo(final Anexo anexo) throws MoadException;
	public abstract int actualizarAnexo(final Anexo anexo) throws MoadException;
	public abstract int borrarAnexo(final BigDecimal idAnexo) throws MoadException;
	public abstract Anexo obtenerAnexo(final BigDecimal idAnexo) throws MoadException;
	public abstract List<Anexo> obtenerAnexos(final BigDecimal idProcedimiento) throws MoadException;

}
