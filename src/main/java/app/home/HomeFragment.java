package app.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.jalmebex.libcore.bean.PhoneModelBean;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.bean.TagTxlBean;

import cq.fl.dxmn.mvvm.home.FragmentHomeViewModel;
import cq.fl.dxmn.service.AlarmReceiver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.mvvm.BaseFragment;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.callback.ConfirmListener;
import com.jalmebex.libcore.utils.Permissions;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.bean.MessageEvent;
import com.jalmebex.widget.NoticePopup;
import com.jalmebex.widget.PermissionPopup;
import com.jalmebex.widget.PickerPopup;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.ScreenUtils;
import com.jalmebex.libcore.utils.ToastUtils;

import app.R;
import app.adapter.CallAtTimeAdapter;
import app.adapter.CallInTimeAdapter;
import app.adapter.CardAdapter;
import app.adapter.RingTypeAdapter;
import app.bean.ContactBean;
import app.databinding.HomeFragmentBinding;
import com.jalmebex.widget.MoreMenuPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//拨打电话
@Route(path = "/app/fragment_main")
public class HomeFragment extends BaseFragment<HomeFragmentBinding, FragmentHomeViewModel> {
    public PickerPopup ringTimePopup;
    public ArrayList<String> atTimeItems = new ArrayList<>();
    public ArrayList<String> ringTypeItems = new ArrayList<>();
    public ArrayList<String> callInTimeItems = new ArrayList<>();
    public MoreMenuPopup moreMenuPopup;
    public NoticePopup successPopup;
    public ArrayList<String> cardItems = new ArrayList<>();
    public AlarmManager alarmManager;
    public PermissionPopup permissionPopup;
    /**
     * Ring length in seconds for ring type 2. It stays 1 until the picker confirms a value from 1
     * to 56.
     */
    public int customTime = 1;
    /**
     * Holds the last request code offset drawn. ContactCallTask shares it so that back-to-back
     * alarms try not to reuse a code.
     */
    public int lastRequestCode = 1;

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    HomeFragmentBinding getHomeBinding() {
        return binding;
    }

