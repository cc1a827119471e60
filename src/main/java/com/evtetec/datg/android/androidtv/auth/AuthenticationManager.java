/*
 * Holds one shared NOT_AUTHENTICATED status, with no authentication attached, that readers can
 * compare by identity.
 */
package com.evtetec.datg.android.androidtv.auth;

import com.evtetec.datg.novacorps.adobepass.AuthenticationStatus;

public class AuthenticationManager {
    public static final AuthenticationStatus NOT_AUTHENTICATED =
            new AuthenticationStatus(null, AuthenticationStatus.Result.NOT_AUTHENTICATED, null);
}
