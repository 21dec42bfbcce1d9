/*
 * Gives callers one entry point for reading and changing employees, organisational units, job
 * posts and registry offices, passing each call straight to one of four DAOs that are handed in
 * through setters. Every public operation follows the same pattern: it calls the DAO inside a try,
 * and if Spring's DataAccessException escapes, it turns that into a MoadException built by
 * ExceptionUtil from an operation key, writes it to the log through Logging and throws it. No
 * state is kept between calls apart from the DAO references, so each setter must have run before
 * any operation that uses its DAO is called.
 */
package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddEmpleadosDAO;
import es.ja.cice.pct.moad.dao.IMoaddOficinasRegistrDAO;
import es.ja.cice.pct.moad.dao.IMoaddPuestosTrabajoDAO;
import es.ja.cice.pct.moad.dao.IMoaddUnidadesOrganicDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.EmpleadoImpl;
import es.ja.cice.pct.moad.model.OficinaRegistro;
import es.ja.cice.pct.moad.model.PuestoTrabajoImpl;
import es.ja.cice.pct.moad.model.UnidadOrganicaImpl;
import es.ja.cice.pct.moad.model.view.PuestoTrabajoUO;
import es.ja.cice.pct.moad.model.view.UnidadOrganicaArbol;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * Facade para trabajar con unidades organicas.
 * 
 */
public class UnidadesOrganicasFacadeImpl implements IUnidadesOrganicasFacade {

	/** Logger asociado a la clase. */
	private static final Logger log = LoggerFactory.getLogger(UnidadesOrganicasFacadeImpl.class);

	/** Dao de gestion de empleados. */
	private IMoaddEmpleadosDAO empleadosDAO;

	/** Dao de gestion de unidades organicas. */
	private IMoaddUnidadesOrganicDAO unidadesOrganicDAO;

	/**
	 * Dao de gestion de puestos de trabajo.
	 */
	private IMoaddPuestosTrabajoDAO puestosTrabajoDAO;

	/**
	 * Dao de gestion de oficinas registro.
	 */
	private IMoaddOficinasRegistrDAO oficinasDAO;
	
    /**
     * Establece el dao para gestion de empleados.
     * 
     * @param empleadosDAO
     *            Dao de gestion de empleados.
     */
    public void setEmpleadosDAO(final IMoaddEmpleadosDAO empleadosDAO) {
        // The setters do no checking. A DAO that is never set stays null, and any method using it
        // then fails with NullPointerException rather than MoadException, because only
        // DataAccessException is caught.
        this.empleadosDAO = empleadosDAO;
    }

    /**
     * Establece el dao para gestion de unidades organicas.
     * 
     * @param unidadesOrganicDAO
     *            Dao de gestion de unidades organicas.
     */
    public void setUnidadesOrganicDAO(final IMoaddUnidadesOrganicDAO unidadesOrganicDAO) {
        this.unidadesOrganicDAO = unidadesOrganicDAO;
    }

	/**
	 * Establece el dao para el puestoTrabajo
	 * 
	 * @param puestosTrabajoDAO
	 *            Dao para trabajar puestos de trabajo
	 */
	public void setPuestosTrabajoDAO(final IMoaddPuestosTrabajoDAO puestosTrabajoDAO) {
		this.puestosTrabajoDAO = puestosTrabajoDAO;
	}
	
	/**
	 * Establece el dao para las oficinas de registro
	 * 
	 * @param dao
	 *            Dao de gestion de oficinas registro
	 */
	public void setOficinasDAO(final IMoaddOficinasRegistrDAO dao) {
		// Only the six registry-office methods at the end of the class use this DAO, so they are
		// the only ones affected if it is left unset.
		this.oficinasDAO = dao;
	}


    /**
     * Looks up one employee by user code, post code and unit id together, all passed to the DAO as
     * given. Failures are reported under EMPLEADOS_S, the key also used by the two EXT lookups
     * below, while the other employee reads use EMPLEADOS_SS.
     */
    @Override
    public final EmpleadoImpl obtenerEmpleadoPorUsuarioPuestoUnidad(final String cdUsuario, final String cdPuesto, final BigDecimal idUnidad) throws MoadException {
        EmpleadoImpl empleado = null;

        try {
            empleado = empleadosDAO.obtenerPorUsuarioPuestoUnidad(cdUsuario, cdPuesto, idUnidad);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_S", e);
            // The failure is logged here before the throw, so a caller that logs the MoadException
            // again will record the same failure twice.
            Logging.write(log, me);
            throw me;
        }

        return empleado;
    }

