/*
 * Application entry point that sets up Crashlytics, the default Realm database and the Dagger
 * graph at startup. It then serves the dispatching injectors that activities, services and support
 * fragments use to inject themselves. The component is cached and can be rebuilt on demand.
 */
package com.braranex.sadix;

import android.app.Activity;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.multidex.MultiDexApplication;

import com.braranex.sadix.di.component.AppComponent;
import com.braranex.sadix.di.component.DaggerAppComponent;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Inject;

public class SadixApplication extends MultiDexApplication implements HasActivityInjector, HasServiceInjector, HasSupportFragmentInjector {

    @Inject DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject DispatchingAndroidInjector<Service> dispatchingAndroidInjectorService;
    @Inject DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorFragment;

    /**
     * Null until createDaggerComponent builds the component; clearComponent resets it to null.
     */
    AppComponent appComponent = null;

    public static SadixApplication get(Context context) {
        return (SadixApplication) context.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseCrashlytics.getInstance();

        Realm.init(this);
        // Schema version 7 with deleteRealmIfMigrationNeeded means that whenever the stored schema
        // does not match, the file "sadix.realm" is deleted and recreated, losing its local data.
        final RealmConfiguration config = new RealmConfiguration.Builder()
                .name("sadix.realm")
                .schemaVersion(7)
                .deleteRealmIfMigrationNeeded()
                .build();
        Realm.setDefaultConfiguration(config);


        // Injection must happen here, because the three dispatching injectors are null until it
        // does and any later self-injection depends on them.
        createDaggerComponent().inject(this);
    }

    /**
     * Drops the cached component and re-injects from a fresh one, so later injections draw from
     * the new graph. Objects already injected keep the instances they got from the old graph.
     */
    public void clearComponent() {
        appComponent = null;
        createDaggerComponent().inject(this);
    }

    public AppComponent createDaggerComponent() {
        // Builds the component only on the first call or after a reset, so repeated calls return
        // the same component.
        if (appComponent == null)
            appComponent = DaggerAppComponent.builder().application(this).build();
        return appComponent;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return dispatchingAndroidInjectorService;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjectorFragment;
    }
}
