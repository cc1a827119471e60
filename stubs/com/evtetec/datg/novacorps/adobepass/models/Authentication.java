/*
 * Stand-in for the authentication model of the maker's Adobe Pass sign-in client, which no
 * registry serves: the four fields read from their JSON keys.
 */
package com.evtetec.datg.novacorps.adobepass.models;

import org.json.JSONObject;

public class Authentication {
    private final String mvpd;
    private final String requestor;
    private final String userId;
    private final String expires;

    public Authentication(JSONObject json) {
        this.mvpd = json.optString("mvpd", null);
        this.requestor = json.optString("requestor", null);
        this.userId = json.optString("userId", null);
        this.expires = json.optString("expires", null);
    }

    public String getMvpd() {
        return mvpd;
    }

    public String getRequestor() {
        return requestor;
    }

    public String getUserId() {
        return userId;
    }

    public String getExpires() {
        return expires;
    }
}
