package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoaddConfiguracionesDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.ConfiguracionImpl;
import es.ja.cice.pct.moad.util.BigUtil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * DAO for configurations, backed by the MOAD_ESQ_MOADD_CONFIGURACIONES mapped statements. A
 * procedure id of zero or null means the generic configurations, not the ones of a particular
 * procedure.
 */
public class MoaddConfiguracionesDAOImpl extends SqlSessionDaoSupport implements IMoaddConfiguracionesDAO {

	/**
	 * Si la configuracion indicada esta habilitada, deshabilitara el resto de configuraciones para el mismo procedimiento
	 * 
      */
	@Override
	public final BigDecimal insertTx(final ConfiguracionImpl record) throws MoadException {
		// This must run before the suffix is chosen. It turns a zero procedure id into null, so id
		// 0 and null both pick the "deshabilitarGenericas" statement and store the row as generic.
		parseRecord(record);
		// The suffix chooses the statement id, either "...deshabilitar" or
		// "...deshabilitarGenericas". The procedure id, possibly null, is passed to either one.
		final String genericas = record.getIdProcedimiento() == null ? "Genericas" : "";
		//Si la configuracion tiene la opcion de habilitar a true
		if (record.isHabilitada()) {
			//Deshabilitamos el resto de configuraciones para el mismo procedimiento, o las genericas si el idProcedimiento es cero
			getSqlSession().update(new StringBuilder("MOAD_ESQ_MOADD_CONFIGURACIONES.deshabilitar").append(genericas).toString(), record.getIdProcedimiento());
		}
		//Insertamos el registro
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADD_CONFIGURACIONES.insert", record)) {
			// The insert must report exactly one row. The disable step has already run by this
			// point, so other configurations may already be disabled when this is thrown.
			throw new MoadException("Error al insertar en base de datos.", "");
		}
        // The id is read back from the record after the insert, so it is whatever the insert
        // statement left in it.
        return record.getId();
    }

    /**
     * Actualiza los campos no nulos de la configuracion indicados por la clave primaria indicada
     * 
     * @param record, tiene el ID de configuracion
     * @return el numero de registros actualizados, pueden ser 0 si no encuentra el registro,
     */
	@Override
	public final int updateByPrimaryKeySelectiveTx(final ConfiguracionImpl record) {
		// This follows the same zero-to-null rule as insertTx, and it mutates the caller's record.
		// The disable runs even when the update then matches no row and returns 0.
		parseRecord(record);
		final String genericas = record.getIdProcedimiento() == null ? "Genericas" : "";
		//Si la configuracion tiene la opcion de habilitar a true
		if (record.isHabilitada()) {
			//Deshabilitamos el resto de configuraciones para el mismo procedimiento, o las genericas si el idProcedimiento es cero
			getSqlSession().update(new StringBuilder("MOAD_ESQ_MOADD_CONFIGURACIONES.deshabilitar").append(genericas).toString(), record.getIdProcedimiento());
		}
        final int rows = getSqlSession().update("MOAD_ESQ_MOADD_CONFIGURACIONES.updateByPrimaryKeySelective", record);
        return rows;
    }

    /**
     * Obtiene los datos de una configuracion indicada por si clave primaria, obtiene todos sus campos
     *
     * @param idConfiguracion, el ID de la configuracion a buscar
     * @return el objeto configuracion o {@code null} si no existe
     */
	@Override
	public final ConfiguracionImpl selectByPrimaryKey(final BigDecimal idConfiguracion) {
		//La convertimos en un objeto configuracion
		final ConfiguracionImpl key = new ConfiguracionImpl();
		key.setId(idConfiguracion);
    	//Obtenemos la configuracion
		final ConfiguracionImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONFIGURACIONES.selectByPrimaryKey", key);
        return record;
    }

    /**
     * Borra la configuracion indicado por su clave primaria
     *
     * @param idConfiguracion, el ID de la configuracion a borrar
     * @return el numero de filas borradas, o 0 si no ha encontrado la configuracion
     */
	@Override
	public final int deleteByPrimaryKey(final BigDecimal idConfiguracion) {
		//La convertimos en un objeto configuracion
		final ConfiguracionImpl key = new ConfiguracionImpl();
		key.setId(idConfiguracion);
		final int rows = getSqlSession().delete("MOAD_ESQ_MOADD_CONFIGURACIONES.deleteByPrimaryKey", key);
        return rows;
    }

    /** Obtiene todas las configuraciones de un procedimiento o las generales si el ID procedimiento es 0
     * 
     * @param idProc El ID de procedimiento
     * @return una lista de configuraciones, vacia si no las encuentra
     */
	@SuppressWarnings("unchecked")
	@Override
	public final List<ConfiguracionImpl> obtenerConfiguraciones(final BigDecimal idProc) {
		// Here the zero test is made directly, with no null conversion. An id of 0 selects the
		// generic list, and the 0 is still passed as the parameter.
		final String genericas = BigUtil.esCero(idProc) ? "Genericas" : "";
		final List<ConfiguracionImpl> lista = getSqlSession().selectList(
				new StringBuilder("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfiguraciones").append(genericas).toString(), idProc);
		return lista;
	}

	@Override
	public final ConfiguracionImpl obtenerDatosBasicosConfiguracion(final BigDecimal idConfiguracion) {
		final ConfiguracionImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerDatosBasicosConfiguracion", idConfiguracion);
		return record;
	}

	@Override
	public final ConfiguracionImpl obtenerConfiguracionActiva(final BigDecimal idProcedimiento) {
		ConfiguracionImpl resp = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfiguracionActiva", idProcedimiento);
		return resp;
	}

	@Override
	public final Object getObject(final Class clazz, final Serializable id) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List getObjects(final Class clazz) {
		return null;
	}

	@Override
	public final void removeObject(final Class clazz, final Serializable id) {
	}

	@Override
	public final void saveObject(final Object o) {
	}

	/**
	 * Parsea el registro recibido  
	 * 
	 * @param record
	 */
	private final void parseRecord(final ConfiguracionImpl record) {
		//Si la configuración existe y el id procedimiento es cero, ponerlo a null
		if (record != null) {
			// The null check comes first so esCero only ever receives a value.
			if (record.getIdProcedimiento() != null && BigUtil.esCero(record.getIdProcedimiento())) {
				record.setIdProcedimiento(null);
			}
		}
	}
	
	@Override
	public final ConfiguracionImpl obtenerConfiguracion(final BigDecimal idProcedimiento, final String nombreConfiguracion) {
		final ConfiguracionImpl key = new ConfiguracionImpl();
		key.setIdProcedimiento(idProcedimiento);
		key.setNombre(nombreConfiguracion);
		// A zero procedure id is sent as null, matching how insertTx and
		// updateByPrimaryKeySelectiveTx store generic configurations.
		parseRecord(key);
		final ConfiguracionImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfigPorProcNomb", key);
		return record;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final List<ConfiguracionImpl> obtenerConfiguracionesActivas(String cdAplicacion) {
		List<ConfiguracionImpl> record = null;
		record = getSqlSession().selectList("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfigPorCdAplicacion", cdAplicacion);
		return record;
	}

	/** Obtiene todas las configuraciones de un procedimiento por extranet, aquellas que tiene seleccionada la opcion externo_activa
	 * 
	 * @param idProc El ID de procedimiento
	 * @return una lista de configuraciones, vacia si no las encuentra
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final List<ConfiguracionImpl> obtenerConfiguracionesEXT(final BigDecimal idProc) {
		final List<ConfiguracionImpl> lista = getSqlSession().selectList(
				"MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfiguracionesEXT", idProc);
		return lista;
	}

	@Override
	public final ConfiguracionImpl obtenerConfiguracionEXT(final BigDecimal idConf) {
		ConfiguracionImpl record = null;
		record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfiguracionEXT", idConf);
		return record;
	}

	@Override
	public final ConfiguracionImpl obtenerConfiguracionActivaPorSistema(final String sistemaTrewa) throws MoadException {
		final ConfiguracionImpl record = getSqlSession().selectOne("MOAD_ESQ_MOADD_CONFIGURACIONES.obtenerConfigActivaPorSistema", sistemaTrewa);
		return record;
	}

}
