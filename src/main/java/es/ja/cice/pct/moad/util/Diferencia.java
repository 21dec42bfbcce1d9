/*
 * Holds a mutable pair of values, an origin and a destination. The type parameter is unbounded,
 * and inside the class its name hides java.lang.Comparable.
 */
package es.ja.cice.pct.moad.util;

public class Diferencia<Comparable> {

	private Comparable origen = null;
	private Comparable destino = null;
	
	public Diferencia(Comparable origen, Comparable destino){
		this.origen = origen;
		this.destino = destino;
	}
	
	public Comparable getDestino() {
		return destino;
	}
	public void setDestino(Comparable destino) {
		this.destino = destino;
	}
	public Comparable getOrigen() {
		return origen;
	}
	public void setOrigen(Comparable origen) {
		this.origen = origen;
	}	
	
	
	
}
