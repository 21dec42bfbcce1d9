/*
 * Declares the Tramite operations an implementation must provide. Insert and existeTramite declare
 * the checked MoadException. The others return an int, one Tramite or a List, with no checked
 * exception.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Tramite;

import java.math.BigDecimal;
import java.util.List;

public interface IMoaddTramitesDAO extends Dao{

	public abstract BigDecimal insert(Tramite tramite) throws MoadException;

	public abstract int updateByPrimaryKeySelective(Tramite tramite);

	public abstract Tramite selectByPrimaryKey(BigDecimal idTramite);

	public abstract int deleteByPrimaryKey(BigDecimal idTramite);

	public abstract List<Tramite> obtenerTramitesPorProcedimiento(BigDecimal idProcedimiento);

	/**
	 * The only method here that takes two BigDecimal keys.
	 */
	public abstract int borrarTramiteProced(BigDecimal idTramite, BigDecimal idProcedimiento);

	/**
	 * Returns a Tramite rather than a boolean, and declares MoadException.
	 */
	public abstract Tramite existeTramite(String cdTramite) throws MoadException;

	/**
	 * A Tramite serves as the filter argument.
	 */
	public abstract List<Tramite> obtenerTramitesFiltrados(Tramite tramite);

}
