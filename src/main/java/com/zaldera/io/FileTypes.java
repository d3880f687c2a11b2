/*
 * Type labels; the detectors return these constants' name() strings, such as "PNG".
 */
package com.zaldera.io;

public enum FileTypes {
    PDF,
    PNG,
    JPG,
    GIF,
    BMP,
    WEBP,
    MOBI,
    ZIP,
    EPUB,
    RAR,
    UNKNOWN;


}
