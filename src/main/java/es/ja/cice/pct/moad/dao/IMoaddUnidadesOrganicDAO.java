/*
 * Declares the UnidadOrganicaImpl operations an implementation must provide. Single-record methods
 * are keyed by a BigDecimal or a String code, and the lookups return Lists. One method returns the
 * separate UnidadOrganicaArbol view type. Only insertar declares the checked MoadException.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.UnidadOrganicaImpl;
import es.ja.cice.pct.moad.model.view.UnidadOrganicaArbol;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddUnidadesOrganicDAO extends Dao {

	public abstract BigDecimal insertar(UnidadOrganicaImpl unidadOrganica) throws MoadException;
	
	public abstract int modificarPorClave(UnidadOrganicaImpl unidadOrganica);
	
	/**
	 * Same signature as modificarPorClave, so callers choose by name alone.
	 */
	public abstract int modificarPorClaveSelectivo(UnidadOrganicaImpl unidadOrganica);
	
	public abstract UnidadOrganicaImpl obtenerPorClave(BigDecimal idUnidadOrganica);
	
	public int eliminarPorClave(BigDecimal idUnidadOrganica);

	public abstract List<UnidadOrganicaImpl> obtenerUnidadesOrganicas();

	public abstract UnidadOrganicaImpl obtenerUniOrgPorCodigo(
			String cdUnidadOrganica);

	/**
	 * Takes the same BigDecimal type as obtenerPorClave but returns a List instead of one record.
	 */
	public abstract List<UnidadOrganicaImpl> obtenerUniOrgDependientes(
			BigDecimal idUnidadOrganica);

	public abstract List<UnidadOrganicaImpl> obtenerUniOrgNivelRaiz();

	/**
	 * Returns the view type UnidadOrganicaArbol, not UnidadOrganicaImpl, so its results cannot be
	 * passed to the methods above.
	 */
	public abstract List<UnidadOrganicaArbol> obtenerArbol();
}
