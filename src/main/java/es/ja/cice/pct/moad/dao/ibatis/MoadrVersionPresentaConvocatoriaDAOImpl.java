package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.dao.IMoadrVersionPresentaConvocatoriaDAO;
import es.ja.cice.pct.moad.exception.MoadException;
import es.ja.cice.pct.moad.model.relation.VersionPresentaConvocatoria;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.mybatis.spring.support.SqlSessionDaoSupport;

/**
 * Clase DAO que proporciona m&eacute;todos para asignar convocatorias a versiones de presentaci&oacute;n.
 */
public class MoadrVersionPresentaConvocatoriaDAOImpl extends SqlSessionDaoSupport implements IMoadrVersionPresentaConvocatoriaDAO {

    /**
     * Asigna una convocatoria con una versi&oacute;n de presenta.
     * 
     * @param idConvocatoria identificador de la convocatoria
     * @param idVersionPresenta identificador de version de presenta
     * @param titulo t&iacute;tulo de la asignaci&oacute;n
     * 
     * @return Identificador del elemento insertado
     * 
     * @throws MoadException
     *             si la inserci&oacute;n no afecta exactamente a un registro.
     */
	@Override
    public final BigDecimal asignarConvocatoriaVersionPresenta(BigDecimal idConvocatoria, BigDecimal idVersionPresenta, String titulo)
            throws MoadException {
        
       // The three arguments are copied into a new record that the insert statement reads as its
       // single parameter.
       VersionPresentaConvocatoria obj = new VersionPresentaConvocatoria();
       obj.setIdConvocatoria(idConvocatoria);
       obj.setIdVersionPresenta(idVersionPresenta);
       obj.setTitulo(titulo);
        
		// Any affected-row count other than one raises MoadException, but only after the statement
		// has already run.
		if (1 != getSqlSession().insert("MOAD_ESQ_MOADR_CONV_VPRESENTA.asignarConvocatoriaVersionPresenta",obj)) {
            throw new MoadException("Error al insertar en base de datos.", "");
        }
        // Because the record is created fresh above, this id is null unless the mapped insert
        // writes the generated key back into it.
        return obj.getId();
    }

	/**
	 * Revoca (borra) la asignaci&oacute;n de una convocatoria a una versi&oacute;n de presenta.
	 * 
	 * @param idConvocatoria identificador de la convocatoria
	 * @param idVersionPresenta identificador de version de presenta
	 * @return El n&uacute;mero de elementos (filas) borradas.
	 */
    @Override
    public final int revocarConvocatoriaVersionPresenta(BigDecimal idConvocatoria, BigDecimal idVersionPresenta) {
    	
        VersionPresentaConvocatoria obj = new VersionPresentaConvocatoria();
        obj.setIdConvocatoria(idConvocatoria);
        obj.setIdVersionPresenta(idVersionPresenta);
        // Only the two ids are set, so the title plays no part in the match. Zero is returned
        // rather than an error when no assignment exists.
        int rows = getSqlSession().delete("MOAD_ESQ_MOADR_CONV_VPRESENTA.revocarConvocatoriaVersionPresenta", obj);
        return rows;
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
