/*
 * Checks which files DirHelper.loopFiles passes to its callback, at every depth of a temporary
 * tree, for different extension lists.
 */
package com.zaldera.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirHelperTest {

    @TempDir
    Path dir;

    /**
     * Collects paths relative to the temporary directory, with backslashes turned into slashes, so
     * results compare the same on any platform; the TreeSet ignores visiting order.
     */
    private Set<String> loop(Path target, List<String> extensions) throws IOException {
        Set<String> found = new TreeSet<>();
        DirHelper.loopFiles(target, extensions, file -> found.add(dir.relativize(file).toString().replace('\\', '/')));
        return found;
    }

    @Test
    void loopFilesHandsOnMatchingFilesAtEveryDepth() throws IOException {
        Files.createDirectories(dir.resolve("sub"));
        for (String name : List.of("a.txt", "b.java", "sub/c.txt", "sub/d.md")) {
            Files.writeString(dir.resolve(name), name);
        }
        Set<String> all = Set.of("a.txt", "b.java", "sub/c.txt", "sub/d.md");

        // Only .txt files match, both at the top level and in sub.
        assertEquals(Set.of("a.txt", "sub/c.txt"), loop(dir, List.of(".txt")));
        assertEquals(Set.of("b.java", "sub/d.md"), loop(dir, List.of(".java", ".md")));
        // A null list and an empty list both mean every file.
        assertEquals(all, loop(dir, null));
        assertEquals(all, loop(dir, List.of()));
        // A .* entry anywhere in the list matches every file.
        assertEquals(all, loop(dir, List.of(".txt", ".*")));
        // A missing directory gives no files rather than an error.
        assertEquals(Set.of(), loop(dir.resolve("missing"), List.of()));
    }
}
