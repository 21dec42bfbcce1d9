package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.RegistroAcceso;

/**
 * Write-only facade: the only operation is inserting an access record; there is no read.
 */
public interface IRegistrosFacade {
	/** Inserta un nuevo Registro de Acceso en la aplicación
	 * 
	 * @param regAcceso
	 * 			  Nuevo acceso a registrar
	 * 
	 * @throws MoadException
	 */
	void insertarAccesos(RegistroAcceso regAcceso) throws MoadException;
}
