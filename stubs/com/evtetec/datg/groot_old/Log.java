/*
 * Stand-in for the maker's logging library, which no registry serves: hands on to android.util.Log.
 */
package com.evtetec.datg.groot_old;

public final class Log {
    private Log() {
    }

    public static void error(String tag, String message) {
        android.util.Log.e(tag, message);
    }
}
