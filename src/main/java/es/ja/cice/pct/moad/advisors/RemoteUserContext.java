/*
 * Holds one username, set only in the constructor and possibly null.
 */
package es.ja.cice.pct.moad.advisors;

public class RemoteUserContext {


	private String username;
	
	public RemoteUserContext(String username) {
		this.username=username;
	}
	
	public String getUsername() {
		return username;
	}
	
}
