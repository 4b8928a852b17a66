package com.jalmebex.libcore.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * A value the screen observes.
 */
public class LiveValue<T> extends MutableLiveData<T> {
}
