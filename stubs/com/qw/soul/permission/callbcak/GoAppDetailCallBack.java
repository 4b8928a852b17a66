/*
 * Stands in for SoulPermission's GoAppDetailCallBack (com.qw:soulpermission), which no registry
 * here serves: receives the result of returning from the app's settings page.
 */
package com.qw.soul.permission.callbcak;

import android.content.Intent;

public interface GoAppDetailCallBack {
    void onBackFromAppDetail(Intent data);
}
