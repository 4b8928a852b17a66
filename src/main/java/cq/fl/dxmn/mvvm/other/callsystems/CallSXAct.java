/*
 * Shows an incoming-call screen in another fixed style, run like the other callsystems screens:
 * the record id comes from "records_id", the first matching record is shown, ring and vibration
 * start, and the refuse and accept buttons stop the ring and save a state through CommonCallActVM.
 * It sets no brand background and fills five separate text views instead of one combined info
 * line.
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
import app.databinding.ActCallSxBinding;

@Route(path = "/app/ROUTER_ACT_CALL_SX")
public class CallSXAct extends BaseNewMVVMActivity<ActCallSxBinding, CommonCallActVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_sx;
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
        // Must be set before bindCallInfo queries records by it.
        viewModel.recordsId = getIntent().getStringExtra("records_id");

        StatusBarUtil.setTranslucent(this, false).apply();
        StatusBarUtil.setDarkFont(this, false);

        bindCallInfo();
    }

    public final void bindCallInfo() {
        viewModel.attach(this);
        viewModel.recordsList = RecordDao.queryByRecordsId(viewModel.recordsId);
        // An empty result leaves the texts as laid out and starts no ring or vibration.
        if (viewModel.recordsList.size() > 0) {
            viewModel.currentRecord = viewModel.recordsList.get(0);

            binding.nameText.setText(CommonUtils.isEmpty(viewModel.currentRecord.getRecords_name()) ? "陌生号码" : viewModel.currentRecord.getRecords_name());
            binding.phoneText.setText("" + viewModel.currentRecord.getRecords_phone());
            // The same company text, prefixed with the word for China, fills both company views.
            binding.companyText.setText("中国" + viewModel.currentRecord.getRecords_card_company());
            binding.secondCompanyText.setText("中国" + viewModel.currentRecord.getRecords_card_company());
            binding.cityText.setText("" + viewModel.currentRecord.getRecords_card_city());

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
        // Refuse leaves closing the screen to closeCall.
        viewModel.closeCall();
    }

    /**
     * 通话
     */
    private void onAcceptClick(View view) {
        viewModel.stopRing();
        viewModel.saveState("accept");
        viewModel.isIncoming = false;
        // Posts "onCall" keyed by the record id before this screen finishes itself.
        CommonUtils.sendEvent(viewModel.recordsId, "onCall");
        finish();
    }
}
