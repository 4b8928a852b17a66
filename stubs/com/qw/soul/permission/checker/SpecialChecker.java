/*
 * Stands in for SoulPermission's SpecialChecker (com.qw:soulpermission), which no registry here
 * serves: asks the system whether a special permission is held.
 */
package com.qw.soul.permission.checker;

import android.content.Context;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.qw.soul.permission.bean.Special;

public class SpecialChecker {
    private final Context context;
    private final Special special;

    public SpecialChecker(Context context, Special special) {
        this.context = context;
        this.special = special;
    }

    public boolean check() {
        switch (special) {
            case NOTIFICATION:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            case SYSTEM_ALERT:
                return Settings.canDrawOverlays(context);
            case WRITE_SETTINGS:
                return Settings.System.canWrite(context);
            default:
                return context.getPackageManager().canRequestPackageInstalls();
        }
    }
}
