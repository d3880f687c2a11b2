/*
 * Null-tolerant string utilities: reversal, join and split, first-letter case changes, prefix,
 * suffix and substring tests, equality with optional case folding, lenient number parsing,
 * padding, emptiness checks, {?} placeholder filling and the system line separator. Most methods
 * map null input to null, false, 0, an empty value or a default rather than throwing. padBefore
 * and padAfter share one private pad routine, and format relies on ArrayHelper.get for its
 * empty-string fallback.
 */
package com.zaldera.data;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.Contract;
import org.jetbrains.annotations.NotNull;

/**
 * 字符串助手类
 */
public class StringHelper {

    /** 空格 " " */
    public static final String SPACE = " ";
    /** 空字符串 "" */
    public static final String EMPTY = "";

    private StringHelper() {
    }

    // region 翻转 implode explode 判断开着是否包含 获取结尾 等


    /** PHP中的strrev，翻转字符串 */
    public static String reverseString(String content) {
        if (content == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            // Walks the chars from last to first, one UTF-16 char at a time.
            for (int i = content.length() - 1; i >= 0; i--) {
                sb.append(content.charAt(i));
            }
            return sb.toString();
        }
    }

    /** 把多个字符串使用delimiter做为连接符，组合起来成为一个长字符串。delimiter为null时使用","。 */
    public static String implode(String[] arr, String delimiter) {
        if (arr == null) {
            return null;
        }

        if (delimiter == null) {
            delimiter = ",";
        }

        // A null element is joined as the text "null", as String.join does.
        return String.join(delimiter, arr);
    }

    /** implode的别名 */
    public static String join(String[] arr, String delimiter) {
        return implode(arr, delimiter);
    }


    /**
     * 把一个字符串，使用delimiter做为分隔，拆分成多个字符串。
     * 注意：如果参数content里面出现了连续的两个delimiter字符串，则返回的数组里面，相邻的两个值就是空字符串""。
     * content为null时返回空数组，delimiter为null时返回只含content的单元素数组。
     */
    @Contract(value = "null, _ -> new; !null, null -> new", pure = true)
    public static @NotNull String[] explode(String content, String delimiter) {
        if (content == null) {
            return new String[]{};
        }

        if (delimiter == null) {
            return new String[]{content};
        }

        // split treats delimiter as a regular expression and drops trailing empty strings, so
        // "a,b,," split on "," gives two elements.
        return content.split(delimiter);
    }

    @Contract(value = "null, _ -> new; !null, null -> new", pure = true)
    public static @NotNull String[] split(String content, String delimiter) {
        return explode(content, delimiter);
    }

    /**
     * Only index 0 changes; the rest is copied unchanged through a char array.
     */
    public static String lowerCaseFirstLetter(String content) {
        if (content == null || content.isEmpty()) {
            return content;
        } else {
            char[] val = content.toCharArray();
            val[0] = Character.toLowerCase(val[0]);
            return new String(val);
        }
    }

    public static String upperCaseFirstLetter(String content) {
        if (content == null || content.isEmpty()) {
            return content;
        } else {
            char[] val = content.toCharArray();
            val[0] = Character.toUpperCase(val[0]);
            return new String(val);
        }
    }

    /** 判断content字符串是否以其中一个字符串为结尾，如果是则返回true，如果都不是则返回false。
     * 如果参数content为null或ends为null，则返回false；ends为空数组则返回true。*/
    public static boolean isEndsWith(String content, String... ends) {
        if (content == null || ends == null) {
            return false;
        }

        if (ends.length == 0) {
            return true;
        }

        for (String end : ends) {
            if (content.endsWith(end)) {
                return true;
            }
        }
        return false;
    }

    /** 是否是以什么开头的 */
    public static boolean isStartsWith(String content, String... starts) {
        if (content == null || starts == null) {
            return false;
        }

        // As in isEndsWith, an empty starts array counts as a match.
        if (starts.length == 0) {
            return true;
        }

        for (String start : starts) {
            if (content.startsWith(start)) {
                return true;
            }
        }
        return false;
    }

