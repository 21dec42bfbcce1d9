/*
 * Declares the ProcedimientoImpl operations an implementation must provide, plus lookups for
 * related types: OrdenImpl, TipoProcedimiento and ClaveCifradoImpl. Single-record methods take a
 * BigDecimal, while most lookups return a List or one ProcedimientoImpl. Filter arguments come as
 * Strings, a typed Map, a boolean flag or a ProcedimientoImpl. Only insert declares the checked
 * MoadException.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.OrdenImpl;
import es.ja.cice.pct.moad.model.ProcedimientoImpl;
import es.ja.cice.pct.moad.model.TipoProcedimiento;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Extending Dao lets implementations be handled anywhere a Dao is expected.
 */
public interface IMoaddProcedimientosDAO extends Dao {

	/**
	 * Returns a BigDecimal and is the only method in this interface that obliges callers to handle
	 * MoadException.
	 */
	public abstract BigDecimal insert(ProcedimientoImpl procedimiento)
			throws MoadException;

	public abstract int updateByPrimaryKey(ProcedimientoImpl procedimiento);

	public abstract ProcedimientoImpl selectByPrimaryKey(
			BigDecimal idProcedimiento);

	public abstract int deleteByPrimaryKey(BigDecimal idProcedimiento);

	public abstract List<ProcedimientoImpl> obtenerProcedimientos();

	public abstract List<ProcedimientoImpl> obtenerProcedimientosPorCdUsuario(
			String cdUsuario);

	public abstract List<ProcedimientoImpl> selectProcedimientosPerfilesDefecto();

	public abstract ProcedimientoImpl obtenerDatosBasicosProcedimiento(
			BigDecimal idProcedimiento);

	public abstract ProcedimientoImpl obtenerProcedimientoPorPerfil(
			BigDecimal idPerfil);

	public abstract ProcedimientoImpl obtenerProcedimientoPorConvocatoria(
			BigDecimal idConvocatoria);

	public abstract ProcedimientoImpl obtenerProcedimientoPorOrden(BigDecimal idOrden);

	public abstract ProcedimientoImpl obtenerProcedimientoPorNombrePerfilIdOrden(
			String cdNombreTrewa, BigDecimal idOrden);

	public abstract List<ProcedimientoImpl> obtenerProcedimientosAdministrables();

	public abstract List<ProcedimientoImpl> obtenerProcedimientosPorUsuario(
			String cdUsuario);
	
	public abstract List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionEXT(String aplicacion);

	/**
	 * Differs from the String-only lookups by its boolean argument, the one flag parameter in this
	 * interface.
	 */
	public abstract List<ProcedimientoImpl> obtenerProcedimientosPorAplicacionSimple(String aplicacion, boolean recuperarFichero);

	/**
	 * Takes a Map typed as String to Object, so keys are checked at compile time but values are
	 * not.
	 */
	public abstract List<ProcedimientoImpl> obtenerProcedimientosAutorizacionEXT(Map<String, Object> filtros);
	
	public abstract int borrarFicheroAdjunto(BigDecimal idProcedimiento);

	public abstract List<ProcedimientoImpl> obtenerProcedimientosEXT();

	/**
	 * Belongs to this interface, yet returns OrdenImpl objects rather than ProcedimientoImpl.
	 */
	public abstract List<OrdenImpl> obtenerOrdenesEXT(BigDecimal idProcedimiento);

	public abstract List<ProcedimientoImpl> obtenerProcedimientosPorAplicacion(String cdAplicacion);

	public abstract List<ProcedimientoImpl> obtenerProcedimientosPorNombre(String nombre);
	
	/**
	 * The argument is itself a ProcedimientoImpl, used here as the query input, and the result is
	 * a single ProcedimientoImpl.
	 */
	public abstract ProcedimientoImpl obtenerProcedimientoPorSistemaTrewa(ProcedimientoImpl procedimiento);

	public abstract List<TipoProcedimiento> obtenerTiposProcedimiento();

	public abstract TipoProcedimiento obtenerTipoProcedimientoById(BigDecimal idTipoProcedimiento);

	public abstract ClaveCifradoImpl obtenerClaveCifradoByIdProcedimiento(BigDecimal id);

	/**
	 * Returns an int and declares no checked exception, unlike insert, even though it also adds
	 * data.
	 */
	public abstract int insertClave(String clave, BigDecimal idProcedimiento);

}
