/*
 * Has a single method, so a lambda can implement it.
 */
package com.jalmebex.libcore.callback;

/**
 * Answer of a confirm dialog or popup: true for the sure button.
 */
public interface ConfirmListener {
    void onResult(boolean confirm);
}
