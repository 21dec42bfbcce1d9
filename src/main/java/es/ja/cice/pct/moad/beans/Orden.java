/*
 * Contract for an order owned by a procedure through idProcedimiento. It carries a title, a date,
 * a beneficiary, a convening party, referenciaBoja and a cdTipoExpTrewa code.
 */
package es.ja.cice.pct.moad.beans;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public interface Orden {

	public abstract BigDecimal getId();

	public abstract void setId(BigDecimal id);

	public abstract BigDecimal getIdProcedimiento();

	public abstract void setIdProcedimiento(BigDecimal idProcedimiento);
	
	public abstract String getCdTipoExpTrewa();
	
	public abstract void setCdTipoExpTrewa(String cdTipoExpTrewa);
	
	public abstract String getTitulo();
	
	public abstract void setTitulo(String titulo);

	public abstract Date getFecha();

	public abstract void setFecha(Date fecha);

	public abstract String getBeneficiario();

	public abstract void setBeneficiario(String beneficiario);

	public abstract String getConvocante();

	public abstract void setConvocante(String convocante);

	public abstract String getReferenciaBoja();

	public abstract void setReferenciaBoja(String referenciaBoja);

	/**
	 * The wildcard return type lets implementations return a list of any Convocatoria subtype. The
	 * compiler then rejects adding elements, other than null, through this reference.
	 */
	public abstract List<? extends Convocatoria> getConvocatorias();

}
