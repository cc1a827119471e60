/*
 * Dagger component built from the application, API proxy and service modules that exposes the
 * three repositories. Because both the component and each repository provider are @Singleton,
 * repeated calls to one accessor on one component return the same object, as the app-start test
 * asserts.
 */
package com.evtetec.datg.android.androidtv.di.component;

import com.evtetec.datg.android.androidtv.auth.repository.AuthenticationRepository;
import com.evtetec.datg.android.androidtv.auth.repository.DistributorRepository;
import com.evtetec.datg.android.androidtv.closedcaption.ClosedCaptionRepository;
import com.evtetec.datg.android.androidtv.di.module.ApiProxyModule;
import com.evtetec.datg.android.androidtv.di.module.ApplicationModule;
import com.evtetec.datg.android.androidtv.di.module.ServiceModule;

import javax.inject.Singleton;

import dagger.Component;

@Singleton
@Component(modules = {ApplicationModule.class, ApiProxyModule.class, ServiceModule.class})
public interface ApplicationComponent {
    AuthenticationRepository authenticationRepository();

    DistributorRepository distributorRepository();

    ClosedCaptionRepository closedCaptionRepository();
}
