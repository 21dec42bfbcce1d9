/*
 * Contract for an organic unit, the object Empleado.getUO returns. It holds identity codes, short
 * and extended descriptions, a postal address split into parts, contact channels, a validity range
 * and the code of its superior unit. Most codes are Strings, but codigo, cdTipoOrganismo and
 * cdUOSuperior are BigDecimal.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.Date;

public interface UnidadOrganica {

	public abstract BigDecimal getId();
	
	public abstract void setId (BigDecimal id);
	
	/**
	 * codigo is numeric here, while the codes of PuestoTrabajo and Usuario are Strings.
	 */
	public abstract BigDecimal getCodigo();
	
	public abstract void setCodigo (BigDecimal codigo);
	
	public abstract String getDescripcionBreve();
	
	public abstract void setDescripcionBreve (String descripcionBreve);
	
	public abstract String getDescripcionExtendida();
	
	public abstract void setDescripcionExtendida (String descripcionExtendida);
	
	public abstract String getTipo();
	
	public abstract void setTipo (String tipo);
	
	public abstract String getCdMunicipio();
	
	public abstract void setCdMunicipio (String cdMunicipio);
	
	public abstract String getCdProvincia();
	
	public abstract void setCdProvincia (String cdProvincia);
	
	public abstract String getCdTipoVia();
	
	public abstract void setCdTipoVia (String cdTipoVia);
	
	/**
	 * cdTipoOrganismo is numeric and cdTipoOrganizacion, further down, is a String. They are two
	 * separate properties.
	 */
	public abstract BigDecimal getCdTipoOrganismo();
	
	public abstract void setCdTipoOrganismo (BigDecimal cdTipoOrganismo);
	
	public abstract String getNombreVia();
	
	public abstract void setTxNombreVia (String txNombreVia);
	
	/**
	 * Number, floor and postal code are boxed (Integer, Short), so null can stand for a missing
	 * value.
	 */
	public abstract Integer getNumero();
	
	public abstract void setNumero (Integer numero);
	
	public abstract String getLetra();
	
	public abstract void setLetra (String letra);
	
	public abstract String getEscalera();
	
	public abstract void setEscalera (String escalera);
	
	public abstract Short getPiso();
	
	public abstract void setPiso (Short piso);
	
	public abstract String getPuerta();
	
	public abstract void setPuerta (String puerta);
	
	/**
	 * Because codigoPostal is an Integer, leading zeros are not kept: 04001 is stored as 4001, and
	 * display code must pad it back to five digits.
	 */
	public abstract Integer getCodigoPostal();
	
	public abstract void setCodigoPostal (Integer codigoPostal);
	
	public abstract String getTelefono();
	
	public abstract void setTelefono (String telefono);
	
	public abstract String getMovil();
	
	public abstract void setMovil (String movil);
	
	public abstract String getFax();
	
	public abstract void setFax (String fax);
	
	public abstract String getEmail();
	
	public abstract void setEmail (String email);
	
	public abstract String getCdCiwa();
	
	public abstract void setCdCiwa (String cdCiwa);
	
	public abstract String getIdAries();
	
	public abstract void setIdAries (String idAries);
	
	public abstract String getIdentificador();
	
	public abstract void setIdentificador (String identificador);
	
	public abstract String getDigitoControl();
	
	public abstract void setDigitoControl (String digitoControl);
	
	/**
	 * This contract does not check that fechaInicioVigencia comes before fechaFinVigencia.
	 */
	public abstract Date getFechaInicioVigencia();
	
	public abstract void setFechaInicioVigencia (Date fechaInicioVigencia);
	
	public abstract Date getFechaFinVigencia();
	
	public abstract void setFechaFinVigencia (Date fechaFinVigencia);
	
	/**
	 * cdUOSuperior has the same BigDecimal type as codigo, so it can be compared with another
	 * unit's code to find the parent.
	 */
	public abstract BigDecimal getCdUOSuperior();
	
	public abstract void setCdUOSuperior (BigDecimal cdUOSuperior);
	
	public abstract String getCdTipoOrganizacion();
	
	public abstract void setCdTipoOrganizacion(String cdTipoOrganizacion);
}
