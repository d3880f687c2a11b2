/*
 * Checks ByteHelper's prefix and substring matching on byte arrays, and containsEntry's search for
 * an entry name inside raw bytes.
 */
package com.zaldera.data;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ByteHelperTest {

    private final byte[] whole = {1, 2, 3, 4};

    @Test
    void startsWith() {
        assertTrue(ByteHelper.startsWith(whole, new byte[]{1, 2}));
        assertFalse(ByteHelper.startsWith(whole, new byte[]{2}));
        // A pattern longer than the data gives false rather than an index error.
        assertFalse(ByteHelper.startsWith(new byte[]{1}, new byte[]{1, 2}));
    }

    @Test
    void containsBytesAndEntry() {
        assertTrue(ByteHelper.containsBytes(whole, new byte[]{3, 4}));
        assertFalse(ByteHelper.containsBytes(whole, new byte[]{4, 5}));
        assertFalse(ByteHelper.containsBytes(new byte[]{1}, new byte[]{1, 2}));
        // The entry name only needs to occur somewhere in the data, not at its start.
        assertTrue(ByteHelper.containsEntry("PK..META-INF/container.xml".getBytes(), "META-INF/container.xml"));
    }
}
