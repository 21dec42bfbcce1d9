/*
 * Checks that ErrorUtil reads an Oracle error code from the message of a MoadException's cause.
 */
package es.ja.cice.pct.moad.util;

import static org.junit.Assert.assertEquals;

import java.sql.SQLException;

import org.junit.Test;

import es.ja.cice.pct.moad.exception.MoadException;

public class ErrorUtilTest {

    @Test
    public void codigoOracleDeLaCausa() {
        MoadException e = new MoadException("error", "E1",
                new SQLException("ORA-00001: unique constraint violated"));
        // The expected code is the message's leading ORA-00001 token, without the colon and text
        // after it.
        assertEquals("ORA-00001", ErrorUtil.getCodigoExcepcion(e));
    }

    @Test
    public void sinCausaOSinTextoOracleDevuelveVacio() {
        // With no cause, or a cause message without an ORA code, the result is an empty string,
        // not null.
        assertEquals("", ErrorUtil.getCodigoExcepcion(new MoadException("error", "E1")));
        assertEquals("", ErrorUtil.getCodigoExcepcion(
                new MoadException("error", "E1", new RuntimeException("fallo: otro"))));
    }
}
