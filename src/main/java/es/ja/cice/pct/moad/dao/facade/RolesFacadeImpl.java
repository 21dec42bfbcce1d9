package es.ja.cice.pct.moad.dao.facade;

import es.ja.cice.pct.moad.dao.IMoaddFuncionalidadesDAO;
import es.ja.cice.pct.moad.dao.IMoaddRolesDAO;
import es.ja.cice.pct.moad.dao.IMoadrFuncsRolesDAO;
import es.ja.cice.pct.moad.dao.IMoadrRolUsuaProcDAO;
import es.ja.cice.pct.moad.exception.ExceptionUtil;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.Funcionalidad;
import es.ja.cice.pct.moad.model.Rol;
import es.ja.cice.pct.moad.model.paginable.RolFiltroPaginable;
import es.ja.cice.pct.moad.model.relation.FuncionalidadRol;
import es.ja.cice.pct.moad.model.relation.RolUsuarioProcedimiento;
import es.ja.cice.pct.moad.model.view.RolProcedimiento;
import es.ja.cice.pct.moad.util.Logging;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;

/**
 * 
 * Backend de operaciones especificas para MoadrRolUsuaProc
 */
public class RolesFacadeImpl implements IRolesFacade {

	/**
	 * Logger shared by all translated failures in this class.
	 */
	private static final Logger log = LoggerFactory
			.getLogger(RolesFacadeImpl.class);

	/**
	 * All four DAOs are injected by setters and never checked. A method whose DAO was not set
	 * throws a NullPointerException that is not wrapped in MoadException.
	 */
	private IMoaddRolesDAO rolesDAO;
	private IMoaddFuncionalidadesDAO funcionalidadesDAO;
	private IMoadrFuncsRolesDAO funcsRolesDAO;
	private IMoadrRolUsuaProcDAO rolUsuaProcDAO;

	/**
	 * Inyección del DAO para las funcionalidades
	 * 
	 * @param funcionalidadesDAO
	 */
	public void setFuncionalidadesDAO(
			IMoaddFuncionalidadesDAO funcionalidadesDAO) {
		this.funcionalidadesDAO = funcionalidadesDAO;
	}

	/**
	 * Inyección del DAO para las funcionalidades_roles
	 * 
	 * @param funcsRolesDAO
	 */
	public void setFuncsRolesDAO(IMoadrFuncsRolesDAO funcsRolesDAO) {
		this.funcsRolesDAO = funcsRolesDAO;
	}

	/**
	 * Setter para el DAO Roles
	 * 
	 * @param rolesDAO
	 */
	public void setRolesDAO(IMoaddRolesDAO rolesDAO) {
		this.rolesDAO = rolesDAO;
	}

	/**
	 * Setter para el DAO Roles_usuarios
	 * 
	 * @param rolUsuaProcDAO
	 */
	public void setRolUsuaProcDAO(IMoadrRolUsuaProcDAO rolUsuaProcDAO) {
		this.rolUsuaProcDAO = rolUsuaProcDAO;
	}

