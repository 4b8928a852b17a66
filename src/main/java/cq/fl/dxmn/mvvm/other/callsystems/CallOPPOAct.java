/*
 * Shows a simulated incoming-call screen in one fixed brand style. It reads a record id from the
 * "records_id" intent extra, loads the matching records, shows the first one's name, number, city
 * and card company, and starts ringing and vibration through CommonCallActVM. Two image views act
 * as refuse and accept; each stops the ring and saves a state string on the view model. Accept
 * also posts an "onCall" event and finishes the screen.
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

import app.databinding.IconListItemBinding;

@Route(path = "/app/ROUTER_ACT_CALL_OPPO")
public class CallOPPOAct extends BaseNewMVVMActivity<IconListItemBinding, CommonCallActVM> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_call_oppo;
    }

    @Override
    public void initListeners() {
        // ivItemImg acts as refuse and ivAuthorImg as accept.
        binding.ivItemImg.setOnClickListener(view -> {
            onRefuseClick(view);
        });
        binding.ivAuthorImg.setOnClickListener(view -> {
            onAcceptClick(view);
        });
    }

    @Override
    public void initData() {
        // Must be set before bindCallInfo, which queries records by this id.
        viewModel.recordsId = getIntent().getStringExtra("records_id");

        StatusBarUtil.setTranslucent(this, false).apply();
        StatusBarUtil.setDarkFont(this, false);

        bindCallInfo();
    }

    public final void bindCallInfo() {
        viewModel.attach(this);
        // The background is chosen from the fixed brand key together with the view model's
        // callBackground and drawn onto vItemRoot.
        BackgroundResolver.setBackgroundByBrand("oppo", viewModel.callBackground, binding.vItemRoot, this);

        viewModel.recordsList = RecordDao.queryByRecordsId(viewModel.recordsId);
        // With no matching record nothing is filled in and neither ring nor vibration starts.
        if (viewModel.recordsList.size() > 0) {
            viewModel.currentRecord = viewModel.recordsList.get(0);

            // An empty name shows the unknown-number label instead.
            binding.tvItemSubtitle.setText(CommonUtils.isEmpty(viewModel.currentRecord.getRecords_name()) ? "陌生号码" : viewModel.currentRecord.getRecords_name());
            // A city longer than 10 characters puts number, city and company on three lines;
            // otherwise they share one line separated by two spaces, so a 4-character city gives
            // "number  city  company".
            if (!CommonUtils.isEmpty(viewModel.currentRecord.getRecords_card_city()) && viewModel.currentRecord.getRecords_card_city().length()>10) {
                binding.tvMsgContent.setText(viewModel.currentRecord.getRecords_phone()+"\n"+viewModel.currentRecord.getRecords_card_city()+"\n"+viewModel.currentRecord.getRecords_card_company());
            } else {
                binding.tvMsgContent.setText(viewModel.currentRecord.getRecords_phone()+"  "+viewModel.currentRecord.getRecords_card_city()+"  "+viewModel.currentRecord.getRecords_card_company());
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
        // Refuse does not call finish here; ending the screen is left to closeCall.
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

    @Override
    public void onDestroy() {
        // stopRing runs before the base teardown, so it also runs when the screen closes by back
        // or by the system and not by a button.
        viewModel.stopRing();
        super.onDestroy();
    }
}
