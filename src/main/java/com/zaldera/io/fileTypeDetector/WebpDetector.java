/*
 * Checks two four-byte groups, at offsets 0 to 3 and 8 to 11, and leaves bytes 4 to 7 unchecked,
 * so any value there is accepted; a match yields "WEBP", otherwise an empty string.
 */
package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

public class WebpDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0x52 && fileHeader[1] == (byte)0x49 && fileHeader[2] == (byte)0x46 && fileHeader[3] == (byte)0x46 && fileHeader[8] == (byte)0x57 && fileHeader[9] == (byte)0x45 && fileHeader[10] == (byte)0x42 && fileHeader[11] == (byte)0x50;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.WEBP.name();
        }
        return "";
    }
}
