/*
 * Exercises the authentication repository taken from the app's component against SharedPreferences
 * under Robolectric. A saved status must read back field by field. Clearing the store, or finding
 * unparsable text in it, must yield the shared NOT_AUTHENTICATED instance. An expired status must
 * raise the ttl flag without replacing the last authenticated status.
 */
package com.evtetec.datg.android.androidtv.auth.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.evtetec.datg.android.androidtv.AndroidTvApplication;
import com.evtetec.datg.android.androidtv.BuildConfig;
import com.evtetec.datg.android.androidtv.auth.AuthenticationManager;
import com.evtetec.datg.novacorps.adobepass.AuthenticationStatus;
import com.evtetec.datg.novacorps.adobepass.models.Authentication;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AuthenticationRepositoryKylnTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AuthenticationRepository repository =
            AndroidTvApplication.get(context).getApplicationComponent().authenticationRepository();

    private static AuthenticationStatus authenticated(String mvpd) throws JSONException {
        // Builds an authenticated status with all four fields set; userId derives from mvpd, so
        // for mvpd "x" the expected read-back line is "x dxd x-user" followed by the expires
        // value.
        JSONObject json = new JSONObject().put("mvpd", mvpd).put("requestor", "dxd").put("userId", mvpd + "-user").put("expires", "2027");
        return new AuthenticationStatus(new Authentication(json), AuthenticationStatus.Result.AUTHENTICATED, null);
    }

    @Test
    public void savesReadsBackAndClearsAndRejectsTextThatDoesNotParse() throws JSONException {
        // The second mvpd holds double quotes and a backslash, which checks that such characters
        // survive the store's encoding and read back intact.
        for (String mvpd : new String[]{"Comcast_SSO", "Dish \"TV\" \\ inc."}) {
            repository.saveStatus(authenticated(mvpd));
            AuthenticationStatus read = repository.latestAuthenticatedStatus();
            assertEquals(AuthenticationStatus.Result.AUTHENTICATED, read.getResult());
            Authentication saved = read.getAuthentication();
            assertEquals(mvpd + " dxd " + mvpd + "-user 2027",
                    saved.getMvpd() + " " + saved.getRequestor() + " " + saved.getUserId() + " " + saved.getExpires());
        }
        repository.clearPreviousAuthenticatedStatus();
        // After clearing, the read must return the very NOT_AUTHENTICATED constant, not an equal
        // copy, since callers may compare by reference.
        assertSame(AuthenticationManager.NOT_AUTHENTICATED, repository.latestAuthenticatedStatus());

        // Writes unparsable text straight under the repository's file and key names, bypassing
        // saveStatus, to show that a corrupt entry reads as not authenticated instead of throwing.
        context.getSharedPreferences(BuildConfig.APPLICATION_ID + ".auth.AUTHENTICATION2", 0).edit()
                .putString(BuildConfig.APPLICATION_ID + ".auth.key.AUTHENTICATION_STATUS", "{not json").commit();
        assertSame(AuthenticationManager.NOT_AUTHENTICATED, repository.latestAuthenticatedStatus());
    }

    @Test
    public void expiredStatusSetsTheTtlFlagUntilTheNextSaveAndKeepsTheStoredValue() throws JSONException {
        repository.saveStatus(authenticated("Comcast_SSO"));
        // An EXPIRED status with no authentication sets the ttl flag, and the next assert shows
        // the previously saved authenticated status stays readable.
        repository.saveStatus(new AuthenticationStatus(null, AuthenticationStatus.Result.EXPIRED, null));
        assertTrue(repository.isTtlExpired());
        assertEquals("Comcast_SSO", repository.latestAuthenticatedStatus().getAuthentication().getMvpd());
        repository.saveStatus(authenticated("Dish"));
        // A later authenticated save clears the flag again.
        assertFalse(repository.isTtlExpired());
    }
}
