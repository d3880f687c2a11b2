package com.zaldera.reflect;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class PackageHelper {
    private PackageHelper() {
    }

    /**
     * The classes directly in the package, sorted by name, from every folder or jar on the class
     * path that holds it. Subpackages are not included.
     */
    public static List<Class<?>> listClasses(String packageName)
        throws IOException, URISyntaxException, ClassNotFoundException {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        String path = packageName.replace('.', '/');
        List<String> classNames = new ArrayList<>();
        Enumeration<URL> urls = loader.getResources(path);
        while (urls.hasMoreElements()) {
            URI uri = urls.nextElement().toURI();
            if ("jar".equals(uri.getScheme())) {
                // A jar is read as a zip file system, closed once its folder is listed.
                try (FileSystem jar = FileSystems.newFileSystem(uri, Map.of())) {
                    addClassNames(jar.getPath(path), packageName, classNames);
                }
            } else {
                addClassNames(Path.of(uri), packageName, classNames);
            }
        }
        classNames.sort(null);

        List<Class<?>> classes = new ArrayList<>();
        for (String className : classNames) {
            classes.add(loader.loadClass(className));
        }
        return classes;
    }

    private static void addClassNames(Path dir, String packageName, List<String> classNames) throws IOException {
        try (Stream<Path> files = Files.list(dir)) {
            files.map(file -> file.getFileName().toString())
                    .filter(name -> name.endsWith(".class"))
                    .forEach(name -> classNames.add(packageName + "." + name.substring(0, name.length() - ".class".length())));
        }
    }
}
