/*
 * Serializable implementation of InstHerramienta for a tool instance inside a configuration. It
 * holds its id, the configuration id, the tool id with an optional linked Herramienta object, a
 * name, a description and its list of instance parameters.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Herramienta;
import es.ja.cice.pct.moad.beans.InstHerramienta;
import es.ja.cice.pct.moad.beans.InstParametro;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * InstHerramientaImpl.
 */
public class InstHerramientaImpl implements InstHerramienta, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Setting idHerramienta does not update herramienta, and the reverse is also true.
	 */
	private BigDecimal idHerramienta;

	private BigDecimal idConfiguracion;

	private String nombre;

	private String descripcion;

	/**
	 * Null until setInstParametros is called. The list is kept by reference.
	 */
	private List<InstParametro> instParametros;

	private Herramienta herramienta;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdHerramienta() {
		return idHerramienta;
	}

	public void setIdHerramienta(BigDecimal idHerramienta) {
		this.idHerramienta = idHerramienta;
	}

	public BigDecimal getIdConfiguracion() {
		return idConfiguracion;
	}

	public void setIdConfiguracion(BigDecimal idConfiguracion) {
		this.idConfiguracion = idConfiguracion;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	/**
	 * The accessors use the raw List type, so callers get no element type and must cast elements
	 * to InstParametro.
	 */
	public List getInstParametros() {
		return instParametros;
	}

	public void setInstParametros(List instParametros) {
		this.instParametros = instParametros;
	}

	public Herramienta getHerramienta() {
		return herramienta;
	}

	public void setHerramienta(Herramienta herramienta) {
		this.herramienta = herramienta;
	}

}
