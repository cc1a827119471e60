/*
 * Stand-in for the maker's Kyln storage library, which no registry serves: a private key-value
 * store of the given name on the device, kept in SharedPreferences of that name.
 */
package com.evtetec.datg.kyln;

import android.content.Context;
import android.content.SharedPreferences;

public class KylnInternalStorage {
    private final SharedPreferences preferences;

    public KylnInternalStorage(String fileName, Context context) {
        this.preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public <T> T get(String key, Class<T> type) {
        return type.cast(preferences.getString(key, null));
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
