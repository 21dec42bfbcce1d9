package es.ja.cice.pct.moad.dao;

import java.math.BigDecimal;

/**
 * Interfaz de Contrasenas
 * 
 *
 */
public interface IMoaddContrasenasDAO extends Dao {
	
	/**
	 * Declares no checked exception, unlike the inserts in the other DAOs.
	 */
	public BigDecimal insertarContrasena(String cdUsuario);
	
	/**
	 * Both checks take two Strings and then two ints in the same order. Swapping contrasena with
	 * the user, or diasAntiguedad with nUltimas, still compiles.
	 */
	public boolean estaRepetida(String contrasena, String cdUsuario, int diasAntiguedad, int nUltimas);

	boolean estaRepetidaParaUsuario(String contrasena, String usuario, int diasAntiguedad, int nUltimas);
}
