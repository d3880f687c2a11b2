/*
 * Walks a directory tree recursively and hands each regular file that passes an extension filter
 * to a consumer the caller supplies. The filter accepts every file when the list is empty or holds
 * ".*"; otherwise it runs a plain suffix test on the full path string.
 */
package com.zaldera.io;

import com.zaldera.data.CollectionHelper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class DirHelper {
    private DirHelper() {
    }

    public static void loopFiles(Path targetDir, List<String> matchedExtensions, Consumer<Path> fileConsumer) throws IOException {
        // A missing path or a plain file returns quietly, without calling the consumer.
        if (!Files.isDirectory(targetDir)) {
            return;
        }

        // Closing the walk stream releases the directory handles it holds open.
        try (Stream<Path> pathStream = Files.walk(targetDir)) {
            pathStream.filter(Files::isRegularFile)
                    .filter(path -> {
                        if (CollectionHelper.isEmpty(matchedExtensions)) {
                            return true;
                        }
                        if (matchedExtensions.contains(".*")) {
                            return true;
                        }
                        String pathString = path.toString();
                        for (String item : matchedExtensions) {
                            if (pathString.endsWith(item)) {
                                return true;
                            }
                        }
                        return false;
                    })
                    .forEach(fileConsumer);
        }

    }
}
