package es.ja.cice.pct.moad.dao.ibatis;

import es.ja.cice.pct.moad.model.paginable.IPagingParams;
import es.ja.cice.pct.moad.util.Logging;

import java.util.List;

import org.apache.ibatis.session.RowBounds;
import org.mybatis.spring.support.SqlSessionDaoSupport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clase base de acceso a datos.
 */
public abstract class AbstractIBatisDAO extends SqlSessionDaoSupport {

    /**
     * Filas por página por defecto.
     */
    private static final int DEFAULT_FILAS_PAGINA = 10;

    /**
     * Query Name Extension para Consulta paginada.
     */
    public static final String EXT_PAGING_QUERY = "Paginada";

    /**
     * Query Name Extension para Count.
     */
    public static final String EXT_COUNT_QUERY = "Count";

    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(AbstractIBatisDAO.class);

    /**
     * Consulta paginada.
     * @param statementName Nombre del statement
     * @param paginacion Parámetros de paginación
     * @return List
     */
    protected List paginableQueryForList(final String statementName, final IPagingParams paginacion) {

        // Without paging parameters the statement runs with no row bounds, so every matching row
        // is returned.
        if (paginacion == null) {
            LOGGER.warn("Consultando sin par\u00e1metros de paginaci\u00f3n");
            return getSqlSession().selectList(statementName);
        } else {
            Integer filasPagina = paginacion.getFilasPagina();
            Integer pagina = paginacion.getPagina();

            // La página recibida empieza en 1; se pasa a índice desde 0
            int numero = 0;
            // The page arrives 1-based and becomes a 0-based index. Page 3 becomes 2, and 0 stays
            // 0, so pages 0 and 1 both select the first page.
            if (pagina != null) {
                numero = pagina;
                if (numero > 0) {
                    numero--;
                }
                pagina = numero;
            }

            // If either value is missing, both are reset to 10 rows from index 0, so a page given
            // without a row count is discarded.
            if (filasPagina == null || pagina == null) {
                LOGGER.warn("Consultando con alg\u00fan par\u00e1metro de paginaci\u00f3n vac\u00edo");
                filasPagina = new Integer(DEFAULT_FILAS_PAGINA);
                pagina = new Integer(0);
            }

            Logging.debug(LOGGER, "Pagina solicitada:" + pagina);
            Logging.debug(LOGGER, "Filas solicitadas: " + filasPagina);

            // The offset is index times rows per page. Index 2 with 10 rows skips 20 rows and
            // returns at most 10.
            RowBounds rowBounds = new RowBounds(pagina.intValue() * filasPagina.intValue(), filasPagina);

            // This overload has no query parameters, so null is passed as the parameter object.
            return getSqlSession().selectList(statementName, null, rowBounds);

        }
    }

    /**
     * Consulta paginada.
     * @param statementName Nombre del statement
     * @param parameterObject Objeto con los parámetros de la consulta
     * @param paginacion Parámetros de paginación
     * @return List
     */
    protected List paginableQueryForList(final String statementName, final Object parameterObject, final IPagingParams paginacion) {

        // This overload does the same as the one above but passes parameterObject to the
        // statement. Without paging, every matching row is returned.
        if (paginacion == null) {
            logger.warn("Consultando sin par\u00e1metros de paginaci\u00f3n");
            return getSqlSession().selectList(statementName, parameterObject);
        } else {
            Integer filasPagina = paginacion.getFilasPagina();
            Integer pagina = paginacion.getPagina();

            // La página recibida empieza en 1; se pasa a índice desde 0
            int numero = 0;
            if (pagina != null) {
                numero = pagina;
                if (numero > 0) {
                    numero--;
                }
                pagina = numero;
            }

            // If either value is missing, both are reset to 10 rows from index 0.
            if (filasPagina == null || pagina == null) {
                logger.warn("Consultando con alg\u00fan par\u00e1metro de paginaci\u00f3n vac\u00edo");
                filasPagina = new Integer(DEFAULT_FILAS_PAGINA);
                pagina = new Integer(0);
            }

            Logging.debug(LOGGER, "Pagina:" + pagina);
            Logging.debug(LOGGER, "Filas pagina: " + filasPagina);

            // For example, page 2 with 5 rows becomes index 1, giving offset 5 and a limit of 5.
            RowBounds rowBounds = new RowBounds(pagina.intValue() * filasPagina.intValue(), filasPagina);

            return getSqlSession().selectList(statementName, parameterObject, rowBounds);
        }
    }

}
