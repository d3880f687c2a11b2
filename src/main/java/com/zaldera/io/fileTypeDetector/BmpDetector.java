/*
 * Matches a header whose first two bytes equal the BMP signature, returning "BMP" on a match and
 * an empty string otherwise.
 */
package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

public class BmpDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0x42 && fileHeader[1] == (byte)0x4D;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.BMP.name();
        }
        return "";
    }
}
