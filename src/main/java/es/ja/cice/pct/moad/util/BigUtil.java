package es.ja.cice.pct.moad.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class BigUtil {

	
	/**
	 * True si los numeros son iguales
	 * @param n1
	 * @param n2
	 * @return
	 */
	public static boolean esIgual(BigDecimal n1, BigDecimal n2){
		// compareTo ignores scale, so 2.0 and 2.00 are equal here, unlike equals. A null argument
		// throws.
		if ( n1.compareTo(n2)==0 ) return true;
		return false;
	}
	
	
	/**
	 * true si n1 es mayor
	 * @param n1
	 * @param n2
	 * @return
	 */
	public static boolean esMayor(BigDecimal n1, BigDecimal n2){
		// BigDecimal.compareTo returns exactly -1, 0 or 1, so testing for 1 is enough.
		if ( n1.compareTo(n2)==1 ) return true;
		return false;
	}
	/**
	 * true si n1 es mayor
	 * @param n1
	 * @param n2
	 * @return
	 */
	public static boolean esMayor(BigDecimal n1, int n2){
		return esMayor(n1, new BigDecimal(n2));
	}
	/**
	 * true si n1 es mayor
	 * @param n1
	 * @param n2
	 * @return
	 */
	public static boolean esMayor(int n1, BigDecimal n2){
		return esMayor(new BigDecimal(n1), n2);
	}
	
	/**
	 * true si n1 es positivo
	 * @param n1
	 * @return
	 */	
	public static boolean esPositivo(BigDecimal n1){
		if (  BigDecimal.ZERO.compareTo(n1)==-1 ) return true;
		return false;
	}

	/**
	 * true si n1 es negativo
	 * @param n1
	 * @return
	 */	
	public static boolean esNegativo(BigDecimal n1){
		if (  BigDecimal.ZERO.compareTo(n1)==1 ) return true;
		return false;
	}

	/**
	 * true si n1 es cero
	 * @param n1
	 * @return
	 */
	public static boolean esCero(BigDecimal n1){
		if (  BigDecimal.ZERO.compareTo(n1)==0 ) return true;
		return false;
	}
	
	
	/**
	 * Devuelve true si es mayor que 0, 0 y inferiores no
	 * @param n1
	 * @return
	 */
	public static boolean esIdValida(BigDecimal n1){
		// Null counts as invalid, as do zero and negatives, e.g. 0 and -3.
		if ( n1!=null && BigDecimal.ZERO.compareTo(n1)==-1 ) return true;
		return false;
	}

	
	/**
	 * Devuelve un BigDecimal, y en caso de error devolvera 0
	 * @return
	 */
	public static BigDecimal parseBigDecimal(Object object){
		BigDecimal result=null;
		try{
			// The cast is inside the try, so a null, a non-String or unparsable text all give
			// ZERO, never an exception.
			result = new BigDecimal((String)object);
		}catch(Exception e){
			result = BigDecimal.ZERO;
		}
		
		return result; 
	}
	
	
	public static String toString(BigDecimal n){
		return (n!=null)?n.toString():"";
	}
	
	public static String toString(BigDecimal n, String formato){
		String result="";
		
		if (n!=null){
			// The pattern is parsed anew on each call, and a null number gives "".
			DecimalFormat formateador = new DecimalFormat(formato);
			result = formateador.format(n);
		}
		
		return result;
	}

	
	
}
