/*
 * Holds one shared instance that init fills with the Application and an AppStorage built on it,
 * and registers lifecycle callbacks that add each created activity to ActivityStack and remove it
 * when destroyed. init must run before getApplication or getStorage, which return null until then.
 */
package com.jalmebex.libcore;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.jalmebex.libcore.utils.ActivityStack;
import com.jalmebex.libcore.utils.CommonUtils;

/**
 * Entry point of the core library: keeps the application and its stored settings.
 */
public class AppHelper {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final AppHelper INSTANCE = new AppHelper();

    private Application application;
    private AppStorage storage;

    public static AppHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        this.storage = new AppStorage(application);
        // A new start has no earlier click to throttle against.
        CommonUtils.lastClickTime = 0;
        // Only activities created after this call reach ActivityStack, and each call of init
        // registers one more set of callbacks, so calling it twice passes each activity to add
        // twice.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStack.getInstance().remove(activity);
            }
        });
    }

    public Application getApplication() {
        return application;
    }

    public AppStorage getStorage() {
        return storage;
    }
}
