/*
 * Stands in for SoulPermission's PermissionTools (com.qw:soulpermission), which no registry here
 * serves: only the member PermissionFragment calls.
 */
package com.qw.soul.permission;

import android.app.Activity;

public class PermissionTools {

    public static boolean isActivityAvailable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