	@Override
	public final List<UnidadOrganicaImpl> obtenerUnidadesOrganicas() throws MoadException {
		List<UnidadOrganicaImpl> unidad = null;

		try {
			unidad = unidadesOrganicDAO.obtenerUnidadesOrganicas();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("UNIDADES_ORGANICAS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return unidad;
	}

	/**
	 * Looks up a unit by its string code, while obtenerUnidadOrganicPorClave below looks it up by
	 * the BigDecimal key. The two report failures under different keys: UNIDADES_ORGANICAS_SS here
	 * and UNIDADES_ORGANICAS_S there.
	 */
	@Override
	public final UnidadOrganicaImpl obtenerUniOrgPorCodigo(final String cdUnidadOrganica) throws MoadException {
		UnidadOrganicaImpl unidad = null;

		try {
			unidad = unidadesOrganicDAO.obtenerUniOrgPorCodigo(cdUnidadOrganica);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("UNIDADES_ORGANICAS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return unidad;
	}

	/**
	 * The parent id is handed to the DAO untouched. This method adds no traversal or filtering of
	 * its own, so which units count as dependent is decided entirely by the DAO.
	 */
	@Override
	public final List<UnidadOrganicaImpl> obtenerUniOrgDependientes(final BigDecimal idUnidad) throws MoadException {
		List<UnidadOrganicaImpl> unidad = null;

		try {
			unidad = unidadesOrganicDAO.obtenerUniOrgDependientes(idUnidad);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("UNIDADES_ORGANICAS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return unidad;
	}

	/**
	 * The two obtenerPuestosTrabajo overloads differ only in whether a unit id is passed to the
	 * DAO. Both report failures as PUESTOSTRABAJO_SS.
	 */
	@Override
	public final List<PuestoTrabajoImpl> obtenerPuestosTrabajo() throws MoadException {
		List<PuestoTrabajoImpl> puestosTrabajo = null;

		try {
			puestosTrabajo = puestosTrabajoDAO.obtenerPuestosTrabajo();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PUESTOSTRABAJO_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return puestosTrabajo;
	}

	@Override
	public final List<PuestoTrabajoImpl> obtenerPuestosTrabajo(final BigDecimal idUO) throws MoadException {
		List<PuestoTrabajoImpl> puestosTrabajo = null;

		try {
			puestosTrabajo = puestosTrabajoDAO.obtenerPuestosTrabajo(idUO);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PUESTOSTRABAJO_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return puestosTrabajo;
	}

	/**
	 * This method calls modificarPorClave, while actualizarEmpleadoSinIdentificadores further down
	 * calls actualizar. Both report failures as EMPLEADOS_U, so the log key alone does not tell
	 * which update path failed.
	 */
	@Override
	public final void actualizarEmpleado(final EmpleadoImpl empleado) throws MoadException {
		try {
			empleadosDAO.modificarPorClave(empleado);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final List<EmpleadoImpl> obtenerEmpleadoPorUsuario(final String cdUsuario) throws MoadException {
		List<EmpleadoImpl> empleados = null;

		try {
			empleados = empleadosDAO.obtenerEmpleadosPorUsuario(cdUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return empleados;
	}

	/**
	 * Does the same kind of lookup as obtenerEmpleadoPorUsuario but is keyed by a numeric id
	 * instead of the user code string. Both return the DAO's list as is and share the EMPLEADOS_SS
	 * key.
	 */
	@Override
	public final List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewa(final BigDecimal idUsuConfTrewa) throws MoadException {
		List<EmpleadoImpl> empleados = null;

		try {
			empleados = empleadosDAO.obtenerEmpleadoPorUsuConfTrewa(idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return empleados;
	}

	@Override
	public final EmpleadoImpl obtenerEmpleadoPorId(final BigDecimal idEmpleado) throws MoadException {
		EmpleadoImpl empleado = null;

		try {
			empleado = empleadosDAO.obtenerEmpleadoPorId(idEmpleado);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return empleado;
	}

	@Override
	public final List<EmpleadoImpl> obtenerEmpleadoPorUnidad(final BigDecimal idUnidad) throws MoadException {
		List<EmpleadoImpl> empleados = null;

		try {
			empleados = empleadosDAO.obtenerEmpleadoPorUnidad(idUnidad);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return empleados;
	}

	/**
	 * The DAO method behind this one is named obtenerUniOrgNivelRaiz, so a rename on either side
	 * must keep this mapping in step.
	 */
	@Override
	public final List<UnidadOrganicaImpl> obtenerUnidadesOrganicasNivelRaiz() throws MoadException {
		List<UnidadOrganicaImpl> unidad = null;

		try {
			unidad = unidadesOrganicDAO.obtenerUniOrgNivelRaiz();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("UNIDADES_ORGANICAS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return unidad;

	}

	/**
	 * This method and eliminarEmpleadosPorClave further down both call eliminarPorClave with the
	 * given id and report EMPLEADOS_D, so they have the same effect.
	 */
	@Override
	public final void eliminarEmpleado(final BigDecimal idEmpleado) throws MoadException {
		try {
			empleadosDAO.eliminarPorClave(idEmpleado);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Inserts the employee exactly as passed in. Any validation or key assignment happens outside
	 * this method.
	 */
	@Override
	public final void insertarEmpleado(final EmpleadoImpl empleado) throws MoadException {
		try {
			empleadosDAO.insertar(empleado);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Failures here use PUESTOSTRABAJO_S, the single-item key, unlike the post list methods above.
	 * The value returned is whatever obtenerPorCdPuesto returns.
	 */
	@Override
	public final PuestoTrabajoImpl obtenerPuestoTrabajo(final String cdPuesto) throws MoadException {
		PuestoTrabajoImpl puesto = new PuestoTrabajoImpl();

		try {
			puesto = puestosTrabajoDAO.obtenerPorCdPuesto(cdPuesto);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PUESTOSTRABAJO_S", e);
			Logging.write(log, me);
			throw me;
		}
		return puesto;
	}

	@Override
	public final UnidadOrganicaImpl obtenerUnidadOrganicPorClave(final BigDecimal idUnidad) throws MoadException {
		UnidadOrganicaImpl unidad = null;

		try {
			unidad = unidadesOrganicDAO.obtenerPorClave(idUnidad);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("UNIDADES_ORGANICAS_S", e);
			Logging.write(log, me);
			throw me;
		}

		return unidad;
	}

	/**
	 * Returns the UnidadOrganicaArbol rows from the DAO directly, without building or reordering
	 * any tree here. Failures share the UNIDADES_ORGANICAS_SS key with the other unit list reads.
	 */
	@Override
	public final List<UnidadOrganicaArbol> obtenerArbol() throws MoadException {
		List<UnidadOrganicaArbol> lista = null;
		try {
			lista = unidadesOrganicDAO.obtenerArbol();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("UNIDADES_ORGANICAS_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return lista;
	}

    /**
     * Deprecated. obtenerUnidadPuestoPorUsuConfTrewa below is the sibling that takes a numeric id
     * instead of a user code. Both go through empleadosDAO even though they return post-per-unit
     * views, and both report PUESTOSTRABAJO_SS.
     */
    @Deprecated
	@Override
	public final List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuario(final String cdUsuarios) throws MoadException {
		List<PuestoTrabajoUO> unidad = null;

		try {
			unidad = empleadosDAO.obtenerUnidadPuestoPorUsuario(cdUsuarios);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PUESTOSTRABAJO_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return unidad;
	}

	@Override
	public final List<PuestoTrabajoUO> obtenerUnidadPuestoPorUsuConfTrewa(final BigDecimal idUsuConfTrewa) throws MoadException {
		List<PuestoTrabajoUO> unidad = null;

		try {
			unidad = empleadosDAO.obtenerUnidadPuestoPorUsuConfTrewa(idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("PUESTOSTRABAJO_SS", e);
			Logging.write(log, me);
			throw me;
		}
		return unidad;
	}

	@Override
	public final void eliminarEmpleadosPorClave(final BigDecimal idEmpleados) throws MoadException {
		try {
			empleadosDAO.eliminarPorClave(idEmpleados);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_D", e);
			Logging.write(log, me);
			throw me;
		}

	}
	
	/**
	 * The list is returned from inside the try, so on failure the throw in the catch is the only
	 * way out of the method.
	 */
	@Override
	public final List<EmpleadoImpl> obtenerEmpleados() throws MoadException {
		try {
			List<EmpleadoImpl> empleados = empleadosDAO.selectEmpleados();
			return empleados;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_SS", e);
			Logging.write(log, me);
			throw me;
		}
		
	}

	@Override
	public final void actualizarEmpleadoSinIdentificadores(final EmpleadoImpl empleado) throws MoadException {
		try {
			empleadosDAO.actualizar(empleado);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_U", e);
			Logging.write(log, me);
			throw me;
		}
	}

	/**
	 * Because eliminarEmpleados is overloaded for String and BigDecimal, a call with a bare null
	 * argument is ambiguous and will not compile, so callers must cast null to one of the two
	 * types. Each overload returns the DAO's int unchanged.
	 */
	@Deprecated
	@Override
	public final int eliminarEmpleados(final String cdUsuario) throws MoadException {
		try {
			int numEmpleados = empleadosDAO.eliminarEmpleados(cdUsuario);
			return numEmpleados;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final int eliminarEmpleados(final BigDecimal idUsuConfTrewa) throws MoadException {
		try {
			int numEmpleados = empleadosDAO.eliminarEmpleados(idUsuConfTrewa);
			return numEmpleados;
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_D", e);
			Logging.write(log, me);
			throw me;
		}
	}

    /**
     * The start value of zero is never returned on failure, because the catch always throws. On
     * success the result is the count given by eliminarEmpleadosByUsuario.
     */
    @Override
    public final int eliminarEmpleadosByUsuario(BigDecimal idUsuarios) throws MoadException {
        int numEmpleados = 0;

        try {
            numEmpleados = empleadosDAO.eliminarEmpleadosByUsuario(idUsuarios);
        } catch (DataAccessException e) {
            MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_D", e);
            Logging.write(log, me);
            throw me;
        }

        return numEmpleados;
    }

	/**
	 * The EXT lookups return the DAO list directly from the try and report failures as EMPLEADOS_S
	 * rather than EMPLEADOS_SS.
	 */
	@Override
	public final List<EmpleadoImpl> obtenerEmpleadoPorUsuarioEXT(final String cdUsuario) throws MoadException {
		try {
			return empleadosDAO.obtenerEmpleadoPorUsuarioEXT(cdUsuario);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}
	
	@Override
	public final List<EmpleadoImpl> obtenerEmpleadoPorUsuConfTrewaEXT(final BigDecimal idUsuConfTrewa)
			throws MoadException {
		try {
			return empleadosDAO.obtenerEmpleadoPorUsuConfTrewaEXT(idUsuConfTrewa);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("EMPLEADOS_S", e);
			Logging.write(log, me);
			throw me;
		}
	}	


	/**
	 * The office update and delete pass the DAO's int straight back to the caller. The zero
	 * initialisation only satisfies definite assignment, since a failure always throws instead of
	 * returning.
	 */
	@Override
	public final int actualizarOficinaRegistro(final OficinaRegistro oficina) throws MoadException {
		int numFilas = 0;

		try {
			numFilas = oficinasDAO.actualizarOficinaRegistro(oficina);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("OFICINAS_U", e);
			Logging.write(log, me);
			throw me;
		}

		return numFilas;
	}

	@Override
	public final int borrarOficinaRegistro(final BigDecimal idOficinaRegistro) throws MoadException {
		int numFilas = 0;

		try {
			numFilas = oficinasDAO.borrarOficinaRegistro(idOficinaRegistro);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("OFICINAS_D", e);
			Logging.write(log, me);
			throw me;
		}

		return numFilas;
	}

	/**
	 * Returns the BigDecimal that insertarOficinaRegistro gives back, without storing it or
	 * setting it on the office object here.
	 */
	@Override
	public final BigDecimal insertarOficinaRegistro(final OficinaRegistro oficina) throws MoadException {
		try {
			return oficinasDAO.insertarOficinaRegistro(oficina);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("OFICINAS_I", e);
			Logging.write(log, me);
			throw me;
		}
	}

	@Override
	public final OficinaRegistro obtenerOficinaRegistro(final BigDecimal idOficinaRegistro) throws MoadException {
		OficinaRegistro oficina = null;

		try {
			oficina = oficinasDAO.obtenerOficinaRegistro(idOficinaRegistro);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("OFICINAS_S", e);
			Logging.write(log, me);
			throw me;
		}

		return oficina;
	}

	@Override
	public final List<OficinaRegistro> obtenerOficinasRegistro() throws MoadException {
		List<OficinaRegistro> lista = null;

		try {
			lista = oficinasDAO.obtenerOficinasRegistro();
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("OFICINAS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return lista;
	}

	/**
	 * Filters by the unit's string code rather than its numeric id. Failures share the OFICINAS_SS
	 * key with the unfiltered list above.
	 */
	@Override
	public final List<OficinaRegistro> obtenerOficinasRegistroPorUO(final String cdUnidadOrganica) throws MoadException {
		List<OficinaRegistro> lista = null;

		try {
			lista = oficinasDAO.obtenerOficinasRegistroPorUO(cdUnidadOrganica);
		} catch (DataAccessException e) {
			MoadException me = ExceptionUtil.crearMoadException("OFICINAS_SS", e);
			Logging.write(log, me);
			throw me;
		}

		return lista;

	}

}
