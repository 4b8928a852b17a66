/*
 * Keeps one process-wide list of live activities that callers register and unregister. It can
 * finish activities by exact class, finish everything except one class, or finish all of them.
 */
package com.jalmebex.libcore.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open activities, filled by AppHelper's lifecycle callbacks.
 */
public class ActivityStack {
    /**
     * Eagerly created single instance, so every caller shares the same list.
     */
    private static final ActivityStack INSTANCE = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public void finishActivity(Class<?> cls) {
        // Iterates over a snapshot, so a remove that arrives while looping cannot disturb the
        // iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            // Classes are compared exactly, so subclasses of cls are not finished; every instance
            // of cls is.
            if (activity.getClass() == cls) {
                activity.finish();
            }
        }
    }

    public void finishAllExcept(Class<?> cls) {
        for (Activity activity : new ArrayList<>(activities)) {
            // Every instance of cls stays open, even if there are several, and everything else is
            // finished.
            if (activity.getClass() != cls) {
                activity.finish();
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
