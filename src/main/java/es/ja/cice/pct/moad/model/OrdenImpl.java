/*
 * Serializable implementation of Orden for an order of a procedure. It holds the procedure id, a
 * record-type code, a title, a date, a beneficiary, a convener, a BOJA reference, a fechaBaja date
 * and the list of its calls. All values are stored as given, and nothing ties the calls' idOrden
 * to this order's id.
 */
package es.ja.cice.pct.moad.model;

import es.ja.cice.pct.moad.beans.Convocatoria;
import es.ja.cice.pct.moad.beans.Orden;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * OrdenImpl.
 */
public class OrdenImpl implements Orden, Serializable {

	private static final long serialVersionUID = 1L;

	private BigDecimal id;

	/**
	 * Id of the procedure the order belongs to.
	 */
	private BigDecimal idProcedimiento;

	private String cdTipoExpTrewa;

	private String titulo;

	private Date fecha;

	private String beneficiario;

	private String convocante;

	/**
	 * Kept as a free-form String with no format check.
	 */
	private String referenciaBoja;

	/**
	 * The wildcard type accepts a list of any Convocatoria subtype, such as
	 * List<ConvocatoriaImpl>. Through getConvocatorias, callers can add only null.
	 */
	private List<? extends Convocatoria> convocatorias;

	/**
	 * The Date is held by reference, separate from fecha, and never compared with it.
	 */
	private Date fechaBaja;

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

	public String getCdTipoExpTrewa() {
		return cdTipoExpTrewa;
	}

	public void setCdTipoExpTrewa(String cdTipoExpTrewa) {
		this.cdTipoExpTrewa = cdTipoExpTrewa;
	}

	public String getTitulo() {
		return titulo;
	}

	public void setTitulo(String titulo) {
		this.titulo = titulo;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getBeneficiario() {
		return beneficiario;
	}

	public void setBeneficiario(String beneficiario) {
		this.beneficiario = beneficiario;
	}

	public String getConvocante() {
		return convocante;
	}

	public void setConvocante(String convocante) {
		this.convocante = convocante;
	}

	public String getReferenciaBoja() {
		return referenciaBoja;
	}

	public void setReferenciaBoja(String referenciaBoja) {
		this.referenciaBoja = referenciaBoja;
	}

	public List<? extends Convocatoria> getConvocatorias() {
		return convocatorias;
	}

	public void setConvocatorias(List<? extends Convocatoria> convocatorias) {
		this.convocatorias = convocatorias;
	}

	public Date getFechaBaja() {
		return fechaBaja;
	}

	public void setFechaBaja(Date fechaBaja) {
		this.fechaBaja = fechaBaja;
	}

}
