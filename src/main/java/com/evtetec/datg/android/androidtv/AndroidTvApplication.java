/*
 * Application entry point that, when created, starts the New Relic agent with the build's token,
 * builds the Dagger application component from the application, API proxy and service modules, and
 * installs the default Calligraphy font configuration. Other code reaches the component through
 * get(context) followed by getApplicationComponent().
 */
package com.evtetec.datg.android.androidtv;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.evtetec.datg.android.androidtv.di.component.ApplicationComponent;
import com.evtetec.datg.android.androidtv.di.component.DaggerApplicationComponent;
import com.evtetec.datg.android.androidtv.di.module.ApiProxyModule;
import com.evtetec.datg.android.androidtv.di.module.ApplicationModule;
import com.evtetec.datg.android.androidtv.di.module.ServiceModule;
import com.newrelic.agent.android.NewRelic;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class AndroidTvApplication extends MultiDexApplication {
    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        NewRelic.withApplicationToken(BuildConfig.NEWRELICID).start(this);

        // Builds the component before onCreate returns, so activities created afterwards can get
        // their dependencies from it.
        initializeInjector();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                        .setDefaultFontPath(BrandConfig.DEFAULT_TYPEFACE)
                        .setFontAttrId(R.attr.fontPath)
                        .build());
    }

    /**
     * Casts the application context, so this works only when this class is the app's Application;
     * otherwise the cast throws ClassCastException.
     */
    public static AndroidTvApplication get(Context context) {
        return (AndroidTvApplication) context.getApplicationContext();
    }

    public ApplicationComponent getApplicationComponent() {
        return this.applicationComponent;
    }

    private void initializeInjector() {
        this.applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiProxyModule(new ApiProxyModule())
                .serviceModule(new ServiceModule())
                .build();
    }

}
