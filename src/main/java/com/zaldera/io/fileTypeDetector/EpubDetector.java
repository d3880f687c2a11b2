package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

import java.nio.charset.StandardCharsets;

/**
 * Tests for a zip header whose first entry is the EPUB "mimetype" file, stored with its content;
 * the array must hold at least 58 bytes.
 */
public class EpubDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0x50 && fileHeader[1] == (byte)0x4B && fileHeader[2] == (byte)0x03 && fileHeader[3] == (byte)0x04
                && new String(fileHeader, 30, 28, StandardCharsets.US_ASCII).equals("mimetypeapplication/epub+zip");
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.EPUB.name();
        }
        return "";
    }
}
