/*
 * Checks app start-up in a single Robolectric test. The application booted from the manifest must
 * be what AndroidTvApplication.get returns for its base context. Its Dagger component must hand
 * out one repository of each kind. Calligraphy must be set to the brand's default font, the
 * registration-code font must load from assets, and the brand badge must have a fixed size.
 */
package com.evtetec.datg.android.androidtv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.Drawable;

import com.evtetec.datg.android.androidtv.di.component.ApplicationComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

/** The app-start test: Robolectric boots AndroidTvApplication from the manifest. */
@RunWith(RobolectricTestRunner.class)
public class AndroidTvApplicationTest {

    @Test
    public void startsFromTheManifestWithItsGraphFontAndBadge() {
        AndroidTvApplication app = (AndroidTvApplication) RuntimeEnvironment.getApplication();
        // get must map the base context, not only the application itself, back to the same app
        // object.
        assertSame(app, AndroidTvApplication.get(app.getBaseContext()));

        ApplicationComponent component = app.getApplicationComponent();
        assertNotNull(component.authenticationRepository());
        assertSame(component.authenticationRepository(), component.authenticationRepository());
        assertNotNull(component.distributorRepository());
        assertSame(component.distributorRepository(), component.distributorRepository());
        assertNotNull(component.closedCaptionRepository());
        assertSame(component.closedCaptionRepository(), component.closedCaptionRepository());

        assertEquals(BrandConfig.DEFAULT_TYPEFACE, CalligraphyConfig.get().getFontPath());
        assertNotNull(TypefaceUtils.load(app.getAssets(), BrandConfig.REGISTRATION_CODE_TYPEFACE));

        Drawable badge = BrandConfig.getBadgeDrawable(app, BuildConfig.BRAND);
        // The badge drawable for the build's brand must report a 96 by 48 intrinsic size, so
        // replacing it with a drawable of another size fails here.
        assertEquals(96, badge.getIntrinsicWidth());
        assertEquals(48, badge.getIntrinsicHeight());
    }
}
