/*
 * Three caption text sizes, each tied to an int value that settings write out; getByValue turns
 * such an int back into its constant.
 */
package com.evtetec.datg.android.androidtv.closedcaption.model;

public enum ClosedCaptionFontSize {
    SMALL(75),
    MEDIUM(100),
    LARGE(150);

    private final int value;

    ClosedCaptionFontSize(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static ClosedCaptionFontSize getByValue(int value) {
        for (ClosedCaptionFontSize fontSize : values()) {
            if (fontSize.value == value) {
                return fontSize;
            }
        }
        return null;
    }
}