    /** 是否包含某些东西 */
    public static boolean isContains(String content, String... subs) {
        if (content == null || subs == null) {
            return false;
        }

        // With no subs the loop never runs and the result is false, unlike isEndsWith and
        // isStartsWith, which return true for an empty array.
        for (String sub : subs) {
            if (content.contains(sub)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plain case-sensitive comparison; two nulls are equal.
     */
    public static boolean equals(String value1, String value2) {
        return equals(value1, value2, false);
    }

    public static boolean equals(String value1, String value2, boolean ignoreCase) {
        // Case folding happens only when both values are non-null; a null equals only another
        // null.
        if (ignoreCase && value1 != null && value2 != null) {
            value1 = value1.toLowerCase();
            value2 = value2.toLowerCase();
        }

        return Objects.equals(value1, value2);
    }


    public static boolean equalsIgnoreCase(String value1, String value2) {
        return equals(value1, value2, true);
    }

    /** isContains的别名 */
    public static boolean contains(String content, String... subs) {
        return isContains(content, subs);
    }

    /**
     * Null or unparsable text such as "12a" or "" returns 0, the same as a real "0", so callers
     * cannot tell a failure from zero.
     */
    public static int toInt(String value) {
        if (value == null) {
            return 0;
        } else {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /**
     * Same fallback as toInt: null or unparsable text gives 0.0.
     */
    public static double toDouble(String value) {
        if (value == null) {
            return 0.0;
        } else {
            try {
                return Double.parseDouble(value);
            } catch (NumberFormatException e) {
                return 0.0;
            }
        }
    }

    @Contract(pure = true)
    public static @NotNull String fromNumber(double value) {
        // A whole number still gets a decimal part, so 3 becomes "3.0".
        return String.valueOf(value);
    }

    /**
     * 把字符串长度填充到wholeLength。content为null时视为空字符串。
     *
     * @param padChar     必填参数
     * @param wholeLength 必填参数
     */
    public static @NotNull String padBefore(String content, char padChar, int wholeLength) {
        return pad(content, padChar, wholeLength, true);
    }

    public static @NotNull String padAfter(String content, char padChar, int wholeLength) {
        return pad(content, padChar, wholeLength, false);
    }

    private static @NotNull String pad(String content, char padChar, int wholeLength, boolean isBefore) {
        if (content == null) {
            content = EMPTY;
        }
        // Content already as long as wholeLength or longer is returned unchanged and never
        // truncated: padBefore("7", '0', 2) gives "07", padBefore("123", '0', 2) gives "123", and
        // padBefore(null, '0', 3) gives "000".
        int need = wholeLength - content.length();
        if (need <= 0) {
            return content;
        }

        if (isBefore) {
            return String.valueOf(padChar).repeat(need) + content;
        } else {
            return content + String.valueOf(padChar).repeat(need);
        }
    }

    //endregion

    //region isEmpty isNotEmpty isBlank isNotBlank

    /** 应对字符串为null时，isEmpty方法会抛空指针异常的情况 */
    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /** 应对字符串为null时，isNotEmpty方法会抛空指针异常的情况 */
    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    /** 字符串为null或只含空白字符时返回true */
    public static boolean isBlank(String str) {
        return str == null || str.isBlank();
    }

    /** 应对字符串为null时，isNotBlank方法不存在但是需要的情况 */
    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    //endregion

    //region 整理

    // 把{?}占位符依次替换为realValueList中的值，值不够时替换为空字符串
    public static String format(String contentWithPlaceholder, String... realValueList) {
        String needle = "{?}";

        int p = contentWithPlaceholder.indexOf(needle);
        int i = 0;
        // Edits happen on a StringBuilder copy, and p always points at the next placeholder still
        // to fill, or is -1 to stop.
        StringBuilder sb = new StringBuilder(contentWithPlaceholder);
        while (p != -1) {
            // Placeholders beyond the supplied values become empty strings, so format("{?}-{?}",
            // "a") gives "a-".
            String realValue = ArrayHelper.get(realValueList, i++, "");
            sb.replace(p, p + needle.length(), realValue);

            // The search resumes after the inserted value, so a value that itself contains {?} is
            // not expanded again.
            p = sb.indexOf(needle, p + realValue.length());
        }

        return sb.toString();
    }

    /**
     * The list is copied to an array and handled by the varargs overload.
     */
    public static String format(String stringData, @NotNull List<String> realValueList) {
        return format(stringData, realValueList.toArray(new String[0]));
    }

    //endregion

    //region 系统常用字符

    /**
     * 获取系统的行结束字符
     * <p>
     * windows: \r\n，linux:\n
     * <p>
     * 等价写法：System.getProperty("line.separator")
     */
    public static String lineEndChars() {
        return System.lineSeparator();
    }

    //endregion
}
