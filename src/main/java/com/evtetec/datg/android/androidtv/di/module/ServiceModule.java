/*
 * Binds ClosedCaptionRepository to its Kyln implementation as a component-wide singleton, built
 * from the application Context, so every caller shares the same saved caption settings.
 */
package com.evtetec.datg.android.androidtv.di.module;

import android.content.Context;

import com.evtetec.datg.android.androidtv.closedcaption.ClosedCaptionRepository;
import com.evtetec.datg.android.androidtv.closedcaption.ClosedCaptionRepositoryKyln;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {
    @Provides
    @Singleton
    ClosedCaptionRepository provideClosedCaptionRepository(Context context) {
        return new ClosedCaptionRepositoryKyln(context);
    }
}
