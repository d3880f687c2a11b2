package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

/**
 * Tests the first four header bytes; the array must hold at least four.
 */
public class EpubDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0x50 && fileHeader[1] == (byte)0x4B && fileHeader[2] == (byte)0x03 && fileHeader[3] == (byte)0x04;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.EPUB.name();
        }
        return "";
    }
}
