/*
 * Stands in for SoulPermission's RequestPermissionListener (com.qw:soulpermission), which no
 * registry here serves: receives the results of a runtime permission request.
 */
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface RequestPermissionListener {
    void onPermissionResult(Permission[] permissions);
}
