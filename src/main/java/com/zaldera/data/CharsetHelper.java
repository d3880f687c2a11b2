/*
 * Looks up charsets by name with a UTF-8 fallback, and exposes GB2312, GBK and UTF-8 instances
 * resolved once at class load.
 */
package com.zaldera.data;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class CharsetHelper {
    public static final String GB2312_NAME = "GB2312";
    public static final String GBK_NAME = "GBK";
    public static final String UTF_8_NAME = "UTF-8";

    public static final Charset GB2312 = getGB2312();
    public static final Charset GBK = getGBK();
    public static final Charset UTF_8 = getUTF8();
    /**
     * UTF_8 and UTF8 both hold StandardCharsets.UTF_8.
     */
    public static final Charset UTF8 = getUTF8();

    private CharsetHelper() {
    }

    public static Charset getCharset(String charsetName) {
        // Compares only each charset's canonical name, ignoring case, and not its aliases; an
        // unknown or null name yields UTF-8 rather than an error.
        return Charset.availableCharsets().entrySet().stream()
                .filter(entry -> entry.getValue().name().equalsIgnoreCase(charsetName))
                .findFirst()
                .map(Map.Entry::getValue)
                .orElse(StandardCharsets.UTF_8);
    }

    public static Charset getGB2312() {
        return getCharset(GB2312_NAME);
    }

    public static Charset getGBK() {
        return getCharset(GBK_NAME);
    }

    public static Charset getUTF8() {
        return StandardCharsets.UTF_8;
    }

    public static Charset getUTF_8() {
        return getUTF8();
    }
}
