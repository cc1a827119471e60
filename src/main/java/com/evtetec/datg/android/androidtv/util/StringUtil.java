/*
 * isEmpty treats null and the zero-length string alike; whitespace counts as content.
 */
package com.evtetec.datg.android.androidtv.util;

public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
