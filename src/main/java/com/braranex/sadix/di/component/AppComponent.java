/*
 * Dagger root component whose graph joins Android injection support with the app, database and
 * builder modules under singleton scope. A SadixApplication must be bound through the builder
 * before build(), and inject() then fills that application's fields.
 */
package com.braranex.sadix.di.component;

import android.app.Application;

import com.braranex.sadix.SadixApplication;
import com.braranex.sadix.di.BuildersModule;
import com.braranex.sadix.di.module.AppModule;
import com.braranex.sadix.di.module.DatabaseModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, DatabaseModule.class, BuildersModule.class})
@Singleton
public interface AppComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder application(SadixApplication application);

        AppComponent build();
    }

    Application getApplication();

    void inject(SadixApplication application);
}
