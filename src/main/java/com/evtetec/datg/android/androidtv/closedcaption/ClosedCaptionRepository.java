/*
 * Contract for reading the last closed-caption settings and for saving a new set of them whole.
 */
package com.evtetec.datg.android.androidtv.closedcaption;

import com.evtetec.datg.android.androidtv.closedcaption.model.ClosedCaptionSettings;

public interface ClosedCaptionRepository {
    ClosedCaptionSettings previousClosedCaptionSettings();

    void saveClosedCaptionSettings(ClosedCaptionSettings closedCaptionSettings);
}
