/*
 * Compares the first five header bytes with the PDF signature and needs at least five bytes;
 * getFileType reports "PDF" only when all five match, and an empty string otherwise.
 */
package com.zaldera.io.fileTypeDetector;

import com.zaldera.io.FileTypes;

public class PdfDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return fileHeader[0] == (byte)0x25 && fileHeader[1] == (byte)0x50 && fileHeader[2] == (byte)0x44 && fileHeader[3] == (byte)0x46 && fileHeader[4] == (byte)0x2D;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        if (detectFileType(fileHeader)) {
            return FileTypes.PDF.name();
        }
        return "";
    }
}
