/*
 * Serializable implementation of the UnidadOrganica bean describing an organizational unit: a
 * numeric id and code, short and extended descriptions, a type, a postal address split into parts,
 * contact channels, several external identifiers, a validity period and the code of its superior
 * unit. Every field has a plain getter and setter except two. The street name is written only
 * through setTxNombreVia, and the code can be set from either a BigDecimal or a String, both
 * landing in the same BigDecimal field.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.UnidadOrganica;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * UnidadOrganicaImpl.
 */
public class UnidadOrganicaImpl implements UnidadOrganica, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Held as a BigDecimal even though setCodigo(String) also accepts text; that overload performs
	 * the conversion.
	 */
	private BigDecimal codigo;

	private String descripcionBreve;

	private String descripcionExtendida;

	private String tipo;

	private String cdMunicipio;

	private String cdProvincia;

	private String cdTipoVia;

	/**
	 * Numeric, whereas cdTipoVia and cdTipoOrganizacion are kept as strings.
	 */
	private BigDecimal cdTipoOrganismo;

	private String nombreVia;

	/**
	 * Address parts use boxed types (Integer, Short), so each can be null when the address lacks
	 * it, and callers that unbox them must check for null first.
	 */
	private Integer numero;

	private String letra;

	private String escalera;

	private Short piso;

	private String puerta;

	/**
	 * An Integer keeps no leading zeros, so a five-digit postal code that starts with 0 is held
	 * with only four digits, for example 4001.
	 */
	private Integer codigoPostal;

	private String telefono;

	private String movil;

	private String fax;

	private String email;

	private String cdCiwa;

	private String idAries;

	private String identificador;

	private String digitoControl;

	/**
	 * The validity period is two independent Dates: nothing here checks that the start comes
	 * before the end, and either may be null.
	 */
	private Date fechaInicioVigencia;

	private Date fechaFinVigencia;

	/**
	 * Points to the superior unit by its BigDecimal value only; no UnidadOrganicaImpl reference is
	 * kept.
	 */
	private BigDecimal cdUOSuperior;

	private String cdTipoOrganizacion;

	public BigDecimal getId() {
		return id;
	}

	public void setId(BigDecimal id) {
		this.id = id;
	}

	public BigDecimal getCodigo() {
		return codigo;
	}

	public void setCodigo(BigDecimal codigo) {
		this.codigo = codigo;
	}

	public String getDescripcionBreve() {
		return descripcionBreve;
	}

	public void setDescripcionBreve(String descripcionBreve) {
		this.descripcionBreve = descripcionBreve;
	}

	public String getDescripcionExtendida() {
		return descripcionExtendida;
	}

	public void setDescripcionExtendida(String descripcionExtendida) {
		this.descripcionExtendida = descripcionExtendida;
	}

	public String getTipo() {
		return tipo;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public String getCdMunicipio() {
		return cdMunicipio;
	}

	public void setCdMunicipio(String cdMunicipio) {
		this.cdMunicipio = cdMunicipio;
	}

	public String getCdProvincia() {
		return cdProvincia;
	}

	public void setCdProvincia(String cdProvincia) {
		this.cdProvincia = cdProvincia;
	}

	public String getCdTipoVia() {
		return cdTipoVia;
	}

	public void setCdTipoVia(String cdTipoVia) {
		this.cdTipoVia = cdTipoVia;
	}

	public BigDecimal getCdTipoOrganismo() {
		return cdTipoOrganismo;
	}

	public void setCdTipoOrganismo(BigDecimal cdTipoOrganismo) {
		this.cdTipoOrganismo = cdTipoOrganismo;
	}

	public String getNombreVia() {
		return nombreVia;
	}

	public Integer getNumero() {
		return numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public String getLetra() {
		return letra;
	}

	public void setLetra(String letra) {
		this.letra = letra;
	}

	public String getEscalera() {
		return escalera;
	}

	public void setEscalera(String escalera) {
		this.escalera = escalera;
	}

	public Short getPiso() {
		return piso;
	}

	public void setPiso(Short piso) {
		this.piso = piso;
	}

	public String getPuerta() {
		return puerta;
	}

	public void setPuerta(String puerta) {
		this.puerta = puerta;
	}

	public Integer getCodigoPostal() {
		return codigoPostal;
	}

	public void setCodigoPostal(Integer codigoPostal) {
		this.codigoPostal = codigoPostal;
	}

	public String getTelefono() {
		return telefono;
	}

	public void setTelefono(String telefono) {
		this.telefono = telefono;
	}

	public String getMovil() {
		return movil;
	}

	public void setMovil(String movil) {
		this.movil = movil;
	}

	public String getFax() {
		return fax;
	}

	public void setFax(String fax) {
		this.fax = fax;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getCdCiwa() {
		return cdCiwa;
	}

	public void setCdCiwa(String cdCiwa) {
		this.cdCiwa = cdCiwa;
	}

	public String getIdAries() {
		return idAries;
	}

	public void setIdAries(String idAries) {
		this.idAries = idAries;
	}

	public String getIdentificador() {
		return identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public String getDigitoControl() {
		return digitoControl;
	}

	public void setDigitoControl(String digitoControl) {
		this.digitoControl = digitoControl;
	}

	public Date getFechaInicioVigencia() {
		return fechaInicioVigencia;
	}

	public void setFechaInicioVigencia(Date fechaInicioVigencia) {
		this.fechaInicioVigencia = fechaInicioVigencia;
	}

	public Date getFechaFinVigencia() {
		return fechaFinVigencia;
	}

	public void setFechaFinVigencia(Date fechaFinVigencia) {
		this.fechaFinVigencia = fechaFinVigencia;
	}

	public BigDecimal getCdUOSuperior() {
		return cdUOSuperior;
	}

	public void setCdUOSuperior(BigDecimal cdUOSuperior) {
		this.cdUOSuperior = cdUOSuperior;
	}

	public String getCdTipoOrganizacion() {
		return cdTipoOrganizacion;
	}

	public void setCdTipoOrganizacion(String cdTipoOrganizacion) {
		this.cdTipoOrganizacion = cdTipoOrganizacion;
	}

	/**
	 * Escribe el nombre de la vía que devuelve getNombreVia.
	 */
	public void setTxNombreVia(String txNombreVia) {
		this.nombreVia = txNombreVia;
	}

	/**
	 * Overloads setCodigo(BigDecimal), so a bare setCodigo(null) call does not compile because it
	 * is ambiguous; callers must cast null to one of the two types.
	 */
	public void setCodigo(String codigo) {
		// Converts the text with new BigDecimal(String). For example, "0123" gives 123, "12.50"
		// keeps scale 2 as 12.50, and null leaves codigo null. Non-numeric text such as "A1"
		// throws NumberFormatException before the field is assigned. BigDecimal equals also
		// compares scale, so 12.50 and 12.5 are not equal under equals.
		this.codigo = codigo == null ? null : new BigDecimal(codigo);
	}

}
