/*
 * Argument check helper: assertNotNull throws IllegalArgumentException with the given message when
 * the object is null.
 */
package com.evtetec.datg.android.androidtv.util;

public final class AssertUtil {
    private AssertUtil() {
    }

    public static void assertNotNull(Object object, String message) {
        if (object == null) {
            throw new IllegalArgumentException(message);
        }
    }
}
