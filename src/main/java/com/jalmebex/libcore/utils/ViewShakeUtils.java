/*
 * Plays a short horizontal wobble on a view to draw the eye to it.
 */
package com.jalmebex.libcore.utils;

import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

public class ViewShakeUtils {

    /**
     * Shakes the view sideways to point at it.
     */
    public static void shake(View view) {
        // Moves from 0 to 10 px to the right; CycleInterpolator(4) runs four cycles in 500 ms,
        // about 125 ms each, swinging between -10 and +10 px.
        TranslateAnimation animation = new TranslateAnimation(0, 10, 0, 0);
        animation.setDuration(500);
        animation.setInterpolator(new CycleInterpolator(4));
        view.startAnimation(animation);
    }
}
