/*
 * Lists three import choices as PopupViews buttons. Each button closes the popup and passes its
 * key, followed by two empty strings, through CityCallback.
 */
package com.jalmebex.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalmebex.libcore.callback.CityCallback;

/**
 * The home screen's import menu; a tap closes it and hands on "rand", "txl" or "copy".
 */
public class MoreMenuPopup extends PopupWindow {

    public MoreMenuPopup(Context context, CityCallback callback) {
        super(context);
        LinearLayout layout = PopupViews.column(context);
        // Each row pairs the key handed to the callback with its label; only the key reaches the
        // callback.
        String[][] items = {{"rand", "随机生成联系人"}, {"txl", "通讯录导入联系人"}, {"copy", "复制粘贴导入联系人"}};
        for (String[] item : items) {
            // item is a fresh variable on each pass, so each lambda keeps its own row's key.
            layout.addView(PopupViews.button(context, item[1], v -> {
                dismiss();
                callback.onResult(item[0], "", "");
            }));
        }
        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
    }
}
