/*
 * Attaches PermissionFragment to a plain activity through the framework fragment manager and
 * replaces both of its callbacks with list collectors. It then checks that a permission result and
 * an activity result each reach their callback exactly once, with the values unchanged.
 */
package com.qw.soul.permission.request.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.qw.soul.permission.bean.Permission;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PermissionFragmentTest {

    @Test
    public void permissionAndActivityResultsReachTheCallbacks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        // commitNow attaches the fragment at once, so it has a host before startActivityForResult
        // is called.
        activity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.TAG).commitNow();
        List<Permission[]> permissionResults = new ArrayList<>();
        List<Intent> activityResults = new ArrayList<>();
        // The method references record each callback call, so the checks can count them and read
        // their arguments.
        fragment.permissionResultCallback = permissionResults::add;
        fragment.activityResultCallback = activityResults::add;

        // One granted camera permission under request code 1024 arrives as one Permission array
        // carrying that name and grant result.
        fragment.onRequestPermissionsResult(1024, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(1, permissionResults.size());
        assertEquals(Manifest.permission.CAMERA, permissionResults.get(0)[0].permissionName);
        assertEquals(PackageManager.PERMISSION_GRANTED, permissionResults.get(0)[0].grantResult);

        // The start goes through the fragment with request code 4096, and the activity's shadow
        // records it as the next started intent.
        fragment.startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS), 4096);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Intent back = new Intent().putExtra("from", "settings");
        // receiveResult routes the result back through the activity to the fragment that made the
        // request; assertSame shows the very same Intent object reaches the callback.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, back);
        assertEquals(1, activityResults.size());
        assertSame(back, activityResults.get(0));
        assertTrue(activityResults.get(0).hasExtra("from"));
    }
}
