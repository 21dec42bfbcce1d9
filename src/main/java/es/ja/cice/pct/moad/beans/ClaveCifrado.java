/*
 * Contract for an encryption key record: a String key paired with the procedure name and
 * configuration name it belongs to.
 */
package es.ja.cice.pct.moad.beans;

public interface ClaveCifrado {

	public abstract String getNombreProcedimiento();

	public abstract void setNombreProcedimiento(String nombreProcedimiento);

	public abstract String getClaveCifrado();

	public abstract void setClaveCifrado(String claveCifrado);

	public abstract String getNombreConfiguracion();

	public abstract void setNombreConfiguracion(String nombreConfiguracion);

}
