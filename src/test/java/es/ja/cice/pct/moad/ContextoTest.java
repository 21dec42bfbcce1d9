/*
 * Checks that connections from the context's dataSource bean open an H2 session where the variable
 * MOAD_USUARIO is already set to MOAD; the context starts once for the class and is closed after
 * all its tests.
 */
package es.ja.cice.pct.moad;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.ResultSet;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class ContextoTest {

    private static ClassPathXmlApplicationContext ctx;

    @BeforeClass
    public static void iniciar() {
        // The database name is unique to this class, so its in-memory database is separate from
        // the other test classes'.
        ctx = ContextoPrueba.iniciar("contexto");
    }

    @AfterClass
    public static void cerrar() {
        ctx.close();
    }

    @Test
    public void laConexionLlevaElUsuarioConfigurado() throws Exception {
        try (Connection con = ctx.getBean("dataSource", DataSource.class).getConnection();
                ResultSet rs = con.createStatement().executeQuery("SELECT @MOAD_USUARIO")) {
            // The single-row query needs next() before column 1 can be read.
            rs.next();
            assertEquals("MOAD", rs.getString(1));
        }
    }
}
