/*
 * Application subclass that publishes itself through a static instance and sets up shared services
 * before any screen runs. attachBaseContext installs MultiDex, so classes in secondary dex files
 * can be loaded by the time onCreate reaches the helper and the router. onCreate then initializes
 * AppHelper, turns logging off, registers routes and, on Android 9 and later, gives non-main
 * processes their own WebView data directory. It ends by storing the fixed channel code under
 * APP_CHANNEL in the helper's storage, which is why AppHelper must be initialized first.
 */
package cq.fl.dxmn.application;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi;
import com.blankj.utilcode.util.LogUtils;
import com.jalmebex.libcore.AppHelper;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;

public class BaseApplication extends Application {

    public String channel;   //渠道号
    /**
     * Assigned in onCreate, so it stays null for any static reader that runs before the
     * application is created.
     */
    public static BaseApplication instance;

    //设置WebView数据目录
    public void setWebViewDataSuffix(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!getApplicationContext().getPackageName().equals(processName)) {//判断不等于默认进程名称
                // Each secondary process uses its own process name as the WebView data suffix,
                // keeping its data apart from the main process's.
                WebView.setDataDirectorySuffix(processName);
            }
        }
    }

    // ARouter finds its route tables by scanning the dex files, which this host has none of: the
    // groups its compiler generated (and its own, with the interceptor service) are registered here.
    public void initRouter() {
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        new ARouter$$Root$$app().loadInto(groups);
        new ARouter$$Root$$arouterapi().loadInto(groups);
        try {
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().getDeclaredConstructor().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            // A group class without an accessible no-argument constructor stops startup instead of
            // leaving its routes silently unregistered.
            throw new IllegalStateException(e);
        }
        // Runs only after every group has been added, so the routes are already known when ARouter
        // starts.
        ARouter.init(this);
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //初始化
        AppHelper.getInstance().init(this);

        LogUtils.getConfig().setLogSwitch(false);
        initRouter();

        //Android 9.0 webview适配
        if(Build.VERSION.SDK_INT >= 28){
            setWebViewDataSuffix();
        };

        //初始化渠道号
        channel = "baiduazdx";
        AppHelper.getInstance().getStorage().putString("APP_CHANNEL", channel);
    }
}
