/*
 * Persists the user's closed caption settings as JSON, together with a snapshot of the system
 * caption state and the time of the last save. previousClosedCaptionSettings parses the stored
 * settings and compares the stored snapshot with the current system state. It then stores the new
 * snapshot and lets the system's enabled flag override the saved one when the system changed.
 * saveClosedCaptionSettings writes the settings and stamps the save time that this comparison
 * uses.
 */
package com.evtetec.datg.android.androidtv.closedcaption;

import android.content.Context;

import com.evtetec.datg.android.androidtv.BuildConfig;
import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionColor;
import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionFontSize;
import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionSettings;
import com.evtetec.datg.android.androidtv.util.StringUtil;
import com.evtetec.datg.groot_old.Log;
import com.evtetec.datg.kyln.KylnInternalStorage;

import org.json.JSONException;
import org.json.JSONObject;

public class ClosedCaptionRepositoryKyln implements ClosedCaptionRepository {
    private static final String TAG = "CCRepositoryKyln";

    private static final String FILE_NAME = BuildConfig.APPLICATION_ID + ".cc.CLOSED_CAPTION2";
    private static final String APP_NAME = BuildConfig.APPLICATION_ID;
    private static final String CLOSED_CAPTION_SETTINGS = APP_NAME + ".closedcaption.CAPTION_SETTINGS";
    private static final String SYSTEM_CLOSED_CAPTION_SETTINGS = APP_NAME + ".closedcaption.SYSTEM_SETTINGS";
    private static final String LAST_TIME_SAVED = APP_NAME + ".closedcaption.LAST_TIME_SAVED";

    /**
     * Needed for default settings, color lookups and the system snapshot, all of which take the
     * context.
     */
    private Context context;
    private KylnInternalStorage storage;

    public ClosedCaptionRepositoryKyln(Context context) {
        this.context = context;
        storage = new KylnInternalStorage(FILE_NAME, context);
    }

    @Override
    public ClosedCaptionSettings previousClosedCaptionSettings() {
        // Falls back to default settings when nothing is stored.
        ClosedCaptionSettings closedCaptionSettings = fromJson(storage.get(CLOSED_CAPTION_SETTINGS, String.class));

        SystemClosedCaption oldSystemClosedCaption = SystemClosedCaption.fromJson(context, storage.get(SYSTEM_CLOSED_CAPTION_SETTINGS, String.class));
        SystemClosedCaption currentSystemClosedCaption = new SystemClosedCaption(context);
        boolean ccHasChanged = (oldSystemClosedCaption.isEnabled() != currentSystemClosedCaption.isEnabled());

        // The snapshot is rewritten on every read, so a system toggle counts as a change only for
        // the first read after it.
        storage.put(SYSTEM_CLOSED_CAPTION_SETTINGS, currentSystemClosedCaption.toJson());
        // A changed enabled flag wins outright: captions switched on in system settings come back
        // enabled whatever was saved.
        if (ccHasChanged) {
            closedCaptionSettings.setClosedCaptionEnabled(currentSystemClosedCaption.isEnabled());
        } else {
            String lastTimeSavedVal = storage.get(LAST_TIME_SAVED, String.class);
            // When no save time is recorded it counts as 0, so any positive system change time is
            // treated as later.
            long lastTimeSaved = StringUtil.isEmpty(lastTimeSavedVal) ?
                    0 : Long.parseLong(lastTimeSavedVal);

            // With an unchanged flag, the system value still wins if the snapshot changed after
            // the last save: a change at 1500 ms beats a save at 1000 ms, while a save at 2000 ms
            // keeps the saved flag.
            boolean isSystemChangeLater = oldSystemClosedCaption.getLastTimeChanged() > lastTimeSaved;
            if (isSystemChangeLater) {
                closedCaptionSettings.setClosedCaptionEnabled(oldSystemClosedCaption.isEnabled());
            }
        }
        return closedCaptionSettings;
    }

    @Override
    public void saveClosedCaptionSettings(ClosedCaptionSettings closedCaptionSettings) {
        if (closedCaptionSettings != null) {
            storage.put(CLOSED_CAPTION_SETTINGS, convertToJson(closedCaptionSettings));
            // Stores wall-clock milliseconds, which previousClosedCaptionSettings compares with
            // the snapshot's change time.
            storage.put(LAST_TIME_SAVED, Long.toString(System.currentTimeMillis()));
        }
    }

    private String convertToJson(ClosedCaptionSettings closedCaptionSettings) {
        return closedCaptionSettings.toJsonString(context);
    }

    private ClosedCaptionSettings fromJson(String strJson) {
        ClosedCaptionSettings closedCaptionSettings = new ClosedCaptionSettings(context);
        if (strJson != null) {
            // Fields are read in order, so a missing or mistyped key keeps the values already set
            // and leaves the rest at their defaults.
            try {
                JSONObject jsonObject = new JSONObject(strJson);
                closedCaptionSettings.setClosedCaptionEnabled(jsonObject.getBoolean("isClosedCaptionEnabled"));
                closedCaptionSettings.setFontSize(ClosedCaptionFontSize.getByValue(jsonObject.getInt("fontSize")));
                closedCaptionSettings.setSelectedPresetName(jsonObject.getString("selectedPresetName"));
                closedCaptionSettings.setLanguage(jsonObject.getString("language"));
                closedCaptionSettings.setTypeface(jsonObject.getString("typeface"));
                closedCaptionSettings.setFontColor(ClosedCaptionColor.getByColorValue(jsonObject.getInt("fontColor"), context));
                closedCaptionSettings.setWindowBackground(ClosedCaptionColor.getByColorValue(jsonObject.getInt("windowBackground"), context));
                closedCaptionSettings.setCaptionBackground(ClosedCaptionColor.getByColorValue(jsonObject.getInt("captionBackground"), context));
                closedCaptionSettings.setTextOpacity(jsonObject.getString("textOpacity"));
                closedCaptionSettings.setCaptionBackgroundOpacity(jsonObject.getString("captionBackgroundOpacity"));
                closedCaptionSettings.setWindowBackgroundOpacity(jsonObject.getString("windowBackgroundOpacity"));
                closedCaptionSettings.setCharacterEdge(jsonObject.getString("characterEdge"));
            } catch (JSONException e) {
                Log.error(TAG, "invalid Json: " + e.getLocalizedMessage());
            }
        }
        return closedCaptionSettings;
    }
}
