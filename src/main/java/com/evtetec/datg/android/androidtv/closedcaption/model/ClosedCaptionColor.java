/*
 * Ties each caption color to a color resource and resolves it to an int color through a Context.
 * getByColorValue does the reverse lookup by resolving every constant in turn.
 */
package com.evtetec.datg.android.androidtv.closedcaption.model;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import com.evtetec.datg.android.androidtv.R;

public enum ClosedCaptionColor {
    WHITE(R.color.cc_white),
    BLACK(R.color.cc_black),
    RED(R.color.cc_red),
    GREEN(R.color.cc_green),
    BLUE(R.color.cc_blue),
    YELLOW(R.color.cc_yellow),
    MAGENTA(R.color.cc_magenta),
    CYAN(R.color.cc_cyan);

    private final int colorResId;

    ClosedCaptionColor(int colorResId) {
        this.colorResId = colorResId;
    }

    public int getColor(Context context) {
        return ContextCompat.getColor(context, colorResId);
    }

    public static ClosedCaptionColor getByColorValue(int colorValue, Context context) {
        for (ClosedCaptionColor color : values()) {
            if (color.getColor(context) == colorValue) {
                return color;
            }
        }
        // An int that equals no resolved color yields null rather than a default, so callers must
        // handle it.
        return null;
    }
}
