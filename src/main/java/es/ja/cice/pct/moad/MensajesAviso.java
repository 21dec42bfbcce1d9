/*
 * String keys for password and key warning messages, where each constant's value is exactly its
 * own name, so a key reads the same in code, logs and lookups. The class is abstract and holds
 * only static constants, so it is used by name and not instantiated directly.
 */
package es.ja.cice.pct.moad;

public abstract class MensajesAviso {
	public static final String CONTRASENA_VA_A_EXPIRAR="CONTRASENA_VA_A_EXPIRAR";
	public static final String CONTRASENA_EXPIRA_HOY="CONTRASENA_EXPIRA_HOY";
	public static final String CONTRASENA_SIN_PERMISO="CONTRASENA_SIN_PERMISO";
	
	/**
	 * The CLAVE_ and PASSWORD_ groups carry the same five cases: no permission, wrong current
	 * value, wrong new value, new value not valid, and generated value not valid.
	 */
	public static final String CLAVE_SIN_PERMISO="CLAVE_SIN_PERMISO";
	public static final String CLAVE_ERRONEA="CLAVE_ERRONEA";
	public static final String CLAVE_NUEVA_ERRONEA="CLAVE_NUEVA_ERRONEA";
	public static final String CLAVE_NUEVA_NO_VALIDA="CLAVE_NUEVA_NO_VALIDA";
	public static final String CLAVE_NUEVA_GENERADA_NO_VALIDA="CLAVE_NUEVA_GENERADA_NO_VALIDA";
	
	public static final String PASSWORD_SIN_PERMISO="PASSWORD_SIN_PERMISO";
	public static final String PASSWORD_ERRONEO="PASSWORD_ERRONEO";
	public static final String PASSWORD_NUEVO_ERRONEO="PASSWORD_NUEVO_ERRONEO";
	public static final String PASSWORD_NUEVO_NO_VALIDO="PASSWORD_NUEVO_NO_VALIDO";
	public static final String PASSWORD_NUEVO_GENERADO_NO_VALIDO="PASSWORD_NUEVO_GENERADO_NO_VALIDO";
}
