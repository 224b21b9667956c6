/*
 * Dagger module that builds a fresh SadixExecutors on every request, since the method is unscoped,
 * and re-exposes the bound SadixApplication as a plain Application.
 */
package com.braranex.sadix.di.module;

import android.app.Application;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.util.SadixExecutors;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    @Provides
    SadixExecutors providesExecutors() { return new SadixExecutors();}

    @Provides
    Application providesApplication(SadixApplication app) { return app; }
}
