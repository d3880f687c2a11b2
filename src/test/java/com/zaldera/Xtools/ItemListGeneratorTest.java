/*
 * Checks that ItemListGenerator looks through a directory tree for files with a TITLE marker
 * comment and writes 00.ITEMLIST.md in that directory, holding a file count, a relative link for
 * each titled file and its description. Each test fills a fresh JUnit temporary directory, runs
 * generate on it, then reads the list file back or checks that it is absent.
 */
package com.zaldera.Xtools;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ItemListGeneratorTest {

    @TempDir
    Path dir;

    /**
     * Creates any missing parent folders first, so a name such as web/app.js lands in a subfolder.
     */
    private void write(String name, String content) throws IOException {
        Path file = dir.resolve(name);
        Files.createDirectories(file.getParent());
        Files.writeString(file, content);
    }

    @Test
    void listsTitledFilesWithRelativeLinksAndDescriptions() throws IOException {
        write("Hello.java", """
                // |:TITLE:::::::| Hello
                // |:DESCRIPTION:| 第一行
                // |             | 第二行
                class Hello {}
                """);
        // Nested one level down, so its link must come out relative, with a forward slash.
        write("web/app.js", "// |:TITLE:::::::| App\n");
        write("Plain.java", "// |:DESCRIPTION:| no title\n");

        ItemListGenerator.generate(dir.toString());

        String list = Files.readString(dir.resolve("00.ITEMLIST.md"));
        assertTrue(list.contains("本目录包含的文件总数为：2"), list);
        // The second DESCRIPTION line, marked by the blank bar column, is joined to the first with
        // no separator.
        assertTrue(list.contains("- [Hello](Hello.java) - 第一行第二行"), list);
        assertTrue(list.contains("- [App](web/app.js) - (未提供描述)"), list);
        // Plain.java has a description but no title, so it must be left out entirely.
        assertFalse(list.contains("Plain"), list);
    }

    @Test
    void writesNothingWithoutTitledFilesOrForANonDirectory() throws IOException {
        write("Plain.java", "class Plain {}\n");

        ItemListGenerator.generate(dir.toString());
        // A path to a regular file rather than a directory must produce no list either.
        ItemListGenerator.generate(dir.resolve("Plain.java").toString());

        assertFalse(Files.exists(dir.resolve("00.ITEMLIST.md")));
    }

    @Test
    void givenSuffixesReplaceTheDefaults() throws IOException {
        write("Hello.java", "// |:TITLE:::::::| Hello\n");
        write("App.kt", "// |:TITLE:::::::| App\n");

        // Only .kt is given, so Hello.java drops out and the count is 1.
        ItemListGenerator.generate(dir.toString(), ".kt");

        String list = Files.readString(dir.resolve("00.ITEMLIST.md"));
        assertTrue(list.contains("本目录包含的文件总数为：1"), list);
        assertTrue(list.contains("- [App](App.kt) - (未提供描述)"), list);
    }
}
