/*
 * Serializable implementation of Configuracion for one configuration of a procedure: its id, the
 * procedure id, a name, a description, and two flags for enabled and for external active.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Configuracion;
import java.io.Serializable;
import java.math.BigDecimal;

/**
 * ConfiguracionImpl.
 */
public class ConfiguracionImpl implements Configuracion, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	private BigDecimal idProcedimiento;

	private String nombre;

	private String descripcion;

	/**
	 * Primitive boolean that defaults to false until set, so a new bean reads as not enabled.
	 */
	private boolean habilitada;

	/**
	 * Also a primitive that starts as false, with no null state.
	 */
	private boolean externoActiva;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getIdProcedimiento() {
		return idProcedimiento;
	}

	public void setIdProcedimiento(BigDecimal idProcedimiento) {
		this.idProcedimiento = idProcedimiento;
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

	public boolean isHabilitada() {
		return habilitada;
	}

	public void setHabilitada(boolean habilitada) {
		this.habilitada = habilitada;
	}

	public boolean isExternoActiva() {
		return externoActiva;
	}

	public void setExternoActiva(boolean externoActiva) {
		this.externoActiva = externoActiva;
	}

}
