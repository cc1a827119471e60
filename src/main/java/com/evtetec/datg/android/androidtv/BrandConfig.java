/*
 * Brand-specific constants and resources: the typeface asset paths for default text and
 * registration codes, a flag for the LFV animation, and the badge drawable.
 */
package com.evtetec.datg.android.androidtv;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

public class BrandConfig {
    static final String DEFAULT_TYPEFACE = "typefaces/DINNextLTPro-BoldCondensed.otf";
    public static final String REGISTRATION_CODE_TYPEFACE = "typefaces/DINNextLTPro-BoldCondensed.otf";
    public static final boolean IS_LFV_ANIMATION_ACTIVE = false;

    public static Drawable getBadgeDrawable(Context context, String brandKey) {
        return ContextCompat.getDrawable(context, R.drawable.badge);
    }

}
