/*
 * Snapshots the system caption switch as an immutable pair of an enabled flag and a change time,
 * and round-trips that pair through JSON. A live reading from CaptioningManager carries change
 * time 0, while fromJson restores a stored flag and time. toJson writes the same two keys that
 * fromJson reads, so a snapshot survives being stored and read back unchanged.
 */
package com.evtetec.datg.android.androidtv.closedcaption;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The system's caption switch. A reading from CaptioningManager knows no change time (0).
 */
public class SystemClosedCaption {
    private static final String ENABLED = "isEnabled";
    private static final String LAST_TIME_CHANGED = "lastTimeChanged";

    private final boolean isEnabled;
    private final long lastTimeChanged;

    public SystemClosedCaption(Context context) {
        this(((CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE)).isEnabled(), 0);
    }

    private SystemClosedCaption(boolean isEnabled, long lastTimeChanged) {
        this.isEnabled = isEnabled;
        this.lastTimeChanged = lastTimeChanged;
    }

    /** For null or text that does not parse, the current reading: a first read sees no change. */
    public static SystemClosedCaption fromJson(Context context, String json) {
        if (json != null) {
            try {
                JSONObject jsonObject = new JSONObject(json);
                // getBoolean and getLong throw JSONException for a missing or mistyped key, so
                // such text also falls through to the live reading.
                return new SystemClosedCaption(jsonObject.getBoolean(ENABLED), jsonObject.getLong(LAST_TIME_CHANGED));
            } catch (JSONException ignored) {
            }
        }
        return new SystemClosedCaption(context);
    }

    public String toJson() {
        return "{\"" + ENABLED + "\":" + isEnabled + ",\"" + LAST_TIME_CHANGED + "\":" + lastTimeChanged + "}";
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public long getLastTimeChanged() {
        return lastTimeChanged;
    }
}
