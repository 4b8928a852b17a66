/*
 * Shows the call-screen settings page: a horizontal list of four fixed screen sizes, a preview
 * whose title and two images follow the chosen brand, and links to two other routed pages. The
 * size is kept under the storage key "CALL_SYSTEM_SIZE" and the brand under "CALL_SYSTEM".
 * initData seeds the size once, while onResume reloads the brand each time the page comes to the
 * front, so a brand saved on the "/app/ROUTER_ACT_CALL_SYSTEM_SET" page shows here on return. A
 * tapped size lives only in the systemSize field until the save button writes it and closes the
 * page.
 */
package cq.fl.dxmn.mvvm.other.callset;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import app.R;
import app.ui.adapter.CallSetAdapter;

import app.databinding.ToolbarListBinding;

import java.util.ArrayList;

@Route(path = "/app/ROUTER_ACT_CALL_SET")
public class CallSetAct extends BaseNewMVVMActivity<ToolbarListBinding, CallSetActVM> {

    /**
     * Working copies of the two stored values: brand is refilled in onResume, systemSize in
     * initData, and systemSize is then changed by list taps.
     */
    public String brand = "", systemSize = "";
    public Drawable wallpaper = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_set;
    }

    @Override
    public void initListeners() {
        // The toolbar's right text is the save button that initData makes visible and labels.
        binding.toolbarBinding.rightText.setOnClickListener(view -> {
            onSaveClick(view);
        });
        binding.moreImage.setOnClickListener(view -> {
            // Opens CallSystemYLAct, the full-screen preview whose background follows the stored
            // brand.
            ARouter.getInstance().build("/app/ROUTER_ACT_CALL_SYSTEM_YL").navigation();
        });
        binding.container.setOnClickListener(view -> {
            // Opens CallSystemSetAct, the page that picks and stores the brand.
            ARouter.getInstance().build("/app/ROUTER_ACT_CALL_SYSTEM_SET").navigation();
        });
    }

    @Override
    public void initData() {
        setStatusBarView(binding.footerLayout, R.color.white);

        binding.toolbarBinding.titleText.setText("通话界面");
        binding.toolbarBinding.rightText.setVisibility(View.VISIBLE);
        binding.toolbarBinding.rightText.setText("保存");

        //获取壁纸
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            WallpaperManager wallManager = WallpaperManager.getInstance(this);
            wallpaper = wallManager.getDrawable();
        }

        // A missing size is stored as "1920*1080", the first list entry, so the key holds a value
        // after the first visit even if save is never pressed.
        systemSize = AppHelper.getInstance().getStorage().getString("CALL_SYSTEM_SIZE");
        if (CommonUtils.isEmpty(systemSize)) {
            systemSize = "1920*1080";
            AppHelper.getInstance().getStorage().putString("CALL_SYSTEM_SIZE", "1920*1080");
        }

        // Needs systemSize already set, because the highlighted row is derived from it.
        initSizeList();
    }

    public final void initSizeList() {
        RecyclerView orderList = binding.listView;

        ArrayList<String> list = new ArrayList<>();
        list.add("1920*1080");
        list.add("2340*1080");
        list.add("1600*720");
        list.add("2400*1176");

        // Stays 0 when the stored size matches none of the four entries; a stored "2400*1176"
        // gives 3, while an unknown "1280*720" leaves 0.
        int selectedPos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (systemSize.equals(list.get(i))) {
                selectedPos = i;
                break;
            }
        }
        final CallSetAdapter adapter = new CallSetAdapter(selectedPos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        orderList.setLayoutManager(linearLayoutManager);
        orderList.setAdapter(adapter);
        // The adapter gets the highlighted index from its constructor and the data here, after it
        // is attached to the list.
        adapter.setList(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onSizeItemClick(adapter, adapter1, view, position);
        });
    }

    /**
     * 尺寸item点击事件
     */
    private void onSizeItemClick(CallSetAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Moves the highlight and keeps the string in memory only; nothing is stored until
        // onSaveClick, so leaving by back drops the tap.
        adapter.setSelectedPosition(position);
        systemSize = adapter1.getData().get(position).toString();
    }

    /**
     * 保存
     */
    private void onSaveClick(View view) {
        // Writes only the size; the brand key is stored by onResume or by the brand page.
        AppHelper.getInstance().getStorage().putString("CALL_SYSTEM_SIZE", systemSize);
        ToastUtils.show("保存成功");
        finish();
    }

    public final void updateBrandImages() {
        // The title comes from CommonUtils.getBrandTitle. Each of the five listed keys picks its
        // own pair of call-in and call-on images, and any other value, including an unlisted
        // device brand, gets the default pair.
        binding.titleText.setText(CommonUtils.getBrandTitle(brand));
        switch (brand) {
            case "oppo":
                binding.backImage.setImageResource(R.mipmap.img_oppo_call_in);
                binding.searchImage.setImageResource(R.mipmap.img_oppo_call_on);
                break;
            case "vivo":
                binding.backImage.setImageResource(R.mipmap.img_vivo_call_in);
                binding.searchImage.setImageResource(R.mipmap.img_vivo_call_on);
                break;
            case "xiaomi":
                binding.backImage.setImageResource(R.mipmap.img_xm_call_in);
                binding.searchImage.setImageResource(R.mipmap.img_xm_call_on);
                break;
            case "wx":
                binding.backImage.setImageResource(R.mipmap.img_wx_call_in);
                binding.searchImage.setImageResource(R.mipmap.img_wx_call_on);
                break;
            case "samsung":
                binding.backImage.setImageResource(R.mipmap.img_sx_call_in);
                binding.searchImage.setImageResource(R.mipmap.img_sx_call_on);
                break;
            default:
                binding.backImage.setImageResource(R.mipmap.img_call_huawei_bg);
                binding.searchImage.setImageResource(R.mipmap.img_call_huawei_bg_on);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //获取品牌
        brand = AppHelper.getInstance().getStorage().getString("CALL_SYSTEM");
        // With nothing stored, the lower-cased Build.BRAND becomes the brand and is saved, so
        // later reads find it; CallSystemSetAct and CallSystemYLAct seed the key the same way.
        if (CommonUtils.isEmpty(brand)) {
            brand = "" + Build.BRAND;
            //转为小写
            brand = brand.toLowerCase();
            AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", brand);
        }
        updateBrandImages();
    }
}
