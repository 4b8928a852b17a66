/*
 * Stands in for SoulPermission's Special enum (com.qw:soulpermission), which no registry here
 * serves: the special permissions that are granted on a system settings page.
 */
package com.qw.soul.permission.bean;

public enum Special {
    NOTIFICATION,
    SYSTEM_ALERT,
    WRITE_SETTINGS,
    UNKNOWN_APP_SOURCES
}
