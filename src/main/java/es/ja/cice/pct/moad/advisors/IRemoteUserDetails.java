/*
 * Source of the current remote user's context. DBUserDatasourceAdvisor treats a null result as no
 * user.
 */
package es.ja.cice.pct.moad.advisors;

public interface IRemoteUserDetails {

	public RemoteUserContext getRemoteUserDetails();
}
