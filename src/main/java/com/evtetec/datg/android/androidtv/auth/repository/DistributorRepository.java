/*
 * Contract for storing and reading a distributor's logo URL and display name, each keyed by
 * distributor id.
 */
package com.evtetec.datg.android.androidtv.auth.repository;

public interface DistributorRepository {
    void saveLogoUrl(String distributorId, String logoUrl);

    String getLogoUrl(String distributorId);

    String getDistributorName(String distributorId);

    void saveDistributorName(String distributorId, String distributorName);
}
