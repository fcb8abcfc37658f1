/*
 * Pins MCrypt's output for a fixed key pair and text, and checks the decrypted text and the
 * handling of empty input.
 */
package utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class MCryptTest {

    /**
     * 64 hex characters are 32 bytes, the 17-character text plus padding.
     */
    private static final String HEX = "de4f50593a4088ca948aab11c352d96c989196a0510d7289c748633e58184369";

    private final MCrypt mcrypt = new MCrypt("fedcba9876543210", "0123456789abcdef");

    @Test
    public void encryptsToTheIndependentVector() throws Exception {
        assertEquals(HEX, MCrypt.bytesToHex(mcrypt.encrypt("{\"hello\":\"world\"}")));
    }

    @Test
    public void decryptsToThePaddedText() throws Exception {
        // decrypt keeps the padding: 17 characters plus 15 spaces make 32.
        assertEquals("{\"hello\":\"world\"}               ", new String(mcrypt.decrypt(HEX)));
    }

    @Test
    public void padsMultiByteTextByItsBytes() throws Exception {
        // "é" takes two bytes in UTF-8, so the text is 6 bytes and gets 10 spaces to reach 16.
        String hex = MCrypt.bytesToHex(mcrypt.encrypt("h\u00e9llo"));
        assertEquals("h\u00e9llo          ", new String(mcrypt.decrypt(hex)));
    }

    @Test
    public void emptyTextThrows() {
        // Both directions reject empty input with the same message.
        assertEquals("Empty string", assertThrows(Exception.class, () -> mcrypt.encrypt("")).getMessage());
        assertEquals("Empty string", assertThrows(Exception.class, () -> mcrypt.decrypt("")).getMessage());
    }
}