    FragmentHomeViewModel getHomeViewModel() {
        return viewModel;
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void initView() {
        alarmManager = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
        binding.setViewModel(viewModel);
        // Both time pickers are built up front, so the custom-time taps later normally find them
        // ready and only reset their date.
        viewModel.showStartTimePicker(getContext());
        viewModel.showEndTimePicker(getContext());
        binding.setPhoneModel(viewModel.phoneModel);

        // Registration is conditional, which is why onDestroyView wraps the unregister call.
        if (!CommonUtils.isEmpty(binding)) {
            EventBus.getDefault().register(this);
        }

        CommonUtils.setMargins(binding.statusBarSpace, 0, ScreenUtils.getStatusBarHeight(getContext()), 0, 0);
        setupRecyclerViews();
        observeViewModel();

        // In audit mode without pay mode, the tutorial entry is hidden.
        final boolean passCheck = CommonUtils.isAuditMode();
        if (passCheck && !CommonUtils.isPayMode()) {
            binding.tutorialButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void initListeners() {
        binding.tutorialButton.setOnClickListener(v -> CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl() + "/tutorial", "视频教程", "视频教程"));
        binding.pickContactButton.setOnClickListener(v -> onPickContactClick(v));
        binding.pickContactIcon.setOnClickListener(v -> onPickContactClick(v));
        binding.callInSwitch.setSwitchChangeListener(isChecked -> onCallInChanged(isChecked));
        binding.plldSwitch.setSwitchChangeListener(isChecked -> onPlldChanged(isChecked));
        binding.mnldSwitch.setSwitchChangeListener(isChecked -> onMnldChanged(isChecked));
        binding.ldjtSwitch.setSwitchChangeListener(isChecked -> onLdtxChanged(isChecked));
        // 接听来电
        binding.receiveCallSwitch.setSwitchChangeListener(isChecked -> onReceiveCallChanged(isChecked));
        // 重拨次数
        binding.reCallNumBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewModel.phoneModel.setReCallNum(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.callSpaceTimeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                viewModel.phoneModel.setCallSpaceTime(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        binding.hintButton.setOnClickListener(v -> onHintClick(v));
        binding.moreButton.setOnClickListener(v -> onMoreClick(v));
        binding.callButton.setOnClickListener(v -> onCallClick(v));
        binding.ldtxSwitch.setSwitchChangeListener(isChecked -> onLdtxStartChanged(isChecked));
        binding.sfxlSwitch.setSwitchChangeListener(isChecked -> onSfxlChanged(isChecked));
        binding.sfzdSwitch.setSwitchChangeListener(isChecked -> onSfzdChanged(isChecked));
        binding.callFailSwitch.setSwitchChangeListener(isChecked -> onCallFailChanged(isChecked));


    }

    //选择联系人
    private void onPickContactClick(View view) {
        pickContact();
    }

    //拨打电话
    private void onCallClick(View view) {
        hideKeyboard();
        // Only the single-number mode reads the inputs. The group mode dials the imported tag list
        // instead.
        if (binding.plldSwitch.getSwitchState()) {
            if (CommonUtils.isEmpty(binding.phoneInput.getText())) {
                ToastUtils.show("请输入输入对方电话");
                return;
            }

            String phone = binding.phoneInput.getText().toString().trim();
            viewModel.phoneModel.setPhoneNum(phone);

            // 未填写名称时以号码作为名称
            String name;
            if (CommonUtils.isEmpty(binding.nameInput.getText()) ||  binding.nameInput.getText().toString().trim().length() <= 0) {
                name = phone;
            } else {
                name =  binding.nameInput.getText().toString().trim();
            }

            viewModel.phoneModel.setPhoneName(name);
        }

        // The throttle comes after the inputs are stored, so a throttled tap still updates
        // phoneModel but starts nothing.
        if (CommonUtils.isFastClick(1500)) {
            return;
        }

        // Audit mode without pay mode skips both permission steps. Every other case asks for the
        // overlay permission first.
        if (CommonUtils.isAuditMode()  ) {
            if (CommonUtils.isPayMode()) {
                checkOverlayPermission();
            } else {
                checkVipAndStart();
            }
        } else {
            checkOverlayPermission();
        }
    }

    /**
     * First step of the start chain: overlay and background-start permission, then call log
     * permission, then the VIP check. Before Android M only the later steps run.
     */
    public final void checkOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean canDraw = Settings.canDrawOverlays(getContext());

            if (canDraw && CommonUtils.hasBackgroundStartPermission(getActivity())) {
                checkCallLogPermission();
            } else {
                // 弹出请求悬浮窗弹窗
                if (permissionPopup != null && permissionPopup.isShowing()) {
                    // Any earlier popup is dismissed first so that only one is on screen.
                    permissionPopup.dismiss();
                }

                try {
                    permissionPopup = new PermissionPopup(getContext(), "call", "取消", "确定", new ConfirmListener() {
                        @Override
                        public void onResult(boolean isOpen) {
                            permissionPopup.dismiss();
                            // Accepting leaves this chain and opens the system settings page. Only
                            // declining goes on to the call log check.
                            if (isOpen) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getActivity().getPackageName()));
                                startActivityForResult(intent, 1000);
                            } else {
                                ToastUtils.show("您未开启悬浮窗权限，应用至于后台将无法唤起来电或拨号");
                                // 没有悬浮窗权限，也检查通话记录权限
                                checkCallLogPermission();
                            }
                        }
                    });
                    permissionPopup.showAtLocation(binding.contentLayout, Gravity.CENTER, 0, 0);
                } catch (Exception e) {
                    // 没有悬浮窗权限，也检查通话记录权限
                    checkCallLogPermission();
                }

            }
        } else {
            checkCallLogPermission();
        }
    }

    // 检查通话记录权限
    public final void checkCallLogPermission() {
        boolean hasCall = CommonUtils.hasPermissions(getContext(), Permissions.CALL_LOG);
        if (hasCall) {
            checkVipAndStart();
        } else {
            XXPermissions.with(this)
                    .permission(Manifest.permission.WRITE_CALL_LOG)
                    .permission(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            // Only a full grant continues. Any refusal ends with a toast and
                            // schedules nothing.
                            if (all) {
                                checkVipAndStart();
                            } else {
                                ToastUtils.show("请开启读写及通话记录权限，以便插入虚拟短信生成器记录");
                            }
                        }
                    });
        }
    }

    // 需要付费且无免费资格、非会员时打开会员页面，否则开始拨号
    public final void checkVipAndStart() {
        if (CommonUtils.isPayMode()) {
            if(viewModel.freeCallFlag || CommonUtils.isVip()){
                startCallPlan();
            }else{
                CommonUtils.openWebPage(AppHelper.getInstance().getStorage().getBaseUrl() + "/vipprice", "会员中心", "会员中心");
            }
        } else {
            startCallPlan();
        }
    }

    /**
     * Fills the inputs from a picked contact. Only events whose target is "FragmentHome" and whose
     * type is "TXL" are handled. Any exception is printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventBusMessage(MessageEvent eventBusTimeBean) {
        try {
            if (CommonUtils.isEmpty(eventBusTimeBean)) {
                return;
            }
            String title = eventBusTimeBean.getTarget();
            if (CommonUtils.isEmpty(title)) {
                return;
            }

            if (!title.equals("FragmentHome")) {
                return;
            }
            Log.d("FragmentHome","FragmentHome");
            // Concatenation turns a null type into "null", so the switch never receives null.
            String type = "" + eventBusTimeBean.getType();
            switch (type) {
                case "TXL":
                    String phone = eventBusTimeBean.getPhone();
                    String name = eventBusTimeBean.getName();
                     binding.phoneInput.setText(CommonUtils.isEmpty(phone) ? "" : phone);
                     binding.nameInput.setText(CommonUtils.isEmpty(name) ? "" : name);
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Runs on every return to this screen, so the countdown, free status, imported list and phone
     * settings are reloaded each time.
     */
    @Override
    public void onResume() {
        super.onResume();

        viewModel.startCountDown(binding.countDownText);

        // 检查是否还有免费次数
        viewModel.checkFreeStatus();

        // The imported list is used only in group mode, so it is reloaded only while the plld
        // switch is off.
        if (!binding.plldSwitch.getSwitchState()) {
            String txlType = AppHelper.getInstance().getStorage().getString("jsonTxlType");
            // Cleared before loading so that repeated resumes do not append duplicates. With no
            // stored type the list stays empty and the count text keeps its last value.
            viewModel.tagList.clear();
            if (!CommonUtils.isEmpty(txlType)) {
                switch (txlType) {
                    case "phone":
                        String json1 = AppHelper.getInstance().getStorage().getString("jsonTxlPhone", "");
                        if (!CommonUtils.isEmpty(json1)) {
                            List<ContactBean> list = JsonUtils.fromJson(json1, new TypeToken<List<ContactBean>>() {
                            }.getType());
                            // The count includes null entries, which the loop skips. Tags are
                            // numbered by list position starting at 1.
                            binding.importedCountText.setText("已导入" + list.size() + "人");
                            for (int i = 0; i < list.size(); i++) {
                                if(list.get(i) != null) {
                                    viewModel.tagList.add(new TagTxlBean("" + (i + 1), list.get(i).getName(), list.get(i).getPhone(), ""));
                                }
                            }
                        }
                        break;
                    // Any type other than "phone" and "copy" reads the random list.
                    default:
                        String json3 = AppHelper.getInstance().getStorage().getString("jsonTxlRandom", "");
                        if (!CommonUtils.isEmpty(json3)) {
                            List<TagTxlBean> list = JsonUtils.fromJson(json3, new TypeToken<List<TagTxlBean>>() {
                            }.getType());
                            binding.importedCountText.setText("已导入" + list.size() + "人");
                            viewModel.tagList.addAll(list);
                        }
                        break;
                    case "copy":
                        String json4 = AppHelper.getInstance().getStorage().getString("jsonTxlCopy", "");
                        if (!CommonUtils.isEmpty(json4)) {
                            List<TagTxlBean> list = JsonUtils.fromJson(json4, new TypeToken<List<TagTxlBean>>() {
                            }.getType());
                            binding.importedCountText.setText("已导入" + list.size() + "人");
                            viewModel.tagList.addAll(list);
                        }
                        break;
                }
            }
        }
        String yy = AppHelper.getInstance().getStorage().getString("SYS_PHONE_YY");
        // The literal text "null" is treated as unset, the same as an empty value.
        binding.phoneVoiceText.setText(CommonUtils.isEmpty(yy) || yy.equals("null") ? "男性朋友电话" : yy);

        String callSystem = AppHelper.getInstance().getStorage().getString("CALL_SYSTEM");
        // The lowercased brand is stored once as the default system, and later resumes use the
        // stored value. The "" + prefix turns a null brand into "null" rather than throwing.
        if (CommonUtils.isEmpty(callSystem)) {
            String brand = Build.BRAND;
            callSystem = ("" + brand).toLowerCase();
            AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", callSystem);
        }

        binding.callSystemText.setText(CommonUtils.getSystemName(callSystem));
    }

    // -------------------------------
    // 更新VIP图标
    // -------------------------------
    private void updateVipIcon(Boolean isVip) {
        // The icon follows viewModel.checked, not the passed status.
        if (viewModel.checked) {
            binding.vipIcon.setImageResource(R.mipmap.home_v_on);
            binding.vipBadge.setVisibility(View.VISIBLE);
        } else {
            binding.vipIcon.setImageResource(R.mipmap.home_v);
            binding.vipBadge.setVisibility(View.GONE);
        }
    }

    // -------------------------------
    // 绑定电话信息
    // -------------------------------
    private void bindPhoneModel(PhoneModelBean phoneModelBean) {
        // Copies a saved model into the inputs and switches. A null or empty model leaves the
        // screen as it is.
        if (CommonUtils.isEmpty(phoneModelBean)) return;

        updateCallInSwitchUi(phoneModelBean.isCallIn());
        binding.nameInput.setText(phoneModelBean.getPhoneName());
        binding.phoneInput.setText(phoneModelBean.getPhoneNum());
        binding.callInSwitch.setSwitchState(phoneModelBean.isCallIn());
        binding.plldSwitch.setSwitchState(phoneModelBean.isPlld());
        binding.mnldSwitch.setSwitchState(phoneModelBean.isMnld());
        binding.receiveCallSwitch.setSwitchState(phoneModelBean.isReceiveCall());
        binding.ldtxSwitch.setSwitchState(phoneModelBean.isLdtxStatr());
        binding.sfxlSwitch.setSwitchState(phoneModelBean.isSfxlState());
        binding.sfzdSwitch.setSwitchState(phoneModelBean.isSfzdState());
        binding.callFailSwitch.setSwitchState(phoneModelBean.isCallFail());
        if (phoneModelBean.isPlld()) {
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.moreButton.setVisibility(View.GONE);
            binding.nameLayout.setVisibility(View.VISIBLE);

        } else {
            binding.phoneLayout.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.nameLayout.setVisibility(View.GONE);
        }

    }

    //拨号
    public final void startCallPlan() {
        // 拨号时间格式化
        String callAtTime;
        // With plld on, schedules one number. Otherwise it looks up and schedules every imported
        // contact. Type 3 is the custom slot and needs a picked time, while types 0 to 2 are
        // computed without one.
        if (viewModel.phoneModel.getCallAtTimeType() >= 3 && CommonUtils.isEmpty(viewModel.selectedTimeMillis)) {
            ToastUtils.show("设置择拨打时间");
            return;
        }

        // The result is epoch milliseconds as text.
        callAtTime = CommonUtils.getCallAtTime(viewModel.phoneModel.getCallAtTimeType(), viewModel.selectedTimeMillis);

        long startMillis;
        try {
            // An unparsable value is rethrown unchecked rather than skipped.
            startMillis = Long.parseLong(callAtTime);
        } catch (NumberFormatException e) {
            throw new RuntimeException(e);
        }


        // 通话时长格式化
        int callInSeconds;
        // The same rule applies to talk length: type 3 needs the picked seconds.
        if (viewModel.phoneModel.getCallInTimeType() >= 3 && CommonUtils.isEmpty(viewModel.timeSeconds)) {
            ToastUtils.show("设置通话时长");
            return;
        }

        callInSeconds = Integer.parseInt(CommonUtils.getCallInTime(viewModel.phoneModel.getCallInTimeType(), viewModel.timeSeconds));


            if (binding.plldSwitch.getSwitchState()) {
                boolean onSwitchState = binding.callInSwitch.getSwitchState();

                int seconds = callInSeconds;
                int callType = 0;

                // With callIn off the record is type 1. It carries the talk length only when
                // receiveCall is on, and 0 seconds otherwise.
                if (!onSwitchState) {
                    if (binding.receiveCallSwitch.getSwitchState()) {
                        seconds = callInSeconds;
                    } else {
                        seconds = 0;
                    }
                    callType = 1;
                } else {
                    // With callIn on and ldjt off, seconds becomes the ring length chosen by
                    // xlTimeType. A type outside 0 to 2 keeps callInSeconds.
                    if (!binding.ldjtSwitch.getSwitchState()) {

                        switch (viewModel.phoneModel.getXlTimeType()) {
                            case 0://挂断拒绝
                                seconds = 0;
                                break;
                            case 1://响铃1~56秒
                                Random random = new Random();
                                // nextInt(56) yields 0 to 55, so the ring lasts 1 to 56 seconds,
                                // the same range as the custom picker.
                                seconds = random.nextInt(56) + 1;
                                break;
                            case 2://自定义响铃秒数
                                seconds = customTime;
                                break;
                        }
                        callType = 2;
                    } else {
                        seconds = callInSeconds;
                        callType = 0;
                    }
                }

                // A zero-second ring, as from ring type 0, is recorded as type 4.
                if (seconds == 0 && binding.callInSwitch.getSwitchState() && !binding.ldjtSwitch.getSwitchState()) {
                    callType = 4;
                }

                // Final copies for the callback below, which runs after the lookup returns.
                final int recordSeconds = seconds;
                final int recordCallType = callType;

                // Boolean options are stored inverted: "0" when the option is on and "1" when it
                // is off.
                RecordsBean recordsBean = new RecordsBean(
                        viewModel.phoneModel.getPhoneName(),
                        "",
                        viewModel.phoneModel.getPhoneNum(),
                        "" + CommonUtils.getCallTypeValue(callType),
                        "" + viewModel.phoneModel.getCallSpaceTime(),
                        "" + viewModel.phoneModel.getReCallNum(),
                        "" + seconds,
                        CommonUtils.getCardName(viewModel.phoneModel.getCallCardType()),
                        viewModel.phoneModel.isMnld() ? "0" : "1",
                        "",
                        viewModel.phoneModel.isLdtxStatr() ? "0" : "1",
                        viewModel.phoneModel.isSfxlState() ? "0" : "1",
                        viewModel.phoneModel.isSfzdState() ? "0" : "1",
                        "" + startMillis

                );
                // The record is saved before the lookup so that the alarm intent can carry its id.
                String recordId = RecordDao.save(recordsBean);

                // 拟打号码请求归属地
                showLoading(true);
                viewModel.lookupRecordLocation(recordId, recordsBean, new CityCallback() {
                    @Override
                    public void onResult(String selected1, String selected2, String selected3) {
                        hideLoading();

                        Intent intent = new Intent(getActivity(), AlarmReceiver.class);
                        intent.putExtra("records_id", recordId);
                        intent.putExtra("user_id", CommonUtils.getUserId());
                        intent.setPackage(getActivity().getPackageName());
                        // The record id in the data keeps each record's alarm apart, whatever code is drawn below.
                        intent.setData(Uri.parse("records:" + recordId));
                        // 避免与上次的请求码相同
                        Random random = new Random();
                        // nextInt(9000) plus the offset of 100 gives codes 100 to 9099. One redraw
                        // avoids repeating the last code, but the second draw can still match it.
                        int requestCode = random.nextInt(9000);
                        if (lastRequestCode == requestCode) {
                            requestCode = random.nextInt(9000);
                        }
                        lastRequestCode = requestCode;

                        PendingIntent pendingIntent = PendingIntent.getBroadcast(getActivity(), 100 + requestCode, intent, 0);

                        // A start time in the past gets no alarm, but the call log below is still
                        // written, as the success dialog tells the user.
                        if (startMillis >= System.currentTimeMillis()) {
                            alarmManager.set(AlarmManager.RTC_WAKEUP, startMillis, pendingIntent);
                        }

                        viewModel.insertCallLog(getActivity(),
                                viewModel.phoneModel.getPhoneNum(),
                                viewModel.phoneModel.getPhoneName(),
                                recordSeconds, CommonUtils.getCallTypeValue(recordCallType),
                                viewModel.phoneModel.isLdtxStatr(),
                                startMillis, recordsBean.getRecords_card_city(),
                                recordsBean.getRecords_card_company(),
                                viewModel.phoneModel.getCallCardType());

                        // Redials need both a count and an interval above 0. Each redial uses the
                        // next request code after the first.
                        if (viewModel.phoneModel.getReCallNum() > 0 && viewModel.phoneModel.getCallSpaceTime() > 0) {
                            for (int i = 0; i < viewModel.phoneModel.getReCallNum(); i++) {
                                PendingIntent pendingIntent2 = PendingIntent.getBroadcast(getActivity(), 100 + requestCode + i + 1, intent, 0);

                                // Redial i fires (i + 1) intervals after the start. With a
                                // 2-minute interval and 3 redials that is start + 120000, + 240000
                                // and + 360000 ms.
                                long spaceTime = startMillis + viewModel.phoneModel.getCallSpaceTime() * 60 * 1000L * (i + 1);
                                if (spaceTime >= System.currentTimeMillis()) {
                                    alarmManager.set(AlarmManager.RTC_WAKEUP, spaceTime, pendingIntent2);
                                }

                                viewModel.insertCallLog(getActivity(),
                                        viewModel.phoneModel.getPhoneNum(),
                                        viewModel.phoneModel.getPhoneName(),
                                        recordSeconds, CommonUtils.getCallTypeValue(recordCallType),
                                        viewModel.phoneModel.isLdtxStatr(),
                                        spaceTime, recordsBean.getRecords_card_city(),
                                        recordsBean.getRecords_card_company(),
                                        viewModel.phoneModel.getCallCardType());
                            }
                        }

                        showSetSuccessDialog();
                    }
                });
            } else {
                // 联系人群拨
                if (viewModel.tagList.size() < 1) {
                    // Group mode needs at least one imported contact.
                    ToastUtils.show("请导入联系人");
                    return;
                }

                ArrayList<String> phoneList = new ArrayList<>();
                for (TagTxlBean txlBean : viewModel.tagList) {
                    // Each number is wrapped in double quotes before the location lookup.
                    phoneList.add("\"" + txlBean.getPhone() + "\"");
                }

                // 拟打号码请求归属地
                showLoading(true);
                // CallStarter picks up once the lookup answers and dismisses the loading view.
                viewModel.lookupPhoneLocations(phoneList, new CallStarter(this, callInSeconds, startMillis));
            }
        }
    


    public final void showSetSuccessDialog() {
        if (successPopup != null && successPopup.isShowing()) {
            successPopup.dismiss();
        }

        try {
            successPopup = new NoticePopup(getContext(), "设置成功",
                    "设置通话成功。请不要关闭APP，等待虚拟电话接通即可生成记录。",
                    "", "知道了",
                    "设置时间小于系统时间,不会拨打电话但会生成记录",
                    (sure) -> {
                        dismissSuccessDialog(sure);
                    });
            successPopup.showAtLocation(binding.contentLayout, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }
    }

    private void dismissSuccessDialog(boolean sure) {
        successPopup.dismiss();
    }

    // 开关: 来电
    private void onCallInChanged(boolean isChecked) {
        viewModel.phoneModel.setCallIn(isChecked);

        updateCallInSwitchUi(isChecked);
    }

    /**
     * plld on shows the name input and hides the more menu.
     */
    private void onPlldChanged(boolean isChecked) {
        viewModel.phoneModel.setPlld(isChecked);

        if (isChecked) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
                binding.moreButton.setVisibility(View.GONE);
                binding.nameLayout.setVisibility(View.VISIBLE);
        } else {
            binding.phoneLayout.setVisibility(View.GONE);
            binding.moreButton.setVisibility(View.VISIBLE);
            binding.nameLayout.setVisibility(View.GONE);
        }
    }

    // 开关: 模拟来电
    private void onMnldChanged(boolean isChecked) {
        viewModel.phoneModel.setMnld(isChecked);

        if (isChecked) {
            binding.mnldTitle.setVisibility(View.VISIBLE);
            binding.mnldTip.setVisibility(View.VISIBLE);
            binding.callAtTimeList.setVisibility(View.VISIBLE);
            binding.phoneLayout.setVisibility(View.VISIBLE);
            binding.mnldLine.setVisibility(View.VISIBLE);

            // This overrides the phone row that was just shown, following the plld state.
            if (viewModel.phoneModel.isPlld()) {
                binding.phoneLayout.setVisibility(View.VISIBLE);
            } else {
                binding.phoneLayout.setVisibility(View.GONE);
            }
        } else {
            binding.mnldTitle.setVisibility(View.GONE);
            binding.mnldTip.setVisibility(View.GONE);
            binding.callAtTimeList.setVisibility(View.GONE);
            binding.phoneLayout.setVisibility(View.GONE);
            binding.mnldLine.setVisibility(View.GONE);
        }
    }

    // 开关: 来电接听
    private void onLdtxChanged(boolean isChecked) {
        viewModel.phoneModel.setLDJT(isChecked);

        if (isChecked) {
            binding.callInTimeTitle.setVisibility(View.VISIBLE);
            binding.callInTimeList.setVisibility(View.VISIBLE);
            binding.ringTypeTitle.setVisibility(View.GONE);
            binding.ringTypeList.setVisibility(View.GONE);
        } else {
            binding.callInTimeTitle.setVisibility(View.GONE);
            binding.callInTimeList.setVisibility(View.GONE);
            binding.ringTypeTitle.setVisibility(View.VISIBLE);
            binding.ringTypeList.setVisibility(View.VISIBLE);
        }
    }

    // 开关: 接听来电
    private void onReceiveCallChanged(boolean isChecked) {
        viewModel.phoneModel.setReceiveCall(isChecked);

        if (isChecked) {

            binding.callInTimeTitle.setVisibility(View.VISIBLE);
            binding.callInTimeList.setVisibility(View.VISIBLE);
        } else {
            binding.callInTimeTitle.setVisibility(View.GONE);
            binding.callInTimeList.setVisibility(View.GONE);
        }
    }

    //联系人公共
    public final void pickContact() {
        Intent intent = new Intent();
        //选择系统电话本,并获取电话号码
        intent.setAction(Intent.ACTION_PICK);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // This is started from the activity, so the 0x30 result goes to the activity's
        // onActivityResult, not to this fragment.
        getActivity().startActivityForResult(intent, 0x30);
    }
    // 开关: LdtxStartChanged
    private void onLdtxStartChanged(boolean isChecked) {
        viewModel.phoneModel.setLdtxStatr(isChecked);
    }

    // 开关: SfxlChanged
    private void onSfxlChanged(boolean isChecked) {
        viewModel.phoneModel.setSfxlState(isChecked);
    }

    // 开关: onSfzdChanged
    private void onSfzdChanged(boolean isChecked) {
        viewModel.phoneModel.setSfzdState(isChecked);
    }

    // 开关: CallFailChanged
    private void onCallFailChanged(boolean isChecked) {
        viewModel.phoneModel.setCallFail(isChecked);
    }

    private void onHintClick(View v) {
        //防止快速点击
        if (CommonUtils.isFastClick(1000)) return;

        // Showing the hint only from GONE keeps a second tap from queuing another hide. The hint
        // hides after 3 seconds.
        if (binding.hintView.getVisibility() == View.GONE) {
            binding.hintView.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.hintView.setVisibility(View.GONE);
                }
            }, 3000);
        }
    }

    private void onMoreClick(View v) {
        showMoreMenu();
    }

    @Override
    public void onDestroyView() {
        // An unregister failure is ignored so that view teardown always continues.
        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    /**
     * Positions 0 to 2 take effect at once. Position 3 only opens the picker, and the choice is
     * committed by updateCallInTimeItem when the picked text arrives.
     */
    private void onCallInTimeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (position == 3) {
            // 自定义时间
            if (viewModel.endTimePicker == null) {
                viewModel.showEndTimePicker(getContext());
            } else {
                // The duration picker starts from startDate when one is set, and from now
                // otherwise.
                if (viewModel.startDate != null) {
                    viewModel.endTimePicker.setDate(viewModel.startDate);
                } else {
                    viewModel.endTimePicker.setDate(new Date());
                }
            }
        } else {
            // 设置模式
            viewModel.phoneRecordVm.setSelectedPosition(position);
            viewModel.phoneModel.setCallInTimeType(position);
        }
    }

    private void onCardSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        viewModel.phoneTagVm.setSelectedPosition(position);
        viewModel.phoneModel.setCallCardType(position);
    }

    /**
     * Works like the talk length list: position 3 opens the picker, and updateAtTimeItem commits
     * the picked time.
     */
    private void onAtTimeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (position == 3) {
            // 自定义时间
            if (viewModel.startTimePicker == null) {
                viewModel.showStartTimePicker(getContext());
            } else {
                viewModel.startTimePicker.setDate(new Date());
            }
        } else {
            viewModel.phoneCallVm.setSelectedPosition(position);
            viewModel.phoneModel.setCallAtTimeType(position);
        }
    }

    /**
     * Position 2 opens a 1 to 56 second picker and commits only on confirm. For example, "12秒"
     * sets customTime to 12 and relabels the item "响铃12秒". Positions 0 and 1 apply at once and
     * match the xlTimeType cases in startCallPlan.
     */
    private void onRingTimeSelected(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (position == 2) {
            // 自定义时间
            if (ringTimePopup != null && ringTimePopup.isShowing()) {
                ringTimePopup.dismiss();
            }
            ArrayList<String> ringTimeList = new ArrayList<>();
            for (int i = 0; i < 56; i++) {
                ringTimeList.add((i + 1) + "秒");
            }
            try {
                ringTimePopup = new PickerPopup(getContext(), new CityCallback() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onResult(String selected1, String selected2, String selected3) {
                        if (CommonUtils.isEmpty(selected1)) {
                            return;
                        }
                        customTime = Integer.parseInt(selected1.replace("秒", ""));
                        ringTypeItems.set(position,"响铃"+selected1);
                        viewModel.phoneSimVm.setList(ringTypeItems);
                        viewModel.phoneSimVm.notifyDataSetChanged();
                        viewModel.phoneSimVm.setSelectedPosition(position);
                        viewModel.phoneModel.setXlTimeType(position);
                    }
                }, ringTimeList, true);
                ringTimePopup.showAtLocation(binding.contentLayout, Gravity.CENTER, 0, 0);
            } catch (Exception e1) {
                throw new RuntimeException(e1);
            }
        } else {
            viewModel.phoneSimVm.setSelectedPosition(position);
            viewModel.phoneModel.setXlTimeType(position);
        }
    }

    private void updateAtTimeItem(String dateText) {
        if (CommonUtils.isEmpty(dateText)) {
            return;
        }
        // Index 3 is the custom slot. Writing the picked text there and selecting type 3 satisfies
        // the check in startCallPlan. Empty text changes nothing.
        atTimeItems.set(3, "" + dateText);
        viewModel.phoneCallVm.setSelectedPosition(3);
        viewModel.phoneModel.setCallAtTimeType(3);
        viewModel.phoneCallVm.setList(atTimeItems);
        viewModel.phoneCallVm.notifyDataSetChanged();
    }

    /**
     * Same rule for the talk length list: index 3 holds the picked duration.
     */
    private void updateCallInTimeItem(String dateText) {
        if (CommonUtils.isEmpty(dateText)) {
            return;
        }
        callInTimeItems.set(3, "" + dateText);
        viewModel.phoneRecordVm.setSelectedPosition(3);
        viewModel.phoneModel.setCallInTimeType(3);
        viewModel.phoneRecordVm.setList(callInTimeItems);
        viewModel.phoneRecordVm.notifyDataSetChanged();
    }

    /**
     * Item order defines the type indexes stored in phoneModel and read by startCallPlan, so
     * reordering a list changes what a saved type means.
     */
    public final void setupRecyclerViews() {
        // 响铃方式
        viewModel.phoneSimVm = new RingTypeAdapter(0);
        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getContext());
        linearLayoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.ringTypeList.setLayoutManager(linearLayoutManager4);
        binding.ringTypeList.setAdapter(viewModel.phoneSimVm);

        ringTypeItems.clear();
        ringTypeItems.add("挂断拒绝");
        ringTypeItems.add("响铃1~56秒");
        ringTypeItems.add("自定义");

        viewModel.phoneSimVm.setList(ringTypeItems);
        viewModel.phoneSimVm.setOnItemClickListener((BaseQuickAdapter<?, ?> itemAdapter, View itemView, int position) -> onRingTimeSelected(itemAdapter, itemView, position));


        // 拟打电话时间
        viewModel.phoneCallVm = new CallAtTimeAdapter(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.callAtTimeList.setLayoutManager(linearLayoutManager);
        binding.callAtTimeList.setAdapter(viewModel.phoneCallVm);

        atTimeItems.clear();
        atTimeItems.add("5秒后");
        atTimeItems.add("1分钟后");
        atTimeItems.add("5分钟后");
        atTimeItems.add("自定义");

        viewModel.phoneCallVm.setList(atTimeItems);
        viewModel.phoneCallVm.setOnItemClickListener((BaseQuickAdapter<?, ?> itemAdapter, View itemView, int position) -> onAtTimeSelected(itemAdapter, itemView, position));

        // 虚拟卡
        viewModel.phoneTagVm = new CardAdapter(0);
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 4);
        binding.cardList.setLayoutManager(layoutManager1);
        binding.cardList.setAdapter(viewModel.phoneTagVm);

        cardItems.clear();
        // A stored count below 1 is treated as 1. Any count above 1 shows exactly three cards, and
        // the position is stored as the card type.
        int cardCount = AppHelper.getInstance().getStorage().getInt("SYS_CARD_NUM", 1);
        if (cardCount < 1) {
            cardCount = 1;
        }
        cardItems.add("默认卡");
        if (cardCount > 1) {
            cardItems.add("卡1");
            cardItems.add("卡2");
        }
        viewModel.phoneTagVm.setList(cardItems);
        viewModel.phoneTagVm.setOnItemClickListener((BaseQuickAdapter<?, ?> itemAdapter, View itemView, int position) -> onCardSelected(itemAdapter, itemView, position));

        // 通话时长
        viewModel.phoneRecordVm = new CallInTimeAdapter(0);
        GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 3);
        binding.callInTimeList.setLayoutManager(layoutManager2);
        binding.callInTimeList.setAdapter(viewModel.phoneRecordVm);

        callInTimeItems.clear();
        callInTimeItems.add("10~60秒");
        callInTimeItems.add("1~10分钟");
        callInTimeItems.add("10~90分钟");
        callInTimeItems.add("自定义");

        viewModel.phoneRecordVm.setList(callInTimeItems);
        viewModel.phoneRecordVm.setOnItemClickListener((BaseQuickAdapter<?, ?> itemAdapter, View itemView, int position) -> onCallInTimeSelected(itemAdapter, itemView, position));

    }

    /**
     * Each menu key opens one import screen. Unknown keys do nothing.
     */
    public final void showMoreMenu() {
        if (moreMenuPopup != null && moreMenuPopup.isShowing()) {
            moreMenuPopup.dismiss();
        }

        try {
            moreMenuPopup = new MoreMenuPopup(getContext(), new CityCallback() {
                @Override
                public void onResult(String selected1, String selected2, String selected3) {

                    switch ("" + selected1) {
                        case "rand":
                            ARouter.getInstance().build("/app/ROUTER_ACT_PLDR_PERSON_NUM").navigation();
                            break;
                        case "txl":
                            ARouter.getInstance().build("/app/ROUTER_ACT_TXL_SELECT").navigation();
                            break;
                        case "copy":
                            ARouter.getInstance().build("/app/ROUTER_ACT_LXR_COPY").navigation();
                            break;
                    }
                }
            });

            moreMenuPopup.showAtLocation(binding.contentLayout, Gravity.CENTER, 0, 0);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * With callIn on, the ring list shows only while ldjt is off. With callIn off, ldjt and the
     * ring list are hidden and receiveCall takes their place.
     */
    public final void updateCallInSwitchUi(boolean isChecked) {
        if (isChecked) {
            binding.callInTimeTitle.setVisibility(View.VISIBLE);
            binding.callInTimeList.setVisibility(View.VISIBLE);
            binding.receiveCallTitle.setVisibility(View.GONE);
            binding.receiveCallSwitch.setVisibility(View.GONE);
            binding.ldjtTitle.setVisibility(View.VISIBLE);
            binding.ldjtSwitch.setVisibility(View.VISIBLE);
            if (binding.ldjtSwitch.getSwitchState()) {
                binding.ringTypeTitle.setVisibility(View.GONE);
                binding.ringTypeList.setVisibility(View.GONE);
            } else {
                binding.ringTypeTitle.setVisibility(View.VISIBLE);
                binding.ringTypeList.setVisibility(View.VISIBLE);
            }
        } else {
            binding.ldjtTitle.setVisibility(View.GONE);
            binding.ldjtSwitch.setVisibility(View.GONE);
            binding.receiveCallTitle.setVisibility(View.VISIBLE);
            binding.receiveCallSwitch.setVisibility(View.VISIBLE);
            binding.ringTypeTitle.setVisibility(View.GONE);
            binding.ringTypeList.setVisibility(View.GONE);

        }
    }

    /**
     * The observers are tied to this fragment. The first two carry picker results into the custom
     * slots.
     */
    @SuppressLint("NotifyDataSetChanged")
    public final void observeViewModel() {
        viewModel.dateText.observe(this, text -> updateAtTimeItem(text));
        viewModel.timeText.observe(this, text -> updateCallInTimeItem(text));
        viewModel.phoneModelLive.observe(this, bean -> bindPhoneModel(bean));
        viewModel.checkedLive.observe(this, status -> updateVipIcon(status));
    }
}
