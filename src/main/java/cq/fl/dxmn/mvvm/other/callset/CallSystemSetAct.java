/*
 * Brand picker page: lists six call-screen styles, each tagged with a brand key, highlights the
 * one stored under "CALL_SYSTEM", and writes the tapped key back on save. The key stored here is
 * what CallSetAct and CallSystemYLAct read to choose their images.
 */
package cq.fl.dxmn.mvvm.other.callset;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmebex.libcore.bean.GridItemBean;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import app.R;
import app.ui.adapter.CallSystemSetAdapter;

import app.databinding.ActCallSystemSetBinding;

import java.util.ArrayList;

@Route(path = "/app/ROUTER_ACT_CALL_SYSTEM_SET")
public class CallSystemSetAct extends BaseNewMVVMActivity<ActCallSystemSetBinding, CallSetActVM> {

    /**
     * Working copy of the stored key; list taps change it and only onSaveClick persists it.
     */
    public String brand = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_system_set;
    }

    @Override
    public void initListeners() {
        binding.toolbar.rightText.setOnClickListener(view -> {
            onSaveClick(view);
        });
    }

    @Override
    public void initData() {
        setStatusBarView(binding.topView, R.color.white);

        binding.toolbar.titleText.setText("通话系统");
        binding.toolbar.rightText.setVisibility(View.VISIBLE);
        binding.toolbar.rightText.setText("保存");

        //获取品牌
        brand = AppHelper.getInstance().getStorage().getString("CALL_SYSTEM");
        // Seeds the key from the lower-cased device brand when nothing is stored, the same rule
        // the other two settings pages use.
        if (CommonUtils.isEmpty(brand)) {
            brand = "" + Build.BRAND;
            //转为小写
            brand = brand.toLowerCase();
            AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", brand);
        }

        initBrandList();
    }

    public final void initBrandList() {
        RecyclerView orderList = binding.listView;

        ArrayList<GridItemBean> list = new ArrayList<>();
        // The third argument is the tag that the selection loop and onBrandItemClick compare with
        // brand; the first argument is left empty.
        list.add(new GridItemBean("", "华为通话界面", "huawei"));
        list.add(new GridItemBean("", "OPPO通话界面", "oppo"));
        list.add(new GridItemBean("", "VIVO通话界面", "vivo"));
        list.add(new GridItemBean("", "小米通话界面", "xiaomi"));
        list.add(new GridItemBean("", "微信通话界面", "wx"));
        list.add(new GridItemBean("", "三星通话界面", "samsung"));

        // Index 0, the first row, stays highlighted when brand equals none of the six tags, for
        // example a device brand that is not in the list.
        int selectedPos = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTag().equals("" + brand)) {
                selectedPos = i;
                break;
            }
        }
        final CallSystemSetAdapter adapter = new CallSystemSetAdapter(selectedPos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        orderList.setLayoutManager(linearLayoutManager);
        orderList.setAdapter(adapter);
        adapter.setList(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onBrandItemClick(adapter, adapter1, view, position);
        });
    }

    /**
     * 品牌item点击事件
     */
    private void onBrandItemClick(CallSystemSetAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        GridItemBean item = (GridItemBean) adapter1.getData().get(position);
        // Only a non-null item moves the highlight and replaces brand.
        if (null != item) {
            adapter.setSelectedPosition(position);
            brand = item.getTag();
        }
    }

    /**
     * 保存
     */
    private void onSaveClick(View view) {
        // Stores only the brand key, never the size, then closes the page.
        ToastUtils.show("保存成功");
        AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", brand);
        finish();
    }
}
