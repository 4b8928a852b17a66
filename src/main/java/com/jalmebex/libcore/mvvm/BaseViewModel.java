/*
 * Sends signals back to the owning screen through LiveData that the base screens observe. The
 * lifecycle provider arrives through a setter after creation, so getLifecycleProvider returns null
 * until then. onCleared forwards to the overridable onDestroy hook.
 */
package com.jalmebex.libcore.mvvm;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.trello.rxlifecycle2.LifecycleProvider;

/**
 * View model of a BaseNewMVVMActivity or BaseFragment: asks its screen for the loading dialog and
 * for finishing, and ties requests to the screen's lifecycle.
 */
public class BaseViewModel extends AndroidViewModel {
    /** true shows the loading dialog, false hides it. */
    public final MutableLiveData<Boolean> loadingLive = new MutableLiveData<>();
    /**
     * Only ever set to true here, and the observing screens finish on any value.
     */
    public final MutableLiveData<Boolean> finishLive = new MutableLiveData<>();
    /**
     * Replaced whenever a screen calls setLifecycleProvider, so it always follows the latest view
     * or activity.
     */
    private LifecycleProvider<Lifecycle.Event> lifecycleProvider;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public void setLifecycleProvider(LifecycleProvider<Lifecycle.Event> lifecycleProvider) {
        this.lifecycleProvider = lifecycleProvider;
    }

    public LifecycleProvider<Lifecycle.Event> getLifecycleProvider() {
        return lifecycleProvider;
    }

    public void showLoading() {
        setValue(loadingLive, true);
    }

    public void hideLoading() {
        setValue(loadingLive, false);
    }

    public void finishActivity() {
        setValue(finishLive, true);
    }

    /**
     * A click on the screen's views closes the keyboard first.
     */
    public void handleViewClick(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the clicked view's window token, so it hides the keyboard of the window that view
        // is in.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Called when the screen is gone for good.
     */
    public void onDestroy() {
    }

    @Override
    protected void onCleared() {
        // Runs once, when the owning screen is finished for good, and not on configuration
        // changes.
        onDestroy();
    }

    private static void setValue(MutableLiveData<Boolean> live, boolean value) {
        // Request callbacks of OkHttp arrive on worker threads.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            live.setValue(value);
        } else {
            live.postValue(value);
        }
    }
}
