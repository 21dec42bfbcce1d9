/*
 * Declares the perfil operations: create, read, update and delete by perfil id; granting and
 * revoking perfiles for users; and lookups of perfiles by user, procedimiento, orden,
 * convocatoria, certificate type or Trewa name. Users are identified by a user code or by a Trewa
 * configuration user id. The same operations also manage which identification types are assigned
 * to a perfil. Users appear as a String code in some methods and as BigDecimal ids in others, so
 * several overloads differ only in argument types.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.PerfilImpl;
import es.ja.cice.pct.moad.model.TipoIdentificacion;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimiento;
import es.ja.cice.pct.moad.model.relation.TipoCertProcedimientoPerfil;
import es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil;
import es.ja.cice.pct.moad.model.relation.UsuarioPerfil;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface IPerfilesFacade {
	
	//CRUD Perfiles
	public abstract BigDecimal insertarPerfil(final PerfilImpl perfil) throws MoadException;
	public abstract void actualizarPerfil(final PerfilImpl perfil) throws MoadException;
	public abstract void borrarPerfil(final BigDecimal idPerfil) throws MoadException;
	public abstract PerfilImpl obtenerPerfil(final BigDecimal idPerfil) throws MoadException;
	/**
	 * Marked deprecated. It looks a perfil up by a Trewa code together with a procedimiento id.
	 */
	@Deprecated
	public abstract PerfilImpl obtenerPerfilPorCodigoTrewaProcedimiento(final String codigoTrewa, final BigDecimal idProcedimiento) throws MoadException;
	
	/*Seguridad*/
	public abstract List<UsuarioPerfil> usuariosMismoPerfil(BigDecimal idPerfil) throws MoadException;
	/**
	 * Three concederPerfil overloads, all by perfil id and user code: plus a convocatoria id (not
	 * stored), alone, or plus a Trewa configuration user id. The argument types pick the overload, so
	 * mixing up String and BigDecimal calls a different one.
	 */
	public abstract BigDecimal concederPerfil(BigDecimal idPerfil, String cdUsuario, BigDecimal idConvocatoria) throws MoadException;
	public abstract BigDecimal concederPerfil(BigDecimal idPerfil, String cdUsuario) throws MoadException;
	/**
	 * A call passing null for both the second and third arguments matches this overload and the
	 * first three-argument one equally, so it fails to compile without a cast.
	 */
	public abstract BigDecimal concederPerfil(BigDecimal idPerfil, BigDecimal idUsuConfTrewa, String cdUsuario) throws MoadException;
	/**
	 * revocarPerfil: by perfil id plus user code (String) or Trewa configuration user id (BigDecimal).
	 */
	public abstract void revocarPerfil(BigDecimal idPerfil, String cdUsuario)throws MoadException;
	/**
	 * revocarPerfil(id, null) is ambiguous between these two overloads and does not compile unless
	 * the null is cast to String or BigDecimal.
	 */
	public abstract void revocarPerfil(BigDecimal idPerfil, BigDecimal idUsuConfTrewa)throws MoadException;
	
	public abstract List<PerfilImpl> obtenerPerfilesUsuarioEXT(String cdUsuario) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesDeUsuConfTrewaEXT(BigDecimal idUsuConfTrewa) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesProcedimiento(BigDecimal idProcedimiento) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesPorOrdenEXT(BigDecimal idOrden) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesPorConvocatoriaEXT(BigDecimal idConvocatoria) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesPorTipoCertificadoProcedimiento(final TipoCertProcedimiento tipoCertProcedimiento) throws MoadException;
	public abstract List<TipoIdentificacion> obtenerTiposIdentificacion() throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesAsociablesPorTipoCertificadoProcedimiento(final TipoCertProcedimientoPerfil tipoCertProcedimientoPerfil) throws MoadException;
	public abstract String obtenerUsuarioPublicoRelacionado(BigDecimal idPerfil) throws MoadException;
	/**
	 * Filters and paging come as an untyped Map whose keys this interface does not define.
	 */
	public abstract List<PerfilImpl> obtenerPerfilesDeUsuarioEXTPaginable(Map params) throws MoadException;
	
	/**
	 * Plural name, but returns one PerfilImpl for a convocatoria id and a Trewa name.
	 */
	public abstract PerfilImpl obtenerPerfilesPorConvocatoriaYNombreTrewa(BigDecimal idConvocatoria, String nombreTrewa) throws MoadException;
	
	/**
	 * Assignment returns a BigDecimal, while revocarTipoIdentificacionPerfil takes the same
	 * TipoIdentificaPerfil object and returns nothing.
	 */
	public abstract BigDecimal asignarTipoIdentificacionPerfil(final TipoIdentificaPerfil tipoIdentificaPerfil) throws MoadException;
	/**
	 * Assignable and assigned identification types come from two separate lookups on the same
	 * perfil id.
	 */
	public abstract List<TipoIdentificacion> obtenerTiposIdentificacionAsignablesAPerfil(final BigDecimal idPerfil) throws MoadException;
	public abstract List<TipoIdentificacion> obtenerTiposIdentificacionAsignadosAPerfil(final BigDecimal idPerfil) throws MoadException;
	
	public abstract void revocarTipoIdentificacionPerfil(final TipoIdentificaPerfil tipoIdentificaPerfil) throws MoadException;
	public abstract TipoIdentificacion obtenerTipoIdentificacionPorClave(final BigDecimal idTipoIdentificacion) throws MoadException;
	/**
	 * Removes perfiles by user id and returns an int, unlike the void revocarPerfil overloads.
	 */
	public abstract int eliminarPerfilesByUsuario(BigDecimal idUsuario) throws MoadException;
	/**
	 * Declared without abstract but abstract all the same. It returns UsuarioPerfil links rather
	 * than PerfilImpl.
	 */
	public List<UsuarioPerfil> obtenerPerfilesPorUsuConfTrewa(BigDecimal idUsuConfTrewa) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfilesPorNombreTrewa(String nombreTrewa) throws MoadException;
	/**
	 * The overload below adds a Trewa configuration user id to the same Trewa name and system search.
	 */
	public abstract List<PerfilImpl> obtenerPerfiles(String cdNombreTrewa, String cdSistema) throws MoadException;
	public abstract List<PerfilImpl> obtenerPerfiles(String cdNombreTrewa, String cdSistema, BigDecimal idUsuConfTrewa) throws MoadException;
}
