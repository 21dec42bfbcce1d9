package es.ja.cice.pct.moad;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Arranca el moad-context.xml del programa sobre una base de datos en memoria propia de cada prueba.
 */
public final class ContextoPrueba {

    private ContextoPrueba() {
    }

    public static ClassPathXmlApplicationContext iniciar(final String baseDatos) {
        System.setProperty("jdbc.url", "jdbc:h2:mem:" + baseDatos + ";MODE=Oracle;DB_CLOSE_DELAY=-1");
        try {
            return new ClassPathXmlApplicationContext("moad-context.xml");
        } finally {
            System.clearProperty("jdbc.url");
        }
    }
}
