/*
 * Checks that the distributor repository keeps the logo URL and the name separately for each id,
 * so saving a second id does not overwrite the first. An unknown id must return an empty string
 * rather than null, and the constructor must reject a null Context with a fixed message.
 */
package com.evtetec.datg.android.androidtv.auth.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.evtetec.datg.android.androidtv.AndroidTvApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DistributorRepositoryKylnTest {

    @Test
    public void keepsLogoAndNameUnderEachDistributorIdAndNeedsAContext() {
        DistributorRepository repository = AndroidTvApplication.get(RuntimeEnvironment.getApplication())
                .getApplicationComponent().distributorRepository();
        for (String id : new String[]{"abc", "xyz"}) {
            repository.saveLogoUrl(id, "https://example.com/" + id + ".png");
            repository.saveDistributorName(id, id + " Cable");
        }
        // Reads happen only after both ids are written, so a store keyed without the id would
        // return the second id's values for both and fail.
        for (String id : new String[]{"abc", "xyz"}) {
            assertEquals("https://example.com/" + id + ".png", repository.getLogoUrl(id));
            assertEquals(id + " Cable", repository.getDistributorName(id));
        }
        assertEquals("", repository.getLogoUrl("none"));
        assertEquals("", repository.getDistributorName("none"));

        Exception e = assertThrows(IllegalArgumentException.class, () -> new DistributorRepositoryKyln(null));
        assertEquals("Context must not be null!", e.getMessage());
    }
}
