/*
 * Mutable caption preferences that start at fixed defaults and serialize to one JSON string, which
 * the repository tests compare to decide whether two settings match. Each setter overwrites one
 * field with no checks. toJsonString resolves the color enums to their int values through the
 * Context, so the same settings can give different strings under different color resources.
 */
package com.evtetec.datg.android.androidtv.closedcaption.model;

import android.content.Context;
import android.support.v4.os.ConfigurationCompat;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A new instance holds the defaults: captions off, white text on black, in the device's language.
 */
public class ClosedCaptionSettings {
    private boolean isClosedCaptionEnabled;
    private ClosedCaptionFontSize fontSize = ClosedCaptionFontSize.MEDIUM;
    private String selectedPresetName = "default";
    private String language;
    private String typeface = "default";
    private ClosedCaptionColor fontColor = ClosedCaptionColor.WHITE;
    private ClosedCaptionColor windowBackground = ClosedCaptionColor.BLACK;
    private ClosedCaptionColor captionBackground = ClosedCaptionColor.BLACK;
    private String textOpacity = "100";
    private String captionBackgroundOpacity = "100";
    private String windowBackgroundOpacity = "0";
    private String characterEdge = "none";

    public ClosedCaptionSettings(Context context) {
        // Takes the language code of the first configured locale, so for an English device this is
        // "en", and instances built under different locales serialize differently.
        this.language = ConfigurationCompat.getLocales(context.getResources().getConfiguration()).get(0).getLanguage();
    }

    public void setClosedCaptionEnabled(boolean closedCaptionEnabled) {
        this.isClosedCaptionEnabled = closedCaptionEnabled;
    }

    public void setFontSize(ClosedCaptionFontSize fontSize) {
        this.fontSize = fontSize;
    }

    public void setSelectedPresetName(String selectedPresetName) {
        this.selectedPresetName = selectedPresetName;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTypeface(String typeface) {
        this.typeface = typeface;
    }

    public void setFontColor(ClosedCaptionColor fontColor) {
        this.fontColor = fontColor;
    }

    public void setWindowBackground(ClosedCaptionColor windowBackground) {
        this.windowBackground = windowBackground;
    }

    public void setCaptionBackground(ClosedCaptionColor captionBackground) {
        this.captionBackground = captionBackground;
    }

    public void setTextOpacity(String textOpacity) {
        this.textOpacity = textOpacity;
    }

    public void setCaptionBackgroundOpacity(String captionBackgroundOpacity) {
        this.captionBackgroundOpacity = captionBackgroundOpacity;
    }

    public void setWindowBackgroundOpacity(String windowBackgroundOpacity) {
        this.windowBackgroundOpacity = windowBackgroundOpacity;
    }

    public void setCharacterEdge(String characterEdge) {
        this.characterEdge = characterEdge;
    }

    public String toJsonString(Context context) {
        // The LinkedHashMap fixes the order in which keys reach JSONObject; callers compare whole
        // strings, so reordering these puts changes the output.
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("isClosedCaptionEnabled", isClosedCaptionEnabled);
        // Size goes out as its int value, not its name, which getByValue can map back.
        json.put("fontSize", fontSize.getValue());
        json.put("selectedPresetName", selectedPresetName);
        json.put("language", language);
        json.put("typeface", typeface);
        // Colors go out as resolved int values, which getByColorValue maps back; each color field
        // and fontSize must be non-null here because each is dereferenced.
        json.put("fontColor", fontColor.getColor(context));
        json.put("windowBackground", windowBackground.getColor(context));
        json.put("captionBackground", captionBackground.getColor(context));
        json.put("textOpacity", textOpacity);
        json.put("captionBackgroundOpacity", captionBackgroundOpacity);
        json.put("windowBackgroundOpacity", windowBackgroundOpacity);
        json.put("characterEdge", characterEdge);
        return new JSONObject(json).toString();
    }
}
