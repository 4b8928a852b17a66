/*
 * Shows an incoming-call screen in a third fixed style, following the same load, ring and answer
 * flow through CommonCallActVM as the other callsystems screens. It draws the brand background on
 * backgroundLayout. Its two text views change roles with the record: without a name the number
 * becomes the headline, and with a name the number moves into the info line.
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

import app.databinding.ActCallVivoBinding;

@Route(path = "/app/ROUTER_ACT_CALL_VIVO")
public class CallVIVOAct extends BaseNewMVVMActivity<ActCallVivoBinding, CommonCallActVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_vivo;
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
        // Read before bindCallInfo, which queries records by it.
        viewModel.recordsId = getIntent().getStringExtra("records_id");

        StatusBarUtil.setTranslucent(this, false).apply();
        StatusBarUtil.setDarkFont(this, false);

        bindCallInfo();
    }

    public final void bindCallInfo() {
        viewModel.attach(this);
        // The fixed brand key together with callBackground decides the background.
        BackgroundResolver.setBackgroundByBrand("vivo", viewModel.callBackground, binding.backgroundLayout, this);

        viewModel.recordsList = RecordDao.queryByRecordsId(viewModel.recordsId);
        // Zero records skip all the text and the ring and vibration calls.
        if (viewModel.recordsList.size() > 0) {
            viewModel.currentRecord = viewModel.recordsList.get(0);

            // A nameless record shows the number as the name, and the info line is the city and
            // company joined by two spaces.
            if (CommonUtils.isEmpty(viewModel.currentRecord.getRecords_name())) {
                binding.nameText.setText("" + viewModel.currentRecord.getRecords_phone());
                binding.infoText.setText(viewModel.currentRecord.getRecords_card_city()+"  "+viewModel.currentRecord.getRecords_card_company());

            } else {
                binding.nameText.setText("" + viewModel.currentRecord.getRecords_name());
                // For a named record, a city longer than 10 characters splits number, city and
                // company over three lines, otherwise they share one line; a city of exactly 10
                // characters stays on one line.
                if (!CommonUtils.isEmpty(viewModel.currentRecord.getRecords_card_city()) && viewModel.currentRecord.getRecords_card_city().length()>10) {
                    binding.infoText.setText(viewModel.currentRecord.getRecords_phone()+"\n"+viewModel.currentRecord.getRecords_card_city()+"\n"+viewModel.currentRecord.getRecords_card_company());
                } else {
                    binding.infoText.setText(viewModel.currentRecord.getRecords_phone()+"  "+viewModel.currentRecord.getRecords_card_city()+"  "+viewModel.currentRecord.getRecords_card_company());
                }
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
        // Refuse relies on closeCall, not finish, to end the screen.
        viewModel.closeCall();
    }

    /**
     * 通话
     */
    private void onAcceptClick(View view) {
        viewModel.stopRing();
        viewModel.saveState("accept");
        // Cleared before the onCall event is posted and the screen finishes.
        viewModel.isIncoming = false;
        CommonUtils.sendEvent(viewModel.recordsId, "onCall");
        finish();
    }
}
