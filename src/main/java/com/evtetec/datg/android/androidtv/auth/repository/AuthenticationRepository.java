/*
 * Contract for keeping the latest authentication status and clearing it, plus a ttl-expired flag
 * that is read and set apart from the saved status.
 */
package com.evtetec.datg.android.androidtv.auth.repository;

import com.evtetec.datg.novacorps.adobepass.AuthenticationStatus;

public interface AuthenticationRepository {
    AuthenticationStatus latestAuthenticatedStatus();

    void saveStatus(AuthenticationStatus authenticationStatus);

    void clearPreviousAuthenticatedStatus();

    boolean isTtlExpired();

    void setTtlExpired(boolean isTtlExpired);
}
