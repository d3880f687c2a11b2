/*
 * A detector that matches nothing: detectFileType returns false and getFileType returns an empty
 * string for every header.
 */
package com.zaldera.io.fileTypeDetector;

public class ZipDetector implements FileTypeDetector {
    @Override
    public boolean detectFileType(byte[] fileHeader) {
        return false;
    }

    @Override
    public String getFileType(byte[] fileHeader) {
        return "";
    }
}
