/*
 * Persists the latest successful authentication as a JSON string under one key in a
 * KylnInternalStorage file, and rebuilds an AUTHENTICATED status from it on request. saveStatus
 * writes only statuses that carry an Authentication. For any other status it records in memory
 * whether the result was EXPIRED, and isTtlExpired reports that flag.
 * clearPreviousAuthenticatedStatus deletes the stored record.
 */
package com.evtetec.datg.android.androidtv.auth.repository;

import android.content.Context;

import com.evtetec.datg.android.androidtv.BuildConfig;
import com.evtetec.datg.android.androidtv.auth.AuthenticationManager;
import com.evtetec.datg.android.androidtv.util.StringUtil;
import com.evtetec.datg.kyln.KylnInternalStorage;
import com.evtetec.datg.novacorps.adobepass.AuthenticationStatus;
import com.evtetec.datg.novacorps.adobepass.models.Authentication;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationRepositoryKyln implements AuthenticationRepository {
    private static final String FILE_NAME = BuildConfig.APPLICATION_ID + ".auth.AUTHENTICATION2";
    private static final String APP_NAME = BuildConfig.APPLICATION_ID;
    private static final String AUTHENTICATION_STATUS = APP_NAME + ".auth.key.AUTHENTICATION_STATUS";

    private KylnInternalStorage storage;
    /**
     * Held only in memory and never written to storage, so it starts as false each time this
     * object is created.
     */
    private boolean isTtlExpired = false;

    public AuthenticationRepositoryKyln(Context context) {
         this.storage = new KylnInternalStorage(FILE_NAME, context);
    }

    @Override
    public AuthenticationStatus latestAuthenticatedStatus() {
        String authenticationStatusString = storage.get(AUTHENTICATION_STATUS, String.class);
        // A missing entry, an empty entry and unparseable JSON all map to NOT_AUTHENTICATED, so a
        // failed parse never reaches the caller as an exception.
        if (StringUtil.isEmpty(authenticationStatusString)) {
            return AuthenticationManager.NOT_AUTHENTICATED;
        } else {
            JSONObject authenticationJson = null;
            try {
                authenticationJson = new JSONObject(authenticationStatusString);
            } catch (JSONException e) {
                return AuthenticationManager.NOT_AUTHENTICATED;
            }

            // Any readable record is reported as AUTHENTICATED; the stored expires value goes into
            // the Authentication but is not compared with the current time here.
            return new AuthenticationStatus(new Authentication(authenticationJson), AuthenticationStatus.Result.AUTHENTICATED, null);
        }
    }

    @Override
    public void saveStatus(AuthenticationStatus authenticationStatus) {
        // The flag is reset on every call, so a null status or one that carries an authentication
        // leaves it false.
        setTtlExpired(false);
        if (authenticationStatus != null) {
            if (authenticationStatus.getAuthentication() == null) {
                setTtlExpired(AuthenticationStatus.Result.EXPIRED.equals(authenticationStatus.getResult()));
            } else {
                storage.put(AUTHENTICATION_STATUS, convertToJson(authenticationStatus.getAuthentication()));
            }
        }
    }

    @Override
    public void clearPreviousAuthenticatedStatus() {
        storage.remove(AUTHENTICATION_STATUS);
    }

    private String convertToJson(Authentication authentication) {
        // String.valueOf turns a null field into the text "null", and JSONObject.quote escapes
        // each value so it stays a single JSON string.
        return "{\"mvpd\":" + JSONObject.quote(String.valueOf(authentication.getMvpd()))
                + ", requestor:" + JSONObject.quote(String.valueOf(authentication.getRequestor()))
                + ", userId:" + JSONObject.quote(String.valueOf(authentication.getUserId()))
                + ", expires:" + JSONObject.quote(String.valueOf(authentication.getExpires())) + "}";
    }

    @Override
    public boolean isTtlExpired() {
        return isTtlExpired;
    }

    @Override
    public void setTtlExpired(boolean isTtlExpired) {
        this.isTtlExpired = isTtlExpired;
    }
}
