/*
 * Operations on EmpleadoImpl: key-based insert, update, lookup and delete, and lookups by user
 * code, by idUsuConfTrewa, by unit, or by user, position and unit together, plus bulk deletes. Two
 * methods return PuestoTrabajoUO views rather than employees, and the deprecated members have
 * replacements keyed by idUsuConfTrewa.
 */
package es.ja.cice.pct.moad.dao;

import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EmpleadoImpl;
import es.ja.cice.pct.moad.model.view.PuestoTrabajoUO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Interfaz para Empleados
 * 
 *
 */
public interface IMoaddEmpleadosDAO extends Dao {
	
	public  BigDecimal insertar(EmpleadoImpl empleado) throws MoadException;

    public  int modificarPorClave(EmpleadoImpl empleado);

    public  int modificarPorClaveSelectivo(EmpleadoImpl empleado);

    public  EmpleadoImpl obtenerPorClave( BigDecimal idEmpleado);

    public  int eliminarPorClave(BigDecimal idEmpleado);
    
    /**
     * Arguments are user code, position code, then unit id; only the last is BigDecimal.
     */
    public  EmpleadoImpl obtenerPorUsuarioPuestoUnidad( String cdUsuario, String codPuesto,BigDecimal idUnidad);

	public List<EmpleadoImpl> obtenerEmpleadosPorUsuario( String cdUsuario);
	
	public List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewa(BigDecimal idUsuConfTrewa);
	
	public List<EmpleadoImpl> obtenerEmpleadoPorUnidad(BigDecimal idUnidad);
	
	/**
	 * Takes the same BigDecimal id as obtenerPorClave and also returns one EmpleadoImpl.
	 */
	public EmpleadoImpl obtenerEmpleadoPorId(BigDecimal idEmpleado);
	 
	/**
	 * @deprecated Usar obtenerUnidadPuestoPorUsuConfTrewa
	 */
	@Deprecated
	public List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuario( String cdUsuario);

	/**
	 * Takes an idUsuConfTrewa; the deprecated obtenerUnidadPuestoPorUsuario takes a String user
	 * code.
	 */
	public List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuConfTrewa(BigDecimal idUsuConfTrewa);

	public List<EmpleadoImpl> selectEmpleados();
	
	
	 public  int actualizar(EmpleadoImpl empleado);
		/**
		 * @deprecated Usar eliminarEmpleados(BigDecimal)
		 */
	    @Deprecated
	    public int eliminarEmpleados( String cdUsuario);

	    /**
	     * Overloads the deprecated String form, so only the argument type picks which one is
	     * called.
	     */
	    public int eliminarEmpleados(BigDecimal idUsuConfTrewa);

	    /**
	     * Takes a user id, whereas eliminarEmpleados(BigDecimal) takes the user's Trewa
	     * configuration assignment id.
	     */
	    public int eliminarEmpleadosByUsuario(BigDecimal idUsuario);

		/**
		 * The EXT variants mirror the plain lookups by user code and by idUsuConfTrewa.
		 */
		public List<EmpleadoImpl> obtenerEmpleadoPorUsuarioEXT( String cdUsuario);
		
		public List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewaEXT(BigDecimal idUsuConfTrewa);
	 
}
