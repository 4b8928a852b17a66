/*
 * Maps a device brand and a screen-size string to a drawable resource and sets that drawable as a
 * view's background. setBackgroundByBrand picks one of four per-brand lookups. Each lookup returns
 * its "_2" resource for "1600*720", its "_3" resource for "2400*1176", and its "_1" resource for
 * any other size.
 */
package app.theme;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.R;

public class BackgroundResolver {

    /**
     * Both brand and screenSize must be non-null, because a Java switch on a null String throws
     * NullPointerException. A brand other than the four listed leaves the view's current
     * background untouched.
     */
    public static void setBackgroundByBrand(String brand, String screenSize, View mainLayout, Context mContext) {
        switch (brand) {
            case "wx":
                mainLayout.setBackground(ContextCompat.getDrawable(mContext, getWxBackgroundRes(screenSize)));
                break;
            case "oppo":
                mainLayout.setBackground(ContextCompat.getDrawable(mContext, getOppoBackgroundRes(screenSize)));
                break;
            case "xiaomi":
                mainLayout.setBackground(ContextCompat.getDrawable(mContext, getXiaomiBackgroundRes(screenSize)));
                break;
            case "vivo":
                mainLayout.setBackground(ContextCompat.getDrawable(mContext, getVivoBackgroundRes(screenSize)));
                break;
            default:
                // 处理未知品牌
                break;
        }
    }
    /**
     * Sizes are matched as exact strings, so "720*1600", with the numbers swapped, gets the
     * default resource.
     */
    public static int getVivoBackgroundRes(String screenSize) {
        switch (screenSize) {
            case "1600*720":
                return R.drawable.background_oppo_2;
            case "2400*1176":
                return R.drawable.background_oppo_3;
            default:
                return R.drawable.background_oppo_1;
        }
    }

    /**
     * Example: "2400*1176" returns wx_prize_bg_3, while "2400*1080" or an empty string falls
     * through to wx_prize_bg_1.
     */
    public static int getWxBackgroundRes(String screenSize) {
        switch (screenSize) {
            case "1600*720":
                return R.drawable.wx_prize_bg_2;
            case "2400*1176":
                return R.drawable.wx_prize_bg_3;
            default:
                return R.drawable.wx_prize_bg_1;
        }
    }

    public static int getOppoBackgroundRes(String screenSize) {
        switch (screenSize) {
            case "1600*720":
                return R.drawable.background_oppo_2;
            case "2400*1176":
                return R.drawable.background_oppo_3;
            default:
                return R.drawable.background_oppo_1;
        }
    }

    public static int getXiaomiBackgroundRes(String screenSize) {
        switch (screenSize) {
            case "1600*720":
                return R.drawable.background_xiaomi_2;
            case "2400*1176":
                return R.drawable.background_xiaomi_3;
            default:
                return R.drawable.background_xiaomi_1;
        }
    }
}
