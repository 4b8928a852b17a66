/*
 * Static helpers shared by the screens: emptiness checks, a click debounce kept in one static
 * timestamp, and conversions from the UI's call-type, time and card choices into the values used
 * for a call. Login, guest, VIP and account checks, plus the pay, audit and login switches, all
 * read AppHelper's storage on every call, so they reflect whatever user and config were last
 * stored. Before any config is stored, pay mode and login-required default to on and audit mode to
 * off. It also holds permission checks, a browser launcher, EventBus posting and a margin setter.
 */
package com.jalmebex.libcore.utils;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.AppConfigBean;
import com.jalmebex.libcore.bean.MessageEvent;
import com.jalmebex.libcore.bean.UserInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.Collection;
import java.util.Map;
import java.util.Random;

public class CommonUtils {
    /** Time of the last click let through; 0 when none since the app started. */
    public static long lastClickTime = 0;

    /**
     * One shared generator for the random talk lengths in getCallInTime.
     */
    private static final Random RANDOM = new Random();

    /**
     * Null, an empty text, an empty collection or an empty map.
     */
    public static boolean isEmpty(Object object) {
        if (object == null) {
            return true;
        }
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        }
        if (object instanceof Collection) {
            return ((Collection<?>) object).isEmpty();
        }
        if (object instanceof Map) {
            return ((Map<?, ?>) object).isEmpty();
        }
        // Any other type is never empty here, including arrays and a whitespace-only string.
        return false;
    }

    public static boolean isFastClick() {
        // The default window is 1000 ms.
        return isFastClick(1000);
    }

    /**
     * True for a click within intervalMillis of the last click let through.
     */
    public static boolean isFastClick(int intervalMillis) {
        // elapsedRealtime is monotonic, so changing the wall clock cannot block or release clicks.
        long now = SystemClock.elapsedRealtime();
        // Zero means nothing has been let through yet, so the first click always passes. Example:
        // a click passes at 5000 ms; at 5600 the gap of 600 is under 1000, so it returns true; at
        // 6100 the gap is 1100, so it passes.
        if (lastClickTime > 0 && now - lastClickTime < intervalMillis) {
            return true;
        }
        // Only clicks that are let through move the mark, so a burst of rejected taps cannot keep
        // extending the window. The mark is shared by every caller, so a click on one button also
        // delays another.
        lastClickTime = now;
        return false;
    }

    /**
     * Start time, epoch milliseconds as text, of call-at type 0 "5秒后", 1 "1分钟后", 2 "5分钟后"
     * or 3, the picked time selectedMillis.
     */
    public static String getCallAtTime(int type, String selectedMillis) {
        // Preset offsets are added to the wall clock: with now = 1000000, type 1 gives "1060000".
        long now = System.currentTimeMillis();
        switch (type) {
            case 0:
                return "" + (now + 5 * 1000L);
            case 1:
                return "" + (now + 60 * 1000L);
            case 2:
                return "" + (now + 5 * 60 * 1000L);
            // Any type other than 0, 1 or 2 returns selectedMillis unchanged, null included.
            default:
                return selectedMillis;
        }
    }

    /**
     * Talk length in seconds as text of call-in type 0 "10~60秒", 1 "1~10分钟", 2 "10~90分钟"
     * (random within the range) or 3, the picked seconds.
     */
    public static String getCallInTime(int type, String seconds) {
        switch (type) {
            case 0:
                // nextInt(51) yields 0..50, giving 10..60 seconds. Likewise 541 gives 60..600 and
                // 4801 gives 600..5400, so both ends of each range can occur.
                return "" + (10 + RANDOM.nextInt(51));
            case 1:
                return "" + (60 + RANDOM.nextInt(541));
            case 2:
                return "" + (600 + RANDOM.nextInt(4801));
            default:
                return seconds;
        }
    }

    /**
     * CallLog type of the home screen's call type: 0 answered incoming, 1 outgoing, 2 ringing
     * incoming not answered (missed), 4 incoming hung up at once (rejected).
     */
    public static int getCallTypeValue(int callType) {
        // Any value not listed, 0 included, maps to an incoming call.
        switch (callType) {
            case 1:
                return android.provider.CallLog.Calls.OUTGOING_TYPE;
            case 2:
                return android.provider.CallLog.Calls.MISSED_TYPE;
            case 4:
                return android.provider.CallLog.Calls.REJECTED_TYPE;
            default:
                return android.provider.CallLog.Calls.INCOMING_TYPE;
        }
    }

    /**
     * Name of the card list's item: 0 "默认卡", 1 "卡1", 2 "卡2".
     */
    public static String getCardName(int cardType) {
        // Any non-zero value builds the name from the number, so 3 gives "卡3".
        return cardType == 0 ? "默认卡" : "卡" + cardType;
    }

    /**
     * Display name of a call-screen brand tag; unknown tags show as huawei, the default screen.
     */
    public static String getSystemName(String brand) {
        // The "" + prefix turns null into "null", which falls to the default. Matching is
        // case-sensitive, so an upper-case tag also gets the default.
        switch ("" + brand) {
            case "oppo":
                return "OPPO";
            case "vivo":
                return "VIVO";
            case "xiaomi":
                return "小米";
            case "wx":
                return "微信";
            case "samsung":
                return "三星";
            default:
                return "华为";
        }
    }

    public static String getBrandTitle(String brand) {
        // Appends the call-screen suffix to getSystemName's display name.
        return getSystemName(brand) + "通话界面";
    }

    public static String getUserId() {
        UserInfoBean userInfo = AppHelper.getInstance().getStorage().getUserInfo();
        // Returns "" when no user is stored or its id is empty.
        return userInfo == null || isEmpty(userInfo.getUser_id()) ? "" : userInfo.getUser_id();
    }

    public static boolean isLogin() {
        // Both conditions are needed: a token, and a login type other than "loginOut". A guest
        // with a stored token counts as logged in.
        return !isEmpty(AppHelper.getInstance().getStorage().getToken())
                && !"loginOut".equals(AppHelper.getInstance().getStorage().getLoginType());
    }

    public static boolean isGuest() {
        return "youke".equals(AppHelper.getInstance().getStorage().getLoginType());
    }

    public static boolean isVip() {
        UserInfoBean userInfo = AppHelper.getInstance().getStorage().getUserInfo();
        // Requires isLogin too, so a user stored as VIP stops counting once the login type becomes
        // "loginOut".
        return isLogin() && userInfo != null && userInfo.isVip();
    }

    public static boolean isAccountCancelled() {
        UserInfoBean userInfo = AppHelper.getInstance().getStorage().getUserInfo();
        // Only the literal id "--" marks a cancelled account; a null id becomes "null" and fails
        // the match.
        return userInfo != null && "--".equals("" + userInfo.getUser_id());
    }

    /**
     * Pay mode: calls need VIP or free use. On until the server's config says otherwise.
     */
    public static boolean isPayMode() {
        AppConfigBean config = AppHelper.getInstance().getStorage().getAppConfig();
        // Once a config exists, only a pay_switch of exactly 1 keeps pay mode on; 0 or any other
        // value turns it off.
        return config == null || config.getPay_switch() == 1;
    }

    /**
     * Audit mode (store review): paid entries are hidden. Off until the server's config says so.
     */
    public static boolean isAuditMode() {
        AppConfigBean config = AppHelper.getInstance().getStorage().getAppConfig();
        return config != null && config.getAudit_switch() == 1;
    }

    /**
     * Call-log rows need a signed-in user. On until the server's config says otherwise.
     */
    public static boolean isLoginRequired() {
        AppConfigBean config = AppHelper.getInstance().getStorage().getAppConfig();
        // Same rule as pay mode: the switch stays on only for exactly 1, or while no config is
        // stored.
        return config == null || config.getLogin_switch() == 1;
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        // An empty array counts as all granted; the first permission not granted returns false.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * MIUI asks its own permission (app op 10021) before an app in the background may open a
     * screen; other systems need none.
     */
    public static boolean hasBackgroundStartPermission(Activity activity) {
        // Only one manufacturer, matched ignoring case, needs the check; every other device
        // returns true at once.
        if (!"xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
            return true;
        }
        try {
            AppOpsManager ops = (AppOpsManager) activity.getSystemService(Context.APP_OPS_SERVICE);
            // The checkOpNoThrow overload that takes an int op code is reached by reflection. Any
            // failure, including a null result when cast to int, lands in the catch and counts as
            // not allowed.
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, 10021, Process.myUid(), activity.getPackageName());
            return (int) mode == AppOpsManager.MODE_ALLOWED;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the page in the browser; title names it.
     */
    public static void openWebPage(String url, String title, String name) {
        // Started from the application context, which has no activity task, so
        // FLAG_ACTIVITY_NEW_TASK is required. If no app can handle the URL, startActivity throws.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", title);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppHelper.getInstance().getApplication().startActivity(intent);
    }

    /**
     * Posts a MessageEvent for target (a screen or a record id) on EventBus.
     */
    public static void sendEvent(String target, String message) {
        // A plain post, not sticky: only subscribers registered at that moment receive it.
        EventBus.getDefault().post(new MessageEvent(target, message));
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Views whose layout params carry no margins are left untouched; requestLayout makes the
        // new margins take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }
}
