/*
 * Holds the permission name arrays that screens pass to CommonUtils.hasPermissions before acting.
 */
package com.jalmebex.libcore.utils;

import android.Manifest;

/**
 * Permission groups the screens check before they act.
 */
public class Permissions {
    /** Writing call-log rows and the storage they need. */
    public static final String[] CALL_LOG = {Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    /**
     * A one-entry group, so phone state goes through the same array-based check.
     */
    public static final String[] PHONE_STATE = {Manifest.permission.READ_PHONE_STATE};
}
