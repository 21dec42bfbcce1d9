/*
 * Declares the operations on listados and their campos: insert, update and delete for each, and
 * lookups of listados by id, by system code or by procedimiento. It also associates listados with
 * procedimientos. Inserts return a BigDecimal, while updates and deletes return nothing.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.CampoListadoImpl;
import es.ja.cice.pct.moad.model.ListadoImpl;

import java.math.BigDecimal;
import java.util.List;

public interface IListadosFacade {
	
	public abstract BigDecimal insertarListado(final ListadoImpl listado) throws MoadException;
	public abstract void actualizarListado(final ListadoImpl listado) throws MoadException;
	public abstract void borrarListado(final BigDecimal idListado) throws MoadException;
	
	public abstract BigDecimal insertarCampo(final CampoListadoImpl campo) throws MoadException;
	public abstract void actualizarCampo(final CampoListadoImpl campo) throws MoadException;
	public abstract void borrarCampo(final BigDecimal idCampo) throws MoadException;
	
	public abstract ListadoImpl obtenerListado(final BigDecimal idListado) throws MoadException;
	public abstract List<ListadoImpl> obtenerListados(final String sistema) throws MoadException;
	public abstract List<ListadoImpl> obtenerListadosDeProcedimiento(final BigDecimal idProcedimiento) throws MoadException;
	public abstract CampoListadoImpl obtenerCampo(final BigDecimal idCampo) throws MoadException;
	public abstract List<CampoListadoImpl> obtenerCampos(final BigDecimal idListado) throws MoadException;
	/**
	 * obtenerCampos and obtenerCamposListado have the same signature, so only the name
	 * distinguishes them.
	 */
	public abstract List<CampoListadoImpl> obtenerCamposListado(final BigDecimal idListado) throws MoadException;
	
	/*Relacion ListadoProcedimiento*/
	public abstract BigDecimal asociarListadoAProcedimiento(final BigDecimal idListado, final BigDecimal idProcedimiento) throws MoadException;
	public abstract void revocarListadoAProcedimiento(final BigDecimal idListado, final BigDecimal idProcedimiento) throws MoadException;
	public abstract List<ListadoImpl> obtenerListadoNotProcedimiento(BigDecimal idProcedimiento) throws MoadException;
	/**
	 * Takes the same id as obtenerListado but is declared as a separate operation.
	 */
	public abstract ListadoImpl obtenerListadoConCampos(BigDecimal idListado) throws MoadException;
}
