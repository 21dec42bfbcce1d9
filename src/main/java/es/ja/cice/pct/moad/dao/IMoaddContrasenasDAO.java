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
	public BigDecimal insertarContrasena(String password);
	
	/**
	 * Both checks take two Strings and then two ints in the same order. Swapping password with
	 * passMod, or numeroAnteriores with dias, still compiles.
	 */
	public boolean estaRepetida(String password, String passMod, int numeroAnteriores, int dias);

	boolean estaRepetidaParaUsuario(String password, String passMod, int numeroAnteriores, int dias);
}
