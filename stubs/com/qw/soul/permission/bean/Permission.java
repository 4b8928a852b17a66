/*
 * Stands in for SoulPermission's Permission bean (com.qw:soulpermission), which no registry here
 * serves: one runtime permission with its grant result and whether a rationale should be shown.
 */
package com.qw.soul.permission.bean;

public class Permission {
    public final String permissionName;
    public final int grantResult;
    public final boolean shouldRationale;

    public Permission(String permissionName, int grantResult, boolean shouldRationale) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
        this.shouldRationale = shouldRationale;
    }
}
