/*
 * Matches a header whose first three bytes equal the fixed JPEG signature checked below, returning
 * "JPG", or an empty string when any byte differs.
 */
package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

public class JpgDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0xFF && fileHeader[1] == (byte)0xD8 && fileHeader[2] == (byte)0xFF;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.JPG.name();
        }
        return "";
    }
}