	/**
	 * 
	 * Operaciones relacionadas con los roles en la base de datos
	 */
	/**
	 * Inserta un nuevo rol en la base de datos a traves del DAO
	 * 
	 * @param nuevo
	 * @return
	 * @throws MoadException
	 */
	@Override
	public BigDecimal insertarRol(Rol nuevo) throws MoadException {

		try {
			// The value from rolesDAO.insert is returned unchanged.
			return this.rolesDAO.insert(nuevo);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_I", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	/**
	 * Metodo que invocara al DAO para la actualización por CP de la BBDD
	 * 
	 * @param modificado
	 */
	@Override
	public void actualizarRol(Rol modificado) throws MoadException {
		try {
			// Any result of updateByPrimaryKey is ignored. The method returns normally unless a
			// DataAccessException is thrown.
			this.rolesDAO.updateByPrimaryKey(modificado);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_U", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	/**
	 * Metodo que invocara al DAO para la eliminación por CP de la BBDD
	 * 
	 * @param idRol
	 */
	@Override
	public void borrarRol(BigDecimal idRol) throws MoadException {
		try {
			// Any result of deleteByPrimaryKey is ignored, so the caller is not told how many rows
			// were removed.
			this.rolesDAO.deleteByPrimaryKey(idRol);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_D", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	/**
	 * Metodo que invocara al DAO para obtener un Rol de la base de datos por su
	 * clave primaria
	 * 
	 * @param idRol
	 * @return
	 * @throws MoadException
	 */
	@Override
	public Rol obtenerRol(BigDecimal idRol) throws MoadException {

		Rol roles = null;
		try {
			// Whatever the DAO returns for the key, null included, goes to the caller.
			roles = this.rolesDAO.selectByPrimaryKey(idRol);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_S", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return roles;
	}

	/**
	 * @param filtro
	 * @return lista de resultado de la busquda con el filtro
	 * @throws MoadException
	 */
	@Override
	public List<Rol> obtenerRoles(Rol filtro) throws MoadException {
		List<Rol> list = null;
		try {
			// A RolFiltroPaginable goes to the paged query. Any other Rol goes to selectByFilter,
			// and so does a null filtro, because instanceof is false for null.
			if (filtro instanceof RolFiltroPaginable) {

				list = rolesDAO.obtenerRolesDeUsuarioPaginado(filtro);
			} else {
				list = rolesDAO.selectByFilter(filtro);
			}
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return list;
	}

	/**
	 * @param filtro
	 * @return lista de resultado de la busquda con el filtro
	 * @throws MoadException
	 */
	@Override
	public List<Rol> obtenerRoles(String filtro) throws MoadException {
		// This overload sits beside obtenerRoles(Rol). A bare null argument matches both and does
		// not compile without a cast.
		List<Rol> list = null;
		try {
			list = rolesDAO.selectByFilter(filtro);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return list;
	}

	/**
	 * @param cdUsuario
	 * @param idProcedimiento
	 * @return lista de roles del usuario en el procedimiento
	 * @throws MoadException
	 */
	@Override
	public List<Rol> obtenerRolesDeUsuario(String cdUsuario,
			BigDecimal idProcedimiento) throws MoadException {
		List<Rol> list = null;
		try {
			list = rolesDAO.obtenerRolesDeUsuario(cdUsuario, idProcedimiento);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return list;
	}

	// Funcionalidades
	/**
	 * Invocara al objeto funcionalidadesDAO para obtener las
	 * funcionalidades de un rol a partir de su identificador
	 * 
	 * @param idRol
	 * @return
	 */
	@Override
	public List<Funcionalidad> obtenerFuncionalidades(BigDecimal idRol)
			throws MoadException {

		List<Funcionalidad> list = null;
		try {
			list = funcionalidadesDAO.obtenerFuncionalidades(idRol);
		} catch (final DataAccessException e) {
			// ROLES_FUNCIONALIDADES_SS is shared by every functionality read here, including
			// obtenerRelacionFuncsRoles and obtenerFuncionalidadesAsignables.
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_FUNCIONALIDADES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return list;

	}

	/**
	 * @param filtro
	 * @return lista de resultado de la busquda con el filtro
	 * @throws MoadException
	 */
	@Override
	public List<Funcionalidad> obtenerFuncionalidades(Funcionalidad filtro)
			throws MoadException {
		List<Funcionalidad> list = null;
		try {
			list = funcionalidadesDAO.obtenerFuncionalidades(filtro);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_FUNCIONALIDADES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return list;
	}

	/**
	 * @param idRol
	 * @param idFuncionalidad
	 * @throws MoadException
	 */
	@Override
	public void revocarFuncionalidad(BigDecimal idRol,
			BigDecimal idFuncionalidad) throws MoadException {

		try {
			this.funcsRolesDAO.revocarFuncionalidad(idRol, idFuncionalidad);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_REVOCAR_FUNCI_D", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	/**
	 * @param filtro
	 * @return lista de resultado de la busquda con el filtro
	 * @throws MoadException
	 */
	@Override
	public List<Funcionalidad> obtenerFuncionalidades(String filtro)
			throws MoadException {
		// Three obtenerFuncionalidades overloads take BigDecimal, Funcionalidad and String. A bare
		// null argument matches all three and needs a cast.
		List<Funcionalidad> list = null;
		try {
			list = funcionalidadesDAO.obtenerFuncionalidades(filtro);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_FUNCIONALIDADES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return list;
	}

	// FIN Funcionalidades

	/**
	 * Conceder funcionalidades a un rol
	 * @param idRol
	 * @param idFuncionalidad
	 * @return
	 * @throws MoadException
	 */
	@Override
	public BigDecimal concederFuncionalidad(BigDecimal idRol,
			BigDecimal idFuncionalidad) throws MoadException {

		FuncionalidadRol funcionalidad = null;
		try {
			// Only the two ids are set on the new relation. The value from funcsRolesDAO.insert is
			// handed back unchanged.
			funcionalidad = new FuncionalidadRol();
			funcionalidad.setIdFuncionalidad(idFuncionalidad);
			funcionalidad.setIdRol(idRol);
			BigDecimal id = funcsRolesDAO.insert(funcionalidad);
			return id;
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_CONCEDER_FUNCIONALIDAD_I", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	@Override
	public BigDecimal concederRol(BigDecimal idRol, String cdUsuario,
			BigDecimal idProcedimiento) throws MoadException {

		RolUsuarioProcedimiento rol = null;
		try {
			// Only procedure, role and user are set. The value from rolUsuaProcDAO.insert is
			// returned unchanged.
			rol = new RolUsuarioProcedimiento();
			rol.setIdProcedimiento(idProcedimiento);
			rol.setIdRol(idRol);
			rol.setCdUsuario(cdUsuario);
			final BigDecimal lPk = rolUsuaProcDAO.insert(rol);
			return lPk;
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_CONCEDER_ROL_I", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	@Override
	public void revocarRol(BigDecimal idRol, String cdUsuario,
			BigDecimal idProcedimiento) throws MoadException {
		try {
			// Nothing is returned, so the caller cannot tell whether any assignment matched the
			// three values.
			rolUsuaProcDAO.revocarRol(idRol, cdUsuario, idProcedimiento);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_REVOCAR_ROL_D", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	@Override
	public FuncionalidadRol obtenerRelacionFuncsRoles(BigDecimal idRoles,
			BigDecimal idFuncionalidades) throws MoadException {
		FuncionalidadRol funcsRol = null;
		try {
			funcsRol = this.funcsRolesDAO.obtenerRelacionFuncsRoles(idRoles,
					idFuncionalidades);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_FUNCIONALIDADES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
		return funcsRol;
	}

	@Override
	public List<RolProcedimiento> obtenerRolProcedimientoPorUsuario(
			String cdUsuarios) throws MoadException {
		try {
			// The DAO list is returned directly; no copy is made here.
			return rolUsuaProcDAO.obtenerRolProcedimientoPorUsuario(cdUsuarios);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_PROC_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	@Override
	public final void revocarRolUsuaProcPorClave(BigDecimal idRolUsuaProc)
			throws MoadException {
		try {
			rolUsuaProcDAO.deleteByPrimaryKey(idRolUsuaProc);
		} catch (final DataAccessException e) {
			// Uses ROLES_D, the code borrarRol also uses, even though this call deletes through
			// rolUsuaProcDAO.
			final MoadException me = ExceptionUtil.crearMoadException("ROLES_D",
					e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}

	@Override
	public final List<Funcionalidad> obtenerFuncionalidadesAsignables(
			BigDecimal idRol) throws MoadException {
		try {
			return funcionalidadesDAO.obtenerFuncionalidadesAsignables(idRol);
		} catch (final DataAccessException e) {
			final MoadException me = ExceptionUtil.crearMoadException(
					"ROLES_FUNCIONALIDADES_SS", e);
			Logging.write(RolesFacadeImpl.log, me);
			throw me;
		}
	}
}
