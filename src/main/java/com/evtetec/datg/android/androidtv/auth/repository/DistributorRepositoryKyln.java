/*
 * Stores each distributor's logo URL and display name as strings in a KylnInternalStorage file.
 * Each key is built from the field name and the distributor id, so the two values for one
 * distributor never share a key. The getters return an empty string instead of null when nothing
 * usable is stored.
 */
package com.evtetec.datg.android.androidtv.auth.repository;

import android.content.Context;

import com.evtetec.datg.android.androidtv.BuildConfig;
import com.evtetec.datg.android.androidtv.util.AssertUtil;
import com.evtetec.datg.android.androidtv.util.StringUtil;
import com.evtetec.datg.kyln.KylnInternalStorage;

public class DistributorRepositoryKyln implements DistributorRepository {
    private static final String APP_NAME = BuildConfig.APPLICATION_ID;
    private static final String FILE_NAME = APP_NAME + ".mvpd.distributor2";
    /**
     * The field name comes first and the id second: saveLogoUrl("abc", url) writes key
     * "mvpd.logo_url.abc", and a null id gives "mvpd.logo_url.null".
     */
    private static final String KEY = "mvpd.%s.%s";
    private static final String LOGO_URL = "logo_url";
    private static final String DISTRIBUTOR_NAME = "distributor_name";
    private static final String EMPTY_STRING = "";

    private final KylnInternalStorage storage;

    public DistributorRepositoryKyln(Context context) {
        AssertUtil.assertNotNull(context, "Context must not be null!");
        this.storage = new KylnInternalStorage(FILE_NAME, context);
    }

    @Override
    public void saveLogoUrl(String distributorId, String logoUrl) {
        final String key = String.format(KEY, LOGO_URL, distributorId);
        storage.put(key, logoUrl);
    }

    @Override
    public String getLogoUrl(String distributorId) {
        final String key = String.format(KEY, LOGO_URL, distributorId);
        String value = storage.get(key, String.class);
        // A missing key and a stored empty value both come back as "", so callers need no null
        // check.
        return StringUtil.isEmpty(value) ? EMPTY_STRING : value;
    }

    @Override
    public String getDistributorName(String distributorId) {
        final String key = String.format(KEY, DISTRIBUTOR_NAME, distributorId);
        String value = storage.get(key, String.class);
        // Same fallback as getLogoUrl, read from the distributor_name key of the same id.
        return StringUtil.isEmpty(value) ? EMPTY_STRING : value;
    }

    @Override
    public void saveDistributorName(String distributorId, String distributorName) {
        final String key = String.format(KEY, DISTRIBUTOR_NAME, distributorId);
        storage.put(key, distributorName);
    }

}
