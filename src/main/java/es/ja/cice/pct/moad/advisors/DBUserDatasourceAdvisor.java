/*
 * Spring after-returning advice that runs the stored procedure set_moad_ctx on a Connection that
 * an advised method has just returned, passing the current remote user's name. The name comes from
 * the injected IRemoteUserDetails. If that source, its context or the name is null, the connection
 * goes back to the caller unchanged.
 */
package es.ja.cice.pct.moad.advisors;

import java.lang.reflect.Method;
import java.sql.CallableStatement;
import java.sql.Connection;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.aop.AfterReturningAdvice;

public class DBUserDatasourceAdvisor implements AfterReturningAdvice {

	private static final Logger log = LoggerFactory.getLogger(DBUserDatasourceAdvisor.class);
	
	private IRemoteUserDetails remoteDetails;
	
	public void afterReturning(Object returnValue, Method method,
			Object[] args, Object target) throws Throwable {
		
		log.debug("Arrancando intercepción obtención de conexión");
		//Primero cogemos el usuario remoto, ojo podria ser null y no pasar nada...
		String username=null;
		if (remoteDetails != null) {
			RemoteUserContext remoteContext=remoteDetails.getRemoteUserDetails();
			if (remoteContext != null) {
				log.debug("Intercepción obtención de conexión - acceso a CTX");
				username=remoteContext.getUsername();
			}
		}
		
		if (username != null) {
			log.debug("Interceptada obtención de conexión - CONTEXT DB USUARIO: " + username);
			// The cast is reached only when a username exists, so this advice must wrap only
			// methods that return a java.sql.Connection, or it throws ClassCastException.
			Connection con=(Connection) returnValue;
			
			String sql = "{call set_moad_ctx(?)}";
			CallableStatement cs = con.prepareCall(sql);
			// The statement is closed in finally even when setString or execute throws. The
			// SQLException then propagates to whoever called the advised method.
			try {
				cs.setString(1, username);
				cs.execute();
			} finally {
				cs.close();
			}
		}

	}
	public IRemoteUserDetails getRemoteDetails() {
		return remoteDetails;
	}
	public void setRemoteDetails(IRemoteUserDetails remoteDetails) {
		this.remoteDetails = remoteDetails;
	}
	

}
