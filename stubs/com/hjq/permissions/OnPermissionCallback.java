/*
 * Stands in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions), which
 * no registry here serves: told which of the requested permissions were granted or denied.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
