package es.ja.cice.pct.moad.util;

import java.util.List;

/**
 * <p>Interfaz que deben implementar las clases que quieran ofrecer servicios de
 * verificacion en BBDD.</p>
 *
 * @param <Comparadora>
 */
public interface IVerificadorIntegridad<Comparadora> {
	
	/**
	 * Each result pairs an origen element with its destino counterpart as one Diferencia.
	 */
	public List<Diferencia<Comparadora>> comparePerfiles(List<Comparadora> origen, List<Comparadora> destino);

	public List<Diferencia<Comparadora>> compareUsuarios(List<Comparadora> origen, List<Comparadora> destino);
	
	public List<Diferencia<Comparadora>> compareEmpleados(List<Comparadora> origen, List<Comparadora> destino);
	/**
	 * These two take raw lists, so their elements need not be of type Comparadora.
	 */
	@SuppressWarnings("rawtypes")
	public List<Diferencia<Comparadora>> compareOrdenes(List origen, List destino);
	@SuppressWarnings("rawtypes")
	public List<Diferencia<Comparadora>> compareConvocatorias(List origen, List destino);




}
