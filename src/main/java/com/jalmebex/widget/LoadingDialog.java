/*
 * A Dialog whose only content is an indeterminate ProgressBar; callers show and dismiss it around
 * their work.
 */
package com.jalmebex.widget;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * Spinner shown while a screen waits for a request.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
