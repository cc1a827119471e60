/*
 * Checks the caption repository against its SharedPreferences by comparing the JSON strings from
 * toJsonString. Settings must read back as defaults before any save, or when the stored text does
 * not parse, and a save must return every field. The system caption switch must override the
 * stored enabled flag on the first read after the switch changes.
 */
package com.evtetec.datg.android.androidtv.closedcaption;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.accessibility.CaptioningManager;

import com.evtetec.datg.android.androidtv.AndroidTvApplication;
import com.evtetec.datg.android.androidtv.BuildConfig;
import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionColor;
import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionFontSize;
import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClosedCaptionRepositoryKylnTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ClosedCaptionRepository repository =
            AndroidTvApplication.get(context).getApplicationComponent().closedCaptionRepository();

    /**
     * Comparing serialized strings checks every field at once, since ClosedCaptionSettings defines
     * no equals.
     */
    private String read() {
        return repository.previousClosedCaptionSettings().toJsonString(context);
    }

    private String settings(boolean enabled) {
        ClosedCaptionSettings settings = new ClosedCaptionSettings(context);
        settings.setClosedCaptionEnabled(enabled);
        return settings.toJsonString(context);
    }

    /**
     * Writes raw text directly under the repository's file and key prefix; commit writes
     * synchronously, so the value is in place before the next read.
     */
    private void store(String key, String value) {
        context.getSharedPreferences(BuildConfig.APPLICATION_ID + ".cc.CLOSED_CAPTION2", 0).edit()
                .putString(BuildConfig.APPLICATION_ID + ".closedcaption." + key, value).commit();
    }

    @Test
    public void defaultsBeforeAnySaveOrForTextThatDoesNotParseThenSavedSettingsWhole() {
        assertEquals(settings(false), read());
        // Unparsable stored settings must fall back to the defaults, not throw.
        store("CAPTION_SETTINGS", "{not json");
        assertEquals(settings(false), read());
        ClosedCaptionSettings settings = new ClosedCaptionSettings(context);
        settings.setClosedCaptionEnabled(true);
        settings.setFontSize(ClosedCaptionFontSize.LARGE);
        settings.setSelectedPresetName("custom");
        settings.setLanguage("es");
        settings.setTypeface("serif");
        settings.setFontColor(ClosedCaptionColor.YELLOW);
        settings.setWindowBackground(ClosedCaptionColor.BLUE);
        settings.setCaptionBackground(ClosedCaptionColor.RED);
        settings.setTextOpacity("75");
        settings.setCaptionBackgroundOpacity("50");
        settings.setWindowBackgroundOpacity("25");
        settings.setCharacterEdge("drop_shadow");
        repository.saveClosedCaptionSettings(settings);
        assertEquals(settings.toJsonString(context), read());
    }

    @Test
    public void systemSwitchWinsOnTheFirstReadAfterItFlipsOrAfterALaterStoredChange() {
        repository.saveClosedCaptionSettings(new ClosedCaptionSettings(context));
        assertEquals(settings(false), read());
        shadowOf((CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE)).setEnabled(true);
        // Turning the shadow CaptioningManager on makes the next read report captions enabled
        // although the stored settings say off. The read after that reports off again, so the
        // override applies once per change.
        assertEquals(settings(true), read());
        assertEquals(settings(false), read());

        // Stores a system snapshot whose change time, Long.MAX_VALUE, is later than any save, so
        // the next read again reports captions on.
        store("SYSTEM_SETTINGS", "{\"isEnabled\":true,\"lastTimeChanged\":" + Long.MAX_VALUE + "}");
        assertEquals(settings(true), read());
    }
}
