/*
 * Classifies files in two ways. By name, each isX method passes its own extension list to a shared
 * suffix check. By content, detectFileTypeReally reads the file's first bytes and offers them to
 * each detector class found in the fileTypeDetector package, stopping at the first one that names
 * a type. The name checks never open the file; the content check needs a readable file and returns
 * an empty string when no detector matches.
 */
package com.zaldera.io;

import com.zaldera.data.ClazzHelper;
import com.zaldera.data.StringHelper;
import com.zaldera.io.fileTypeDetector.FileTypeDetector;
import com.zaldera.reflect.PackageHelper;
import com.zaldera.reflect.ReflectHelper;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.URISyntaxException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;

public class FileTypeHelper {
    private FileTypeHelper() {
    }

    public static boolean isImage(String fileName) {
        String[] imageTypes = {"jpg", "jpeg", "png", "gif", "bmp"};
        return detectByExtensionName(fileName, imageTypes);
    }

    public static boolean isVideo(String fileName) {
        String[] videoTypes = {"mp4", "avi", "mkv", "mov", "wmv", "flv"};
        return detectByExtensionName(fileName, videoTypes);
    }

    public static boolean isAudio(String fileName) {
        String[] audioTypes = {"mp3", "wav", "aac", "flac", "ape"};
        return detectByExtensionName(fileName, audioTypes);
    }

    public static boolean isDocument(String fileName) {
        String[] documentTypes = {"doc", "docx", "pdf", "txt", "xls", "xlsx", "ppt", "pptx"};
        return detectByExtensionName(fileName, documentTypes);
    }

    public static boolean isArchive(String fileName) {
        String[] archiveTypes = {"zip", "rar", "tar", "gz", "bz2", "7z"};
        return detectByExtensionName(fileName, archiveTypes);
    }

    public static boolean isExecutable(String fileName) {
        String[] executableTypes = {"exe", "bat", "sh", "apk", "jar"};
        return detectByExtensionName(fileName, executableTypes);
    }

    public static boolean isCode(String fileName) {
        String[] codeTypes = {"java", "c", "cpp", "py", "js", "html", "css", "xml", "json"};
        return detectByExtensionName(fileName, codeTypes);
    }

    /**
     * Accepts only an all-lowercase or all-uppercase extension after a dot: "a.png" and "a.PNG"
     * match, but "a.Png" does not, and a null fileName throws NullPointerException.
     */
    private static boolean detectByExtensionName(String fileName, String[] extensionNames) {
        for (String extensionName : extensionNames) {
            if (fileName.endsWith("." + extensionName)) {
                return true;
            }
            if (fileName.endsWith("." + extensionName.toUpperCase())) {
                return true;
            }
        }
        return false;
    }

    public static String detectFileTypeReally(Path filePath)
            throws IOException, URISyntaxException, ClassNotFoundException, InvocationTargetException, NoSuchMethodException, InstantiationException, IllegalAccessException {
        // With a fixed 100-byte buffer, detectors can index up to 99 without bounds errors; a
        // shorter file, or a read that returns early, leaves the rest of the buffer zero.
        byte[] head = new byte[100];
        try (FileChannel ch = FileChannel.open(filePath, StandardOpenOption.READ)) {
            ch.read(ByteBuffer.wrap(head));
        }
        List<Class<?>> classes = PackageHelper.listClasses("com.zaldera.io.fileTypeDetector");
        for (Class<?> clazz : classes) {
            // Classes that isNormalClass rejects are skipped before any instantiation.
            if (!ClazzHelper.isNormalClass(clazz)) {
                continue;
            }
            // Each candidate is built through its no-argument constructor, so every detector must
            // declare one; the first detector that returns a non-empty name wins.
            Object object = ReflectHelper.newInstance(clazz);
            if (object instanceof FileTypeDetector fileTypeDetector) {
                String fileType = fileTypeDetector.getFileType(head);
                if (StringHelper.isNotEmpty(fileType)) {
                    return fileType;
                }
            }
        }
        return "";

    }
}
