/*
 * Pulls an Oracle error code out of a MoadException's cause, or returns an empty string if there
 * is no exception, no cause or no ORA- marker.
 */
package es.ja.cice.pct.moad.util;

import es.ja.cice.pct.moad.exception.MoadException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorUtil {
	
	private static final Logger log = LoggerFactory.getLogger(ErrorUtil.class);
	/**
	 * Obtenemos el código de error de la excepcion
	 *
	 * @param e
	 * @return
	 */
	public static String getCodigoExcepcion(MoadException e) {
		String codigo = "";
		String causa = null;
		
		if (e!=null && e.getCause()!=null) {
			causa = e.getCause().toString();
		
			if (causa.contains("ORA-")) {
				int beginIndex = causa.indexOf("ORA-");
				// The code runs from ORA- up to the next colon, so a cause reading "SQLException:
				// ORA-00001: unique constraint" yields "ORA-00001".
				int endIndex = causa.indexOf(":", beginIndex);
				codigo = causa.substring(beginIndex, endIndex);
			}
		}
		log.debug("C\u00f3digo de la excepci\u00f3n: " + codigo);
		return codigo;
	}
}
