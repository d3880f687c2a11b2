/*
 * Checks that CharsetHelper.getCharset looks names up case-insensitively and returns UTF-8 for an
 * unknown or null name.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

class CharsetHelperTest {

    @Test
    void getCharsetFallsBackToUtf8() {
        // The lower-case name resolves to the charset whose canonical name is GBK.
        assertEquals("GBK", CharsetHelper.getCharset("gbk").name());
        assertEquals(StandardCharsets.UTF_8, CharsetHelper.getCharset("no-such-charset"));
        assertEquals(StandardCharsets.UTF_8, CharsetHelper.getCharset(null));
    }
}
