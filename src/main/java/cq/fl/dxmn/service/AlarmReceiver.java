/*
 * Maps the stored call-system value to a route path and starts that screen through ARouter. It
 * passes the alarm intent's records_id extra on unchanged.
 */
package cq.fl.dxmn.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.AppHelper;

/**
 * Fires at a scheduled call's time and opens the incoming-call screen of the stored brand
 * (CALL_SYSTEM) for the record in "records_id". Brands without a screen of their own (huawei,
 * xiaomi and any other) get the OPPO screen.
 */
public class AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Assigned on every branch, so path is always set before navigation.
        String path;
        // Matching is exact and case-sensitive, so a value that differs only in case goes to the
        // default route.
        switch (AppHelper.getInstance().getStorage().getString("CALL_SYSTEM")) {
            case "vivo":
                path = "/app/ROUTER_ACT_CALL_VIVO";
                break;
            case "wx":
                path = "/app/ROUTER_ACT_CALL_WX";
                break;
            case "samsung":
                path = "/app/ROUTER_ACT_CALL_SX";
                break;
            default:
                path = "/app/ROUTER_ACT_CALL_OPPO";
                break;
        }
        // A receiver's context is no activity, so ARouter starts the screen in a new task.
        ARouter.getInstance().build(path)
                .withString("records_id", intent.getStringExtra("records_id"))
                .navigation(context);
    }
}
