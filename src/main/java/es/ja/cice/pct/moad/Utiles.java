package es.ja.cice.pct.moad;

import es.ja.cice.pct.moad.util.BigUtil;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utiles {
	
	private static final int DNI_LENGTH = 9;

	/**
	 * Returns true only when the whole string is at least n word characters. With n=0 an empty
	 * string matches.
	 */
	public static boolean esAlfanumerica(String cadena, int n){		
		// Example: n=3 gives the pattern \w{3,}. Java's \w covers only ASCII letters, digits and
		// underscore, so "ÁREA" or "A B" give false.
		String patron = String.format("\\w{%s,}",new Integer(n));
        Pattern p = Pattern.compile(patron);
        Matcher m = p.matcher(cadena);
        return m.matches();
    }

    /**
     * Minimum length 0, so "" returns true.
     */
    public static boolean esAlfanumerica(String cadena){
        return Utiles.esAlfanumerica(cadena, 0);
    }
    
	/**
	 * Devuelve el cdUsuario de un usuario público formado por el 
	 * prefijo PFL_ y la clave primaria del Perfil. Para realizar 
	 * el formateo del id del perfil se utiliza un patrón de 6 
	 * caracteres.
	 * @param idPerfilPublico Id del perfil del usuario público.
	 * @return cdUsuario del usuario público.
	 */
	public static String getCdUsuarioPublico(BigDecimal idPerfilPublico){
		StringBuilder result = new StringBuilder("PFL_");
		
		result.append(BigUtil.toString(idPerfilPublico, "######"));
	
		return result.toString();
	}
	
	/**
	 * Devuelve el nombre completo de un usuario
	 * @param nombre Nombre del usuario
	 * @param apellido1 Primer apellido del usuario.
	 * @param apellido2 Segundo apellido del usuario.
	 * @return Concatenación del apellido1 el apellido2 y el nombre.
	 */
	public static String getNombreCompleto(String nombre,String apellido1, String apellido2)
	{
		StringBuffer sb = new StringBuffer();
		
		// Example: ("Ana", "Ruiz", "Gil") gives "Ruiz Gil, Ana". A null part is appended as the
		// text "null".
		sb.append(apellido1).append(" ").append(apellido2).append(",").append(" ").append(nombre);
		
		return sb.toString();
	}
	/**
	 * Comprueba que un NIE es correcto.
	 * @param nie El NIE a comprobar.
	 * @return <code>true</code> si es correcto <code>false</code> en otro caso. 
	 */
	public static boolean esNIECorrecto(String nie){	
		boolean esNieValido = false;
		
		// Only an X or x prefix is checked. Any other first letter returns false, and an empty
		// string throws StringIndexOutOfBoundsException.
		if(nie.charAt(0) == 'X' || nie.charAt(0) == 'x')
		{
			// Putting '0' in place of X keeps the length at 9, so the NIF rules apply to the same
			// digits. Example: "X1234567L" becomes "01234567L".
			String nieCasteado = '0' + nie.substring(1);
			esNieValido = esNIFCorrecto(nieCasteado);
		}
			
		return esNieValido;
	} 
	/**
	 * Comprueba que un NIF es correcto.
	 * @param dni El NIF a comprobar.
	 * @return <code>true</code> si es correcto <code>false</code> en otro caso. 
	 */
	public static boolean esNIFCorrecto(String dni){
	    boolean correcto = true;
	    // The index is taken modulo letras.length-1, which is 23.
	    final char[] letras = new char[]{'T', 'R', 'W', 'A', 'G', 'M', 'Y', 'F', 'P', 
	                               'D', 'X', 'B', 'N', 'J', 'Z', 'S', 'Q', 
	                               'V', 'H', 'L', 'C', 'K', 'E', 'T'};

	    // Compruebo la longitud
	    if (dni.length() != DNI_LENGTH)    
	        return false;
	    
	    try {

	        // The first eight characters must parse as an int. Letters there throw
	        // NumberFormatException, and a leading minus sign gives a negative index; both give false.
	        int numero = Integer.parseInt(dni.substring(0, dni.length()-1));
	        
	        String letraCadena = (new Character(dni.charAt(dni.length() - 1))).toString();
	                
	        // The comparison ignores case. Example: 12345678 % 23 = 14 and letras[14] is 'Z', so
	        // "12345678Z" and "12345678z" both pass.
	        if (!letraCadena.equalsIgnoreCase(letras[numero % (letras.length-1)] + "")){
	        	correcto = false;
	        }         	                                                
	    } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
	        correcto = false;
	    }
	  
	    return correcto;
	}
	
	/**
	 * Elimina acentos
	 * @param text String al que se quiere sustuir el acento
	 * @return String
	 */
	public static String removeAccents(String text) {
		// Only uppercase vowels with acute, grave, circumflex or diaeresis are replaced. Lowercase
		// letters and Ñ stay as they are. text must not be null.
		String texto = text;
		
		//Capitales
		texto = texto.replace('Á','A');
		texto = texto.replace('É','E');
		texto = texto.replace('Í','I');
		texto = texto.replace('Ó','O');
		texto = texto.replace('Ú','U');
		
		
		texto = texto.replace('À','A');
		texto = texto.replace('È','E');
		texto = texto.replace('Ì','I');
		texto = texto.replace('Ò','O');
		texto = texto.replace('Ù','U');
		
		texto = texto.replace('Â','A');
		texto = texto.replace('Ê','E');
		texto = texto.replace('Î','I');
		texto = texto.replace('Ô','O');
		texto = texto.replace('Û','U');
		
		texto = texto.replace('Ä','A');
		texto = texto.replace('Ë','E');
		texto = texto.replace('Ï','I');
		texto = texto.replace('Ö','O');
		texto = texto.replace('Ü','U');
		
		return texto;
	}
	
	
	/**
	 * Elimina artículos y preposiciones de un sonsonete
	 * @param text String con palabras del sonsonete
	 * @return String con las palabras sin artículos ni preposiciones
	 */
	public static String removePrepArt(String text) {
		StringBuffer textoFinal = new StringBuffer("");
		
		// null or blank input gives "".
		if (text == null || text.trim().length() <= 0) {
		    return textoFinal.toString();
		}
		
		// Words are split on single spaces. The stop-word match is case-sensitive, so "de" or "la"
		// in lowercase are kept.
		String[] palabras = text.split(" ");
		// insertado makes sure a separator goes only between kept words. Example: "CALLE DE LA
		// PAZ" gives "CALLE PAZ".
		boolean insertado = false;
		
		for (int i = 0; i < palabras.length; i++)
		{
			if		
			(
				!palabras[i].equals("Y")
				&&			
				!palabras[i].equals("I")
				&& !palabras[i].equals("DE")
				&& !palabras[i].equals("LA")
				&& !palabras[i].equals("AL")
				&& !palabras[i].equals("EL")
				&& !palabras[i].equals("DEL")
				&& !palabras[i].equals("LOS")
				&& !palabras[i].equals("LAS")
				&& !palabras[i].equals("/")
			)
			{
				// Drops the empty tokens left by repeated spaces.
				if (palabras[i].trim().length() > 0) {
				    if (insertado)
				    {
				        textoFinal.append(" ").append(palabras[i]);
				    }
				    else {
					    textoFinal.append(palabras[i]);
					    insertado = true;
				    }
				}
			}
		}
		return textoFinal.toString();
	}
	
	/**
	 * Devuelve el sexo formateado tal como nos pide TREWA
	 * @param sexoMoad Sexo del usuario en MOAD. [V=Varón, M=Mujer]
	 * @return Sexo en letra estilo TREWA. [M=Varón, F=Mujer]
	 */
	public static String devuelveSexoTrewa (String sexoMoad) {
	    
	    String sexoTrewa;
	    
		// Any other value, including null, gives "-". M means male in the result but female in the
		// input, so the mapping must never be applied twice.
		if ("V".equals(sexoMoad)) {
		    sexoTrewa = "M";
		}
		else if ("M".equals(sexoMoad)) {
		    sexoTrewa = "F";
		}
		else {
		    sexoTrewa = "-";
		}
		
		
		return sexoTrewa;
	}
}
