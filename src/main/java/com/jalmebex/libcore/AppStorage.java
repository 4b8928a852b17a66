/*
 * Wraps the private SharedPreferences file app_storage with typed getters and setters, keeps
 * token, login type, user info and config under fixed keys, and stores the two beans as JSON
 * through JsonUtils. Writes use apply, so they reach memory at once and disk later.
 */
package com.jalmebex.libcore;

import android.content.Context;
import android.content.SharedPreferences;

import com.jalmebex.libcore.bean.AppConfigBean;
import com.jalmebex.libcore.bean.UserInfoBean;
import com.jalmebex.libcore.utils.JsonUtils;

/**
 * The app's stored settings, user and session, kept in one SharedPreferences file.
 */
public class AppStorage {
    private final Context context;
    private final SharedPreferences prefs;

    public AppStorage(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("app_storage", Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        // A missing key gives the empty string, never null, which getBaseUrl relies on.
        return prefs.getString(key, "");
    }

    public String getString(String key, String def) {
        return prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public int getInt(String key, int def) {
        return prefs.getInt(key, def);
    }

    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * The server address without a trailing "/": the stored BASE_URL, else the string resource
     * base_url. Callers add "/path".
     */
    public String getBaseUrl() {
        String url = getString("BASE_URL");
        // An empty stored value counts as unset: with no BASE_URL saved, the resource value is
        // returned.
        return url.isEmpty() ? context.getString(R.string.base_url) : url;
    }

    public String getToken() {
        return getString("TOKEN");
    }

    public void setToken(String token) {
        putString("TOKEN", token);
    }

    public void setTokenvv(String tokenvv) {
        putString("TOKENVV", tokenvv);
    }

    /**
     * "phone", "wx", "youke" (guest) or "loginOut".
     */
    public String getLoginType() {
        return getString("LOGIN_TYPE");
    }

    public void setLoginType(String loginType) {
        putString("LOGIN_TYPE", loginType);
    }

    public UserInfoBean getUserInfo() {
        // With no stored user the JSON text is the empty string; what comes back then depends on
        // JsonUtils.fromJson.
        return JsonUtils.fromJson(getString("USER_INFO"), UserInfoBean.class);
    }

    public void setUserInfo(UserInfoBean userInfo) {
        putString("USER_INFO", JsonUtils.toJson(userInfo));
    }

    public AppConfigBean getAppConfig() {
        return JsonUtils.fromJson(getString("APP_CONFIG"), AppConfigBean.class);
    }

    public void setAppConfig(AppConfigBean appConfig) {
        putString("APP_CONFIG", JsonUtils.toJson(appConfig));
    }

    /**
     * Ends the session: stores the given login type and drops tokens and user info.
     */
    public void logout(String loginType) {
        // One edit makes all four changes, so they are applied together; APP_CONFIG and BASE_URL
        // are kept.
        prefs.edit().putString("LOGIN_TYPE", loginType).remove("TOKEN").remove("TOKENVV").remove("USER_INFO").apply();
    }

    public void clearAll() {
        // Removes every key, including BASE_URL and APP_CONFIG, unlike logout.
        prefs.edit().clear().apply();
    }
}
