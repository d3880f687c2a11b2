/*
 * Byte-array matching: a prefix test, a sliding-window search for a byte sequence, and a wrapper
 * that searches for a string's encoded bytes.
 */
package com.zaldera.data;

public class ByteHelper {
    private ByteHelper() {
    }

    /**
     * 判断whole字节数据是否以prefix开头
     */
    public static boolean startsWith(byte[] whole, byte[] prefix) {
        if (whole.length < prefix.length) {
            return false;
        }
        for (int i = 0; i < prefix.length; i++) {
            if (whole[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static boolean containsBytes(byte[] whole, byte[] target) {
        // Tries each start where target still fits; an empty target matches at 0 and returns true,
        // and a target longer than whole skips the loop and returns false.
        for (int i = 0; i <= whole.length - target.length; i++) {
            boolean match = true;
            for (int j = 0; j < target.length; j++) {
                if (whole[i + j] != target[j]) {
                    match = false;
                    break;
                }
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    public static boolean containsEntry(byte[] whole, String entry) {
        // Encodes with the platform default charset, so a match depends on that charset.
        byte[] nameBytes = entry.getBytes();

        return containsBytes(whole, nameBytes);
    }
}
