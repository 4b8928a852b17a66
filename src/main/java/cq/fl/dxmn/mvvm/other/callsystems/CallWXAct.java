/*
 * Shows an incoming-call screen in a fourth fixed style with the sparsest display: only the
 * caller's name, or the number when the name is empty, over a brand background. Loading, ringing
 * and the refuse and accept handling follow the same CommonCallActVM sequence as the other
 * callsystems screens.
 */
package cq.fl.dxmn.mvvm.other.callsystems;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmebex.libcore.mvvm.BaseNewMVVMActivity;

import cq.fl.dxmn.mvvm.other.CommonCallActVM;

import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.StatusBarUtil;

import app.R;
import app.theme.BackgroundResolver;

import app.databinding.ActCallWxBinding;

@Route(path = "/app/ROUTER_ACT_CALL_WX")
public class CallWXAct extends BaseNewMVVMActivity<ActCallWxBinding, CommonCallActVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_wx;
    }

    @Override
    public void initListeners() {
        binding.refuseButton.setOnClickListener(view -> {
            onRefuseClick(view);
        });
        binding.acceptButton.setOnClickListener(view -> {
            onAcceptClick(view);
        });
    }

    @Override
    public void initData() {
        // Must precede bindCallInfo, whose record query uses it.
        viewModel.recordsId = getIntent().getStringExtra("records_id");

        StatusBarUtil.setTranslucent(this, false).apply();
        StatusBarUtil.setDarkFont(this, false);

        bindCallInfo();
    }

    public final void bindCallInfo() {
        viewModel.attach(this);
        // The background comes from the fixed brand key and the view model's callBackground.
        BackgroundResolver.setBackgroundByBrand("wx", viewModel.callBackground, binding.backgroundLayout, this);

        viewModel.recordsList = RecordDao.queryByRecordsId(viewModel.recordsId);
        // Without a matching record the name stays unset and no ring or vibration starts.
        if (viewModel.recordsList.size() > 0) {
            viewModel.currentRecord = viewModel.recordsList.get(0);

            // Falls back to the number when the name is empty.
            if (CommonUtils.isEmpty(viewModel.currentRecord.getRecords_name())) {
                binding.nameText.setText("" + viewModel.currentRecord.getRecords_phone());
            } else {
                binding.nameText.setText("" + viewModel.currentRecord.getRecords_name());
            }

            viewModel.startRing();
            viewModel.startVibrate();
        }
    }

    /**
     * 拒接
     */
    private void onRefuseClick(View view) {
        viewModel.stopRing();
        viewModel.saveState("refuse");
        // Refuse does not finish here; closing is left to closeCall.
        viewModel.closeCall();
    }

    /**
     * 通话
     */
    private void onAcceptClick(View view) {
        viewModel.stopRing();
        viewModel.saveState("accept");
        viewModel.isIncoming = false;
        // Posts "onCall" with the record id, then finishes the screen.
        CommonUtils.sendEvent(viewModel.recordsId, "onCall");
        finish();
    }
}
