package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrTipoIdentificaPerfilDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.TipoIdentificacion;
import es.ja.cice.pct.moad.model.relation.TipoIdentificaPerfil;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Clase DAO que proporciona m&eacute;todos para acceder a las asignaciones de tipos de identificaci&oacute;n a perfiles.
 */
public class MoadrTipoIdentificaPerfilDAOImpl extends SqlSessionDaoSupport implements
        IMoadrTipoIdentificaPerfilDAO {

    /**
     * Asigna un tipo de identificaci&oacute;n a un perfil.
     * 
     * @param record tipo de identificacion-perfil
     * 
     * @return Identificador del elemento insertado
     * 
     * @throws MoadException si la inserci&oacute;n no afecta exactamente a un registro.
     */
	@Override
    public final BigDecimal asignarTipoIdentificacionPerfil(TipoIdentificaPerfil record)
            throws MoadException {
        // The affected-row count is the only success check. Zero or more than one row raises
        // MoadException after the statement has already run, so undoing any written row is left to
        // the surrounding transaction.
        if (1 != getSqlSession().insert("MOAD_ESQ_MOADR_TIDENTIFIC_PERF.asignarTipoIdentificacionPerfil",
                record)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // The returned id is whatever the record holds after the insert. It is the new key only if
        // the mapped statement writes the generated id back into the record.
        return record.getId();
    }
    
    /**
     * Obtiene los {@link TipoIdentificacion} que se pueden asignar a un perfil determinado.
     * 
     * @param idPerfil
     *        identificador del perfil. NO puede ser null.
     * @return List<TipoIdentificacion> resultado de la ejecuci&oacute;n de la query
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<TipoIdentificacion> obtenerTiposIdentificacionAsignablesAPerfil(
            BigDecimal idPerfil) {
        // MyBatis returns an empty list, not null, when no type is assignable. The id is passed to
        // the statement as the bare parameter object.
        return getSqlSession().selectList("MOAD_ESQ_MOADR_TIDENTIFIC_PERF.obtenerTiposIdentificacionAsignablesAPerfil",
                idPerfil);
    }

    /**
     * Obtiene los tipos de identificaci&oacute;n asignados a un perfil determinado.
     * 
     * @param idPerfil
     *        identificador del perfil. NO puede ser null.
     * @return List<TipoIdentificacion> resultado de la ejecuci&oacute;n de la query
     */
    @SuppressWarnings("unchecked")
	@Override
    public final List<TipoIdentificacion> obtenerTiposIdentificacionAsignadosAPerfil(
            BigDecimal idPerfil) {
        // An empty list means the profile has no types assigned.
        return getSqlSession().selectList("MOAD_ESQ_MOADR_TIDENTIFIC_PERF.obtenerTiposIdentificacionAsignadosAPerfil",
                idPerfil);
    }

    /**
     * Revoca (borra) una asignaci&oacute;n de tipo de identificaci&oacute;n a perfil dada, especificando el
     * identificador del tipo de identificaci&oacute;n y el identificador del perfil.
     * 
     * @param record
     *        TipoIdentificaPerfil a borrar. NO puede ser nulo.
     */
    @Override
    public final void revocarTipoIdentificacionPerfil(TipoIdentificaPerfil record) {
        // The deleted-row count is discarded, so revoking an assignment that does not exist
        // completes without error.
        getSqlSession().delete("MOAD_ESQ_MOADR_TIDENTIFIC_PERF.revocarTipoIdentificacionPerfil", record);
    }
    
    /**
	 * No implementado en este DAO.
	 * 
	 * @param clazz
	 *            Clase del objeto a devolver.
	 * @param id
	 *            Clave identificadora del objeto
	 * @return siempre null.
	 */
	@Override
    public final Object getObject(@SuppressWarnings("rawtypes") Class clazz, Serializable id) {
		return null;
	}

	@SuppressWarnings("rawtypes")
	@Override
    public final List getObjects(Class clazz) {
		return null;
	}

	/**
	 * No implementado en este DAO; no realiza ninguna acci&oacute;n.
	 * 
	 * @param clazz
	 *            Clase del objeto a eliminar.
	 * @param id
	 *            Clave identificadora del objeto
	 */
	@Override
    public final void removeObject(@SuppressWarnings("rawtypes") Class clazz, Serializable id) {
	}

	/**
	 * No implementado en este DAO; no realiza ninguna acci&oacute;n.
	 * 
	 * @param object
	 *            objeto a guardar
	 */
	@Override
    public final void saveObject(Object object) {

	}

}
