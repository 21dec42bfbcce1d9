/*
 * Declares an update for FechaPresentacionConvocatoria and a lookup of one record by its
 * convocatoria id, not by its own id.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.model.FechaPresentacionConvocatoria;

import java.math.BigDecimal;

/**
 * Interfaz de Fechas de presentación de convocatoria
 * 
 *
 */
public interface IMoaddFechasPresConvDAO extends Dao {
	
	public int updateByPrimaryKey(FechaPresentacionConvocatoria fechaPresentacion);
	
	public FechaPresentacionConvocatoria selectByIdConvocatoria(BigDecimal idConvocatoria);
}
