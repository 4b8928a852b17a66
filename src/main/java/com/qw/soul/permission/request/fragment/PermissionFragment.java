/*
 * Headless fragment that receives the results of permission requests and of screens it started,
 * then forwards them to the listener fields set on it. Each callback first checks that the host
 * activity is still available, then dispatches on the request code. 2048 re-checks the stored
 * Special permission with SpecialChecker, 4096 reports the return from the app detail screen, and
 * 1024 carries runtime permission grants. The listener fields must be set before the matching
 * request is made, or the result is dropped.
 */
package com.qw.soul.permission.request.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Special;

import com.qw.soul.permission.PermissionTools;
import com.qw.soul.permission.callbcak.GoAppDetailCallBack;
import com.qw.soul.permission.callbcak.RequestPermissionListener;
import com.qw.soul.permission.callbcak.SpecialPermissionListener;
import com.qw.soul.permission.checker.SpecialChecker;

/**
 * Fragment that assist requesting permission
 */
public class PermissionFragment extends Fragment {
    public static final String TAG = PermissionFragment.class.getSimpleName();
    public RequestPermissionListener permissionResultCallback;
    public Special special;
    public SpecialPermissionListener specialPermissionCallback;
    public GoAppDetailCallBack activityResultCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (!PermissionTools.isActivityAvailable(activity)) return;

        // The outcome comes from checking the permission again with SpecialChecker, not from
        // resultCode, so it reflects the state after the user returns.
        if (requestCode == 2048 &&
                special != null &&
                specialPermissionCallback != null) {
            SpecialChecker checker = new SpecialChecker(activity, special);
            boolean hasPermission = checker.check();
            if (hasPermission) {
                specialPermissionCallback.onGranted(special);
            } else {
                specialPermissionCallback.onDenied(special);
            }
        } else if (requestCode == 4096 && activityResultCallback != null) {
            activityResultCallback.onBackFromAppDetail(data);
        }

    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Permission[] perms = new Permission[permissions.length];
        if (grantResults == null) return;
        if (requestCode == 1024) {
            // Each Permission pairs a name with its grant result and with whether a rationale
            // should be shown. Entries are filled only for request code 1024.
            for (int i = 0; i < permissions.length; i++) {
                perms[i] = new Permission(permissions[i], grantResults[i], shouldShowRequestPermissionRationale(permissions[i]));
            }
        }
        // The array is handed over only while the activity is still available.
        if (permissionResultCallback != null && PermissionTools.isActivityAvailable(getActivity())) {
            permissionResultCallback.onPermissionResult(perms);
        }
    }

}
