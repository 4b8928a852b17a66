package com.jalmebex.libcore.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * An event the screen observes, such as a finished request.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
}
