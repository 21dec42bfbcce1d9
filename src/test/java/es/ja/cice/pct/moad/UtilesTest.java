/*
 * Unit tests for the static helpers of Utiles: NIF and NIE letter checks, alphanumeric checks,
 * accent and stop-word removal, sex-code mapping and name formatting.
 */
package es.ja.cice.pct.moad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

public class UtilesTest {

    @Test
    public void nifConLetraCorrectaEsValido() {
        assertTrue(Utiles.esNIFCorrecto("12345678Z")); // 12345678 % 23 = 14 -> Z
        assertTrue(Utiles.esNIFCorrecto("00000022E")); // last index of the table
        assertTrue(Utiles.esNIFCorrecto("00000023T")); // 23 wraps to index 0
    }

    @Test
    public void nifConLetraIncorrectaNoEsValido() {
        assertFalse(Utiles.esNIFCorrecto("12345678A"));
    }

    @Test
    public void nifConLetraMinusculaEsValido() {
        // Lower-case control letters are accepted the same as upper-case ones.
        assertTrue(Utiles.esNIFCorrecto("12345678z"));
    }

    @Test
    public void nifDeLongitudIncorrectaNoEsValido() {
        // Eight characters instead of nine fail, even with a plausible letter.
        assertFalse(Utiles.esNIFCorrecto("1234567Z"));
    }

    @Test
    public void nifConLetrasEnElNumeroNoEsValido() {
        // A letter inside the number part fails rather than being skipped.
        assertFalse(Utiles.esNIFCorrecto("1234A678Z"));
    }

    @Test
    public void nieConPrefijoX() {
        assertTrue(Utiles.esNIECorrecto("X1234567L")); // 1234567 % 23 = 19 -> L
        assertFalse(Utiles.esNIECorrecto("X1234567A"));
    }

    @Test
    public void nieConOtroPrefijoNoEsValido() {
        // Only the X prefix is accepted; Y fails whatever the letter.
        assertFalse(Utiles.esNIECorrecto("Y1234567X"));
    }

    @Test
    public void esAlfanumerica() {
        // Underscore is allowed; with 3 as the second argument, seven characters pass and two
        // fail.
        assertTrue(Utiles.esAlfanumerica("abc_123", 3));
        assertFalse(Utiles.esAlfanumerica("ab", 3));
        assertFalse(Utiles.esAlfanumerica("A B"));
        // With no length given, the empty string passes.
        assertTrue(Utiles.esAlfanumerica(""));
    }

    @Test
    public void removeAccentsSoloMayusculas() {
        // Only upper-case vowels with acute, grave, circumflex or diaeresis are mapped; lower-case
        // á, ñ and Ñ stay unchanged.
        assertEquals("AEIOU AEIOU AEIOU AEIOU áñÑ",
                Utiles.removeAccents("ÁÉÍÓÚ ÀÈÌÒÙ ÂÊÎÔÛ ÄËÏÖÜ áñÑ"));
    }

    @Test
    public void removePrepArtQuitaPalabrasVacias() {
        // Upper-case DE, LA, Y and EL and the lone slash are dropped, and the remaining words are
        // rejoined by single spaces; the same words in lower case are kept.
        assertEquals("CALLE PAZ SOL", Utiles.removePrepArt("CALLE DE LA PAZ Y EL SOL /"));
        assertEquals("CALLE de la PAZ", Utiles.removePrepArt("CALLE de la PAZ"));
    }

    @Test
    public void removePrepArtConEspaciosRepetidosYVacio() {
        // Runs of spaces collapse, the ends are trimmed and DEL is dropped; blank and null input
        // both give the empty string.
        assertEquals("PLAZA MAYOR", Utiles.removePrepArt("  PLAZA   DEL  MAYOR  "));
        assertEquals("", Utiles.removePrepArt("   "));
        assertEquals("", Utiles.removePrepArt(null));
    }

    @Test
    public void devuelveSexoTrewa() {
        // V maps to M and M maps to F; any other code gives a dash.
        assertEquals("M", Utiles.devuelveSexoTrewa("V"));
        assertEquals("F", Utiles.devuelveSexoTrewa("M"));
        assertEquals("-", Utiles.devuelveSexoTrewa("X"));
    }

    @Test
    public void getNombreCompleto() {
        // The result is the first surname, the second surname, a comma, then the given name.
        assertEquals("Ruiz Gil, Ana", Utiles.getNombreCompleto("Ana", "Ruiz", "Gil"));
    }

    @Test
    public void getCdUsuarioPublico() {
        // The prefix PFL_ is followed by the plain id.
        assertEquals("PFL_42", Utiles.getCdUsuarioPublico(new BigDecimal(42)));
    }
}
