/*
 * An IRemoteUserDetails that ignores the real caller: each call builds a new RemoteUserContext
 * holding the configured genericUsername, which starts empty rather than null.
 */
package es.ja.cice.pct.moad.advisors;

public class FooRemoteUserContextWrapper implements IRemoteUserDetails {

	private String genericUsername="";

	@Override
	public RemoteUserContext getRemoteUserDetails() {
		return new RemoteUserContext(genericUsername);
	}

	public String getGenericUsername() {
		return genericUsername;
	}

	public void setGenericUsername(String genericUsername) {
		this.genericUsername = genericUsername;
	}
	
	
}
