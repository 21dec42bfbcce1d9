/*
 * Declares insert, update, delete and lookup of Aplicacion by a BigDecimal id, with two list
 * queries: every application, or those of one procedure.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Aplicacion;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz de Aplicaciones
 * 
 * 
 */
public interface IMoaddAplicacionesDAO extends Dao {

	/**
	 * Only insertion declares MoadException; the other methods declare no checked exception.
	 */
	public BigDecimal insertarAplicacion(Aplicacion aplicacion) throws MoadException;

	public int actualizarAplicacion(Aplicacion aplicacion);

	public int borrarAplicacion(BigDecimal idAplicacion);

	public Aplicacion obtenerAplicacion(BigDecimal idAplicacion);

	public List<Aplicacion> obtenerAplicaciones();

	public List<Aplicacion> obtenerAplicacionesPorProcedimiento(BigDecimal idProcedimiento);
}
