/*
 * Checks BigUtil's static BigDecimal helpers with JUnit 4: numeric comparisons, id validity,
 * fallback parsing and pattern formatting, with no state shared between tests.
 */
package es.ja.cice.pct.moad.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class BigUtilTest {

    @Test
    public void comparaciones() {
        // Values compare numerically, so different scales such as 2.0 and 2.00 count as equal.
        assertTrue(BigUtil.esIgual(new BigDecimal("2.0"), new BigDecimal("2.00")));
        assertFalse(BigUtil.esIgual(BigDecimal.ONE, BigDecimal.TEN));
        assertTrue(BigUtil.esMayor(BigDecimal.TEN, BigDecimal.ONE));
        // Equal values are not greater, and the int overloads let one side be a plain number.
        assertFalse(BigUtil.esMayor(BigDecimal.ONE, 1));
        assertTrue(BigUtil.esMayor(2, BigDecimal.ONE));
        assertTrue(BigUtil.esPositivo(BigDecimal.ONE));
        assertTrue(BigUtil.esNegativo(new BigDecimal(-1)));
        assertTrue(BigUtil.esCero(new BigDecimal("0.00")));
    }

    @Test
    public void esIdValida() {
        // Only positive values are valid ids; null, zero and negatives fail.
        assertFalse(BigUtil.esIdValida(null));
        assertFalse(BigUtil.esIdValida(BigDecimal.ZERO));
        assertFalse(BigUtil.esIdValida(new BigDecimal(-3)));
        assertTrue(BigUtil.esIdValida(BigDecimal.ONE));
    }

    @Test
    public void parseBigDecimalConEntradaIncorrectaDevuelveCero() {
        // Bad text, null and a non-String Integer all give zero instead of throwing.
        assertEquals(BigDecimal.ZERO, BigUtil.parseBigDecimal("abc"));
        assertEquals(BigDecimal.ZERO, BigUtil.parseBigDecimal(null));
        assertEquals(BigDecimal.ZERO, BigUtil.parseBigDecimal(Integer.valueOf(5)));
    }

    @Test
    public void toStringConPatron() {
        // The pattern's zero digits pad 42 to six places.
        assertEquals("000042", BigUtil.toString(new BigDecimal(42), "000000"));
        assertEquals("", BigUtil.toString(null, "000000"));
    }
}
