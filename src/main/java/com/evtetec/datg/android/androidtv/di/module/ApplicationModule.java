/*
 * Supplies the application object as the graph's Context, so every Context-taking provider
 * receives the app rather than a shorter-lived component.
 */
package com.evtetec.datg.android.androidtv.di.module;

import android.content.Context;

import com.evtetec.datg.android.androidtv.AndroidTvApplication;

import dagger.Module;
import dagger.Provides;

@Module
public class ApplicationModule {
    private final AndroidTvApplication application;

    public ApplicationModule(AndroidTvApplication application) {
        this.application = application;
    }

    @Provides
    Context provideContext() {
        return application;
    }
}
