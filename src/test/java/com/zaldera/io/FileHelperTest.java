/*
 * Checks that FileHelper reads a file: URL both as whole text and as lines, optionally stopping at
 * a line chosen by a predicate.
 */
package com.zaldera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileHelperTest {

    @Test
    void readsContentAndLinesFromAFileUrl(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("lines.txt");
        // The non-ASCII first character checks how the text is decoded.
        Files.writeString(file, "一\nb\nSTOP\nc\n");
        URL url = file.toUri().toURL();

        assertEquals("一\nb\nSTOP\nc\n", FileHelper.readContent(url));
        // The trailing newline does not add an empty last line.
        assertEquals(List.of("一", "b", "STOP", "c"), FileHelper.readLines(url));
        // Reading stops at the first line that matches, and that line is excluded.
        assertEquals(List.of("一", "b"), FileHelper.readLines(url, line -> line.equals("STOP")));
    }
}
