/*
 * Stand-in for the status model of the maker's Adobe Pass sign-in client, which no registry
 * serves; the sign-in service itself is not rebuilt.
 */
package com.evtetec.datg.novacorps.adobepass;

import com.evtetec.datg.novacorps.adobepass.models.Authentication;

public class AuthenticationStatus {
    public enum Result {
        AUTHENTICATED, NOT_AUTHENTICATED, EXPIRED
    }

    private final Authentication authentication;
    private final Result result;

    public AuthenticationStatus(Authentication authentication, Result result, String error) {
        this.authentication = authentication;
        this.result = result;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public Result getResult() {
        return result;
    }
}
