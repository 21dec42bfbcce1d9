/*
 * Declares the configuration operations: configurations of a procedimiento, herramientas grouped
 * by tipo de herramienta, their parameters, and the herramienta and parameter instances inside a
 * configuration. It also looks up active configurations and encryption keys. Updates and deletes
 * return nothing, while inserts return a BigDecimal. Reads are overloaded by id or by name. By
 * extending Facade, implementers also supply its generic get, save and remove operations keyed by
 * Class.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ClaveCifradoImpl;
import es.ja.cice.pct.moad.model.ConfiguracionImpl;
import es.ja.cice.pct.moad.model.HerramientaImpl;
import es.ja.cice.pct.moad.model.InstHerramientaImpl;
import es.ja.cice.pct.moad.model.InstParametroImpl;
import es.ja.cice.pct.moad.model.ParametroImpl;
import es.ja.cice.pct.moad.model.TipoHerramientaImpl;

import java.math.BigDecimal;
import java.util.List;

public interface IConfiguracionesFacade extends Facade {

	//CRUD Configuracion
	public abstract void actualizarConfiguracion(ConfiguracionImpl configuracion) throws MoadException;
	public abstract void actualizarHerramienta(HerramientaImpl herramienta) throws MoadException;
	public abstract void actualizarInstHerram(InstHerramientaImpl instHerr) throws MoadException;
	public abstract void actualizarInstParam(InstParametroImpl instParam) throws MoadException;
	public abstract void actualizarParametro(ParametroImpl parametro) throws MoadException;
	public abstract void eliminarConfiguracion(BigDecimal idConfiguracion) throws MoadException;
	public abstract void eliminarHerramienta(BigDecimal idHerramienta) throws MoadException;
	public abstract void eliminarInstHerramienta(BigDecimal idInstHerr) throws MoadException;	
	public abstract void eliminarParametro(BigDecimal idParametro) throws MoadException;
	/**
	 * The Tx-suffixed inserts and insertarInstParamConValor return a BigDecimal, the same type
	 * every lookup here takes as an id.
	 */
	public abstract BigDecimal insertarConfiguracionTx(ConfiguracionImpl configuracion) throws MoadException;
	public abstract BigDecimal insertarHerramientaTx(HerramientaImpl herramienta) throws MoadException;
	public abstract BigDecimal insertarInstHerramTx(InstHerramientaImpl instHerr) throws MoadException;
	public abstract BigDecimal insertarInstParamTx(InstParametroImpl instParam) throws MoadException;
	/**
	 * Takes the same InstParametroImpl as insertarInstParamTx and returns the same type, so only
	 * the method name tells the two apart at a call site.
	 */
	public abstract BigDecimal insertarInstParamConValor(InstParametroImpl instParam) throws MoadException;
	public abstract BigDecimal insertarParametroTx(ParametroImpl parametro) throws MoadException;
	public abstract ConfiguracionImpl obtenerConfiguracion(BigDecimal idConfiguracion) throws MoadException;
	public abstract List<ConfiguracionImpl> obtenerConfiguraciones(BigDecimal idProcedimiento) throws MoadException;
	/**
	 * Takes the same argument as obtenerConfiguraciones. The EXT suffix also marks the
	 * configuration, herramienta-instance and parameter-instance lookups further down.
	 */
	public abstract List<ConfiguracionImpl> obtenerConfiguracionesEXT(BigDecimal idProcedimiento) throws MoadException;
	public abstract HerramientaImpl obtenerHerramienta(BigDecimal idHerramienta) throws MoadException;
	
	/**
	 * Obtiene las herramientas que se encuentren dentro del tipo de herramienta con id idTipoHerramienta
	 * @param idTipoHerramienta
	 * @return
	 * @throws MoadException
	 */
	public abstract List<HerramientaImpl> obtenerHerramientasPorTipoHerramienta(BigDecimal idTipoHerramienta) throws MoadException;

	/**
	 * Obtiene las herramientas instanciadas en la configuración con id idConfiguracion
	 * @param idConfiguracion
	 * @return
	 * @throws MoadException
	 */
	public abstract List<HerramientaImpl> obtenerHerramientas(BigDecimal idConfiguracion) throws MoadException;
	
	/**
	 * No-argument overload, distinct from the form that takes idConfiguracion.
	 */
	public abstract List<HerramientaImpl> obtenerHerramientas() throws MoadException;
	
	public abstract InstHerramientaImpl obtenerInstHerramienta(BigDecimal idInstHerr) throws MoadException;
	public abstract List<InstHerramientaImpl> obtenerInstHerramientas(BigDecimal idConfiguracion) throws MoadException;
	/**
	 * Takes the same idInstHerramienta and returns the same list type as
	 * obtenerInstParamPorHerrEXT. In this interface the two differ only in name.
	 */
	public abstract List<InstParametroImpl> obtenerInstParametrosEXT(BigDecimal idInstHerramienta) throws MoadException;
	public abstract ParametroImpl obtenerParametro(BigDecimal idParametro) throws MoadException;
	public abstract List<ParametroImpl> obtenerParametros(BigDecimal idHerramienta) throws MoadException;
	/**
	 * Same name as the one-argument lookup, but selects by configuracion id and then tipo de
	 * herramienta id. Both are BigDecimal, so the order is not checked by the compiler.
	 */
	public abstract InstHerramientaImpl obtenerInstHerramienta(BigDecimal idConfiguracion, BigDecimal idTipoHerramienta) throws MoadException;
	public abstract List<InstParametroImpl> obtenerInstParamPorHerrEXT(BigDecimal idInstHerramienta) throws MoadException;
	public abstract List<TipoHerramientaImpl> obtenerTiposHerramienta() throws MoadException;
	/**
	 * The singular lookup takes an idTipoHer, while obtenerTiposHerramienta takes no argument and
	 * returns a list.
	 */
	public abstract TipoHerramientaImpl obtenerTipoHerramienta(BigDecimal idTipoHer) throws MoadException;
	public abstract InstHerramientaImpl obtenerInstHerramientaEXT(BigDecimal idInstHer) throws MoadException;
	public abstract ConfiguracionImpl obtenerDatosBasicosConfiguracion(BigDecimal idConfiguracion) throws MoadException;
	/**
	 * The active configuration is found here by procedimiento id.
	 * obtenerConfiguracionActivaPorSistema finds it by system code, and
	 * obtenerConfiguracionesActivas returns a list by application code.
	 */
	public abstract ConfiguracionImpl obtenerConfiguracionActiva(BigDecimal idProcedimiento) throws MoadException;
	/**
	 * Overload keyed by a procedimiento id plus a String name, as opposed to the single-id form.
	 */
	public abstract ConfiguracionImpl obtenerConfiguracion(BigDecimal idProcedimiento, String nombreConfiguracion) throws MoadException;
	/**
	 * obtenerHerramienta is overloaded on BigDecimal and on String alone, so a call with a bare
	 * null literal is ambiguous and does not compile without a cast.
	 */
	public abstract HerramientaImpl obtenerHerramienta(String nombreHerramienta) throws MoadException;
	/**
	 * Despite the plural name, this overload returns a single InstHerramientaImpl, selected by
	 * configuracion id and a String name.
	 */
	public abstract InstHerramientaImpl obtenerInstHerramientas(BigDecimal idConfiguracion, String nombreInstHerramienta) throws MoadException;
	public abstract ParametroImpl obtenerParametro(BigDecimal idHerramienta, String nombreParametro) throws MoadException;
	/**
	 * Despite the plural name, returns one InstParametroImpl, chosen by an instance id followed by
	 * a parameter id.
	 */
	public abstract InstParametroImpl obtenerInstParametros(BigDecimal idInstHerramienta, BigDecimal idParametro) throws MoadException;
	public abstract List<ConfiguracionImpl> obtenerConfiguracionesActivas(String cdAplicacion) throws MoadException;
	public abstract ConfiguracionImpl obtenerConfiguracionEXT(BigDecimal idConfiguracion) throws MoadException;
	public abstract ConfiguracionImpl obtenerConfiguracionActivaPorSistema(String codigoSistema) throws MoadException;
	/**
	 * An encryption key can be reached from a herramienta id here, or from a procedimiento id
	 * through obtenerClaveCifradoPorIdProcedimiento. Both return ClaveCifradoImpl.
	 */
	public abstract ClaveCifradoImpl obtenerClaveCifradoPorIdHerramienta(BigDecimal idHerramienta) throws MoadException;
	/**
	 * Declared without abstract, but as an interface method it is abstract all the same, like
	 * obtenerInstParametrosCifradosPorIdProcedimiento below.
	 */
	public List<InstParametroImpl> obtenerInstParametrosByIdParametro(BigDecimal idParametro) throws MoadException;
	
	public List<InstParametroImpl> obtenerInstParametrosCifradosPorIdProcedimiento(BigDecimal idProcedimiento) throws MoadException;
	public abstract ClaveCifradoImpl obtenerClaveCifradoPorIdProcedimiento(BigDecimal idProcedimiento) throws MoadException;

}
