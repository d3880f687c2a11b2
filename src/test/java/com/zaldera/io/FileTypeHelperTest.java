/*
 * Checks that FileTypeHelper.detectFileTypeReally recognises file types from content alone, and
 * that isImage and isDocument judge by the extension of a file name.
 */
package com.zaldera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileTypeHelperTest {

    /**
     * Lets values above 127, such as 0xFF, be written as bytes through the narrowing cast.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    void detectFileTypeReallyReadsTheHeader(@TempDir Path dir) throws Exception {
        // The MOBI sample is 68 zero bytes, with BOOK written at offsets 60 to 63.
        byte[] mobi = new byte[68];
        System.arraycopy("BOOK".getBytes(), 0, mobi, 60, 4);
        // Each key is the type name expected for a file whose content is the matching value; the
        // empty key marks content that should not be recognised.
        Map<String, byte[]> headers = Map.of(
                "PNG", bytes(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A),
                "JPG", bytes(0xFF, 0xD8, 0xFF, 0xE0),
                "PDF", "%PDF-1.7".getBytes(),
                "BMP", "BM".getBytes(),
                "WEBP", "RIFF0000WEBPVP8 ".getBytes(),
                "MOBI", mobi,
                "EPUB", ("PK\3\4" + "\0".repeat(26) + "mimetypeapplication/epub+zip").getBytes(),
                "", "plain text".getBytes());

        for (Map.Entry<String, byte[]> header : headers.entrySet()) {
            // The file name has no dot, so the result has to come from the bytes alone.
            Path file = Files.write(dir.resolve("file" + header.getKey()), header.getValue());
            assertEquals(header.getKey(), FileTypeHelper.detectFileTypeReally(file));
        }
        // The same prefix followed by a different entry name is not recognised, so the EPUB result
        // depends on the mimetype text.
        Path zip = Files.write(dir.resolve("file.zip"), ("PK\3\4" + "\0".repeat(26) + "a.txt").getBytes());
        assertEquals("", FileTypeHelper.detectFileTypeReally(zip));
    }

    @Test
    void isImageAndIsDocumentByName() {
        assertTrue(FileTypeHelper.isImage("photo.png"));
        assertTrue(FileTypeHelper.isImage("photo.JPG"));
        // The extension may be all lower case or all upper case, but mixed case is rejected.
        assertFalse(FileTypeHelper.isImage("photo.Jpg"));
        // A name with no dot is not an image, even when it equals an extension.
        assertFalse(FileTypeHelper.isImage("png"));
        assertTrue(FileTypeHelper.isDocument("report.pdf"));
        assertFalse(FileTypeHelper.isDocument("photo.png"));
    }
}
