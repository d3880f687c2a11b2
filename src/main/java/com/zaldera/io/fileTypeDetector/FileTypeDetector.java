/*
 * Header-sniffing contract: detectFileType tests the leading bytes, and getFileType returns a type
 * name.
 */
package com.zaldera.io.fileTypeDetector;

public interface FileTypeDetector {
    boolean detectFileType(byte[] fileHeader);

    String getFileType(byte[] fileHeader);
}
