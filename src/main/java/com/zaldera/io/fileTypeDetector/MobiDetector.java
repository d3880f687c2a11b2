/*
 * Matches four fixed bytes at offsets 60 to 63 rather than at the start, so the header array must
 * hold at least 64 bytes; returns "MOBI" or an empty string.
 */
package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

public class MobiDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[60] == (byte)0x42 && fileHeader[61] == (byte)0x4F && fileHeader[62] == (byte)0x4F && fileHeader[63] == (byte)0x4B;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.MOBI.name();
        }
        return "";
    }
}
