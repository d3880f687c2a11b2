/*
 * Requires all eight leading bytes to equal the PNG signature, so an array shorter than eight
 * bytes throws ArrayIndexOutOfBoundsException; getFileType maps a match to "PNG" and anything else
 * to an empty string.
 */
package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

public class PngDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0x89 && fileHeader[1] == (byte)0x50 && fileHeader[2] == (byte)0x4E && fileHeader[3] == (byte)0x47 && fileHeader[4] == (byte)0x0D && fileHeader[5] == (byte)0x0A && fileHeader[6] == (byte)0x1A && fileHeader[7] == (byte)0x0A;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.PNG.name();
        }
        return "";
    }
}
