/*
 * Treats null, empty text and the literal text "null" all as missing.
 */
package com.library.utilities;

public class StringUtils {

    public static boolean isStringNullOrEmpty(String input) {
        return input == null || input.length() == 0 || "null".equals(input);
    }

}
