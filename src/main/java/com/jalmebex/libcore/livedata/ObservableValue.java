package com.jalmebex.libcore.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A value the screen observes, set from request results.
 */
public class ObservableValue<T> extends MutableLiveData<T> {
}
