/*
 * Binds the authentication and distributor repository interfaces to their Kyln implementations,
 * each built from the Context that ApplicationModule supplies.
 */
package com.evtetec.datg.android.androidtv.di.module;

import android.content.Context;

import com.evtetec.datg.android.androidtv.auth.repository.AuthenticationRepository;
import com.evtetec.datg.android.androidtv.auth.repository.AuthenticationRepositoryKyln;
import com.evtetec.datg.android.androidtv.auth.repository.DistributorRepository;
import com.evtetec.datg.android.androidtv.auth.repository.DistributorRepositoryKyln;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ApiProxyModule {
    @Provides
    @Singleton
    AuthenticationRepository provideAuthenticationRepository(Context context) {
        return new AuthenticationRepositoryKyln(context);
    }

    @Provides
    @Singleton
    DistributorRepository provideDistributorRepository(Context context) {
        return new DistributorRepositoryKyln(context);
    }
}
