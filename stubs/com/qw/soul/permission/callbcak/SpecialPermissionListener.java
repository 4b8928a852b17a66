/*
 * Stands in for SoulPermission's SpecialPermissionListener (com.qw:soulpermission), which no
 * registry here serves: told whether a special permission was granted on its settings page.
 */
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Special;

public interface SpecialPermissionListener {
    void onGranted(Special permission);

    void onDenied(Special permission);
}
