/*
 * View model for the home screen that gathers the settings of a call entry and writes it into the
 * system call log. Two pickers fill dateText with selectedTimeMillis and timeText with
 * timeSeconds, while onReset returns the shared phoneModel, the switch and the four adapters to
 * their defaults. insertCallLog inserts a row only once WRITE_CALL_LOG is granted, then calls
 * requestFreeCall, which calls checkFreeStatus on a success code to refresh freeCallFlag. Two
 * lookup methods query a number's location and carrier, write the results into tagList entries or
 * a stored record, and report through CityCallback.
 */
package cq.fl.dxmn.mvvm.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.provider.CallLog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.BaseBean;
import com.jalmebex.libcore.bean.PhoneDataBean;
import com.jalmebex.libcore.bean.PhoneModelBean;
import com.jalmebex.libcore.bean.PhonePLDataBean;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.callback.CityCallback;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.livedata.LiveValue;
import com.jalmebex.libcore.mvvm.BaseViewModel;
import com.jalmebex.libcore.net.rx.RequestHelper;
import com.jalmebex.libcore.utils.CommonUtils;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.libcore.utils.TimeUtils;
import com.jalmebex.widget.picker.TimePickerView;

import app.adapter.CallAtTimeAdapter;
import app.adapter.CallInTimeAdapter;
import app.adapter.CardAdapter;
import app.adapter.RingTypeAdapter;

import cq.fl.dxmn.R;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class FragmentHomeViewModel extends BaseViewModel {

    public LiveValue<String> dateText = new LiveValue<>();                      /*选择时间日期*/
    public LiveValue<String> timeText = new LiveValue<>();                      /*选择通话时长*/

    /**
     * Epoch milliseconds as a decimal string, set by the start picker; it stays empty until a time
     * is picked.
     */
    public String selectedTimeMillis = "";                                      /*当前选择时间戳*/
    /**
     * Duration in seconds as a decimal string, e.g. 1 h 2 min 3 s gives "3723".
     */
    public String timeSeconds = "";                                             /*当前选择通话秒数*/

    /**
     * Written by checkFreeStatus: true on server code 1, or whenever the user is a VIP or not
     * logged in.
     */
    public boolean freeCallFlag = false;                                        /*通话时长免费标志*/

    /**
     * Owned here: startCountDown replaces it and onDestroy cancels it.
     */
    public CountDownTimer countDownTimer;                                       /*计时器*/

    /**
     * These adapters are assigned from outside, and onReset calls all four, so each must be set
     * before a reset.
     */
    public CardAdapter phoneTagVm;
    public CallInTimeAdapter phoneRecordVm;
    public CallAtTimeAdapter phoneCallVm;
    public RingTypeAdapter phoneSimVm;

    /**
     * Filled in place by lookupPhoneLocations, which matches entries to response items by phone
     * number.
     */
    public List<TagTxlBean> tagList = new ArrayList<>();                        /*标签号码集合数据*/

    /**
     * Overwritten with the range start each time showEndTimePicker runs.
     */
    public Date startDate = new Date();                                         /*开始时间*/

    public TimePickerView startTimePicker;                                      /*日期时间选择器*/
    public TimePickerView endTimePicker;                                        /*通话时长选择器*/

    /**
     * Kept in step with checkedLive by onToggleChecked and onReset.
     */
    public boolean checked = false;                                             /*开关 默认不勾选 为关闭状态*/
    public LiveValue<Boolean> checkedLive = new LiveValue<>();                  /*开关 默认不勾选 为关闭状态*/
    public LiveValue<PhoneModelBean> phoneModelLive = new LiveValue<>();        /*电话流程响应式数据*/
    /**
     * A single shared instance: onReset resets it in place and republishes the same object, and
     * lookupRecordLocation reads its phone number.
     */
    public PhoneModelBean phoneModel = new PhoneModelBean();                    /*电话流程数据*/

    public final ApiService api = RetrofitClient.getRetrofit().create(ApiService.class);
    public FragmentHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /*更新时间*/
    private void updateTimeText(Date date){
        String myTxt =  "";
        timeSeconds =""+date.getTime();
        int h =date.getHours();
        int m =date.getMinutes();
        int s =date.getSeconds();

        // Only the time-of-day fields of the picked date count, e.g. 0:05:30 gives 330 seconds and
        // the text 0时5分30秒.
        timeSeconds =""+(60*60*h+60*m+s);
        myTxt =""+h+"时"+m+"分"+s+"秒";
        timeText.setValue("" + myTxt);
    }

    //显示通话时长选择器
    public void showEndTimePicker(Context context){
        // Calendar months are zero-based, so this range start is 1 February 2022 at midnight; the
        // picker itself shows only hours, minutes and seconds.
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR,2022);
        startDate.set(Calendar.MONTH,1);
        startDate.set(Calendar.DAY_OF_MONTH,1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        startDate.set(Calendar.SECOND, 0);
        this.startDate = startDate.getTime();

        Date select  = new Date();
        TimePickerView.Builder b = new TimePickerView.Builder(context).setDividerColor(context.getResources().getColor(R.color.datepicker_divider))
                .setLineColor(context.getResources().getColor(R.color.datepicker_divider))
                .setCenterTextColor(context.getResources().getColor(R.color.datepicker_current))
                .setButtonColor(context.getResources().getColor(R.color.datepicker_current))
                .setCyclic(true).setLabelVisible(true).setType(TimePickerView.Type.ONLY_HOUR_MINUTE_SECOND);

        // The built picker is stored in endTimePicker, and its selection flows through
        // updateTimeText into timeText and timeSeconds.
        endTimePicker = b.setDate(select).setRangeStart(this.startDate).build();
        endTimePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                updateTimeText(date);

            }
        });

    }

    public void showStartTimePicker(Context context)  {

        Calendar startDate = Calendar.getInstance();
        // With zero-based months, the range runs from 1 January 1990 to 1 January 2050.
        startDate.set(Calendar.YEAR, 1990);
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        startDate.set(Calendar.HOUR_OF_DAY, 0);
        startDate.set(Calendar.MINUTE, 0);
        Date dateStart = startDate.getTime();

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, 2050);
        endDate.set(Calendar.MONTH, 0);
        endDate.set(Calendar.DAY_OF_MONTH, 1);
        endDate.set(Calendar.HOUR_OF_DAY, 0);
        endDate.set(Calendar.MINUTE, 0);
        Date dateEnd = endDate.getTime();

        TimePickerView.Builder b = new TimePickerView.Builder(context).setTitle("选择时间").showTitle().setDividerColor(context.getResources().getColor(R.color.datepicker_divider))
                .setLineColor(context.getResources().getColor(R.color.datepicker_divider))
                .setCenterTextColor(context.getResources().getColor(R.color.datepicker_current))
                .setButtonColor(context.getResources().getColor(R.color.datepicker_current))
                .setCyclic(true).setLabelVisible(false).setType(TimePickerView.Type.MINUTE);

        // A picked date is stored as an epoch-milliseconds string and shown through
        // TimeUtils.formatDate.
        startTimePicker = new TimePickerView(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                selectedTimeMillis = date.getTime()+"";
                dateText.setValue(TimeUtils.formatDate(date));
            }
        }, dateStart, dateEnd, b);

    }

    public void onViewClick(View view){
        handleViewClick(view);
    }


    //开关点击事件
    public void onToggleChecked(@NonNull View view){
        handleViewClick(view);
        // Flipped before publishing, so observers of checkedLive see the new state.
        checked = !checked;
        checkedLive.setValue(checked);
    }

    //每秒刷新显示当前时间
    public void startCountDown(TextView tvTime){
        try {
            // Any earlier timer is cancelled first, so only one timer writes to the view.
            if (!CommonUtils.isEmpty(countDownTimer))countDownTimer.cancel();
            // Lasts 1000*60*60*24*20 = 1,728,000,000 ms (20 days, still inside int range) with a
            // tick each second; every tick shows the current wall-clock time, not the time
            // remaining.
            countDownTimer = new CountDownTimer(1000*60*60*24*20, 1000){
                @Override
                public void onTick(long millisUntilFinished) {
                    TextView cd = tvTime;
                    if (null != cd) {
                        cd.setText(""+TimeUtils.formatTime(System.currentTimeMillis() + ""));
                    }
                }
                @Override
                public void onFinish() {
                    TextView cd = tvTime;
                    if (null != cd) {
                        cd.setText(""+TimeUtils.formatTime(System.currentTimeMillis() + ""));
                    }
                }
            }.start();
        }catch (Exception e_){
            // If creating or starting the timer throws, the current time is shown once and never
            // refreshed.
            TextView cd = tvTime;
            if (null != cd) {
                cd.setText(""+TimeUtils.formatTime(System.currentTimeMillis() + ""));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no tick reaches the view after the view model ends.
        if (!CommonUtils.isEmpty(countDownTimer)){
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    //通用路由点击事件
    public void onRouteClick(View v,String routePath){
        handleViewClick(v);
        // Only these two paths navigate; any other path does nothing beyond handleViewClick.
        switch (routePath){
            case "/app/ROUTER_ACT_CALL_SET": /*通话设置*/
                ARouter.getInstance().build("/app/ROUTER_ACT_CALL_SET").navigation();
                break;
            case "/app/ROUTER_ACT_YY_SET": /*语音设置*/
                ARouter.getInstance().build("/app/ROUTER_ACT_YY_SET").navigation();
                break;
        }

    }

    /**
     * 插入通话记录
     * @param context 上下文
     * @param number 拨打号码
     * @param name 联系人
     * @param callTime 通话时长（秒）
     * @param type 来电类型
     * @param isRead 是否已读
     * @param date 日期
     * @param cityName 所在城市
     * @param company 所属公司
     * */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public void insertCallLog(Activity context, String number, String name, int callTime, int type, boolean isRead,long date,String cityName,String company,int simId) {

        // Read from storage with false as the default, so ring_times is never written until the
        // flag has been stored as true.
        boolean isHave = AppHelper.getInstance().getStorage().getBoolean("HAVE_SIM_CARD",false);
        // An empty city becomes 未知, and the company is appended after a space, e.g. " 北京 " with 联通
        // gives "北京 联通".
        if(CommonUtils.isEmpty(cityName)){
            cityName = "未知";
        }
        cityName = cityName.trim()+" "+company;

        // The two branches build the same row: it is written when login is not required, or when
        // it is and the user is logged in; otherwise nothing happens.
        if(!CommonUtils.isLoginRequired()){
            ContentValues values = new ContentValues();
            //手机号码
            values.put(CallLog.Calls.NUMBER, number);
            //联系人
            values.put(CallLog.Calls.CACHED_NAME, name);
            values.put(CallLog.Calls.CACHED_NUMBER_LABEL, name);
            //通话时长
            if(isHave && callTime > 0 && type == 3){
                // Only for type 3, which is CallLog.Calls.MISSED_TYPE, and only with a positive
                // duration while the stored SIM flag is set.
                values.put("ring_times", callTime);
            }
            //sim卡
            if (Build.VERSION.SDK_INT >= 22) {
                // SIM ids above 1 map to subscription 1 and all others to 0, e.g. simId 2 gives 1
                // and simId 1 gives 0.
                values.put("subscription_id", simId > 1 ? 1 : 0);
            }
            //归属地
            values.put(CallLog.Calls.GEOCODED_LOCATION, cityName);
            //日期
            values.put(CallLog.Calls.DATE, date);
            //通话时长
            values.put(CallLog.Calls.DURATION, callTime);
            //通话类型
            values.put(CallLog.Calls.TYPE, type);
            //是否已读
            values.put(CallLog.Calls.NEW, isRead ? 0 : 1);
            // Without the permission the insert would throw, so it is only asked for.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1000 is used, and the insert is not resumed here, so the caller
                // must invoke insertCallLog again after the grant.
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_CALL_LOG}, 1000);
                return;
            }
            // isRead true is stored as NEW 0, and false as NEW 1.
            context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
            // Reached only after the insert, so a usage report follows each written row.
            requestFreeCall();

        }else if(CommonUtils.isLogin()) {
            // Same row and permission flow as the first branch, taken only when login is required
            // and present.
            ContentValues values = new ContentValues();
            //手机号码
            values.put(CallLog.Calls.NUMBER, number);
            //联系人
            values.put(CallLog.Calls.CACHED_NAME, name);
            values.put(CallLog.Calls.CACHED_NUMBER_LABEL, name);
            //通话时长
            if(isHave && callTime > 0 && type == 3){
                values.put("ring_times", callTime);
            }
            //sim卡
            if (Build.VERSION.SDK_INT >= 22) {
                values.put("subscription_id", simId > 1 ? 1 : 0);
            }
            //归属地
            values.put(CallLog.Calls.GEOCODED_LOCATION, cityName);
            //日期
            values.put(CallLog.Calls.DATE, date);
            //通话时长
            values.put(CallLog.Calls.DURATION, callTime);
            //通话类型
            values.put(CallLog.Calls.TYPE, type);
            //是否已读
            values.put(CallLog.Calls.NEW, isRead ? 0 : 1);
            // Without the permission the insert would throw, so it is only asked for.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALL_LOG) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_CALL_LOG}, 1000);
                return;
            }
            context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
            requestFreeCall();
        }
    }

    /*提交通话时长免费使用*/
    public void requestFreeCall(){

        // VIP or logged-out users skip the report, and freeCallFlag is left as it was.
        if (!CommonUtils.isVip() && CommonUtils.isLogin()) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("type", "call");
            // Bound to the view model's lifecycle provider; network errors are dropped without any
            // callback.
            RequestHelper.bind(getLifecycleProvider(), api.subFree(params))
                    .subscribe(new Observer<BaseBean<Object>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull BaseBean<Object> response) {
                            Log.d("subFree",JsonUtils.toJson(response));
                            if (CommonUtils.isEmpty(response)) return;
                            // Code 1 means the report was accepted, so the free status is queried
                            // again.
                            if(response.getCode() == 1){
                                checkFreeStatus();
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }

    }
    /*查询通话时长是否为免费*/
    public void checkFreeStatus(){

        // Only non-VIP logged-in users are checked with the server; everyone else counts as free
        // straight away.
        if (!CommonUtils.isVip() && CommonUtils.isLogin()) {

            HashMap<String, Object> params = new HashMap<>();
            params.put("type", "call");
            RequestHelper.bind(getLifecycleProvider(), api.checkFree(params))
                    .subscribe(new Observer<BaseBean<Object>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onNext(@NonNull BaseBean<Object> response) {
                            Log.d("checkFree",JsonUtils.toJson(response));
                            if (CommonUtils.isEmpty(response)) return;
                            // A null response leaves the flag unchanged, and any code other than 1
                            // clears it.
                            freeCallFlag = response.getCode() == 1;
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        else{
            freeCallFlag = true;
        }

    }


    public void onReset(View view){
        handleViewClick(view);
        checked = false;
        checkedLive.setValue(false);

        // Reset in place, so every holder of phoneModel sees the defaults.
        phoneModel.setDefault();
        phoneModelLive.setValue(phoneModel);

        //重置相关数据
        phoneCallVm.setSelectedPosition(0);
        // All four adapters return to position 0.
        phoneRecordVm.setSelectedPosition(0);
        phoneTagVm.setSelectedPosition(0);
        phoneSimVm.setSelectedPosition(0);

    }



    /*查询号码所属城市与运营商*/
    public void lookupPhoneLocations(ArrayList<String> phones, CityCallback callback){
        HashMap<String,Object> params = new HashMap<>();
        // The list is sent as its toString form, e.g. items x and y become "[x, y]".
        params.put("phone",phones.toString());
        RequestHelper.bind(getLifecycleProvider(),api.queryPhoneLocations(params))
                .subscribe(new Observer<BaseBean<ArrayList<PhonePLDataBean>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<ArrayList<PhonePLDataBean>> response) {
                        Log.d("FragmentHomeViewModel", JsonUtils.toJson(response));

                        // Success needs a non-null response, code 1 and a non-empty data list;
                        // anything else reports "error" with no change to tagList.
                        if(!CommonUtils.isEmpty(response) && response.getCode() == 1 && null!=response.getData() && response.getData().size() > 0){

                            // Each tag entry with a phone takes the first response item whose
                            // phone string equals it, and unmatched entries keep their earlier
                            // city and company.
                            for (int k = 0; k < tagList.size(); k++) {
                                if (!CommonUtils.isEmpty(tagList.get(k).getPhone())){
                                    for (PhonePLDataBean cb: response.getData()) {
                                        if(tagList.get(k).getPhone().equals(""+cb.getPhone())){
                                            String city = "未知";
                                            // Defaults 未知 and 移动 remain when the province or
                                            // carrier field is empty.
                                            String company = "移动";
                                            if(!CommonUtils.isEmpty(cb.getProvince())){

                                                // Equal province and city are used once; otherwise
                                                // they are joined, e.g. 广东 with 深圳 gives 广东深圳.
                                                if(cb.getProvince().equals(""+cb.getCity())){
                                                    city = cb.getProvince();
                                                }else{
                                                    city = cb.getProvince()+cb.getCity();
                                                }
                                            }
                                            if(!CommonUtils.isEmpty(cb.getSp())){
                                                company = cb.getSp();
                                            }
                                            tagList.get(k).setCity(city);
                                            tagList.get(k).setCompany(company);
                                            break;
                                        }
                                    }
                                }
                            }

                            // The results live in tagList, so the callback gets only the status
                            // with empty city and company.
                            callback.onResult("success","","");

                        }else{
                            callback.onResult("error","","");

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure reports "error" like a failed response.
                        callback.onResult("error","","");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * The number queried comes from phoneModel, not from records; id and records only receive the
     * result.
     */
    public void lookupRecordLocation(String id, RecordsBean records, CityCallback callback){
        HashMap<String,Object> params = new HashMap<>();
        params.put("phone",phoneModel.getPhoneNum());
        RequestHelper.bind(getLifecycleProvider(),api.queryPhoneLocation(params))
                .subscribe(new Observer<BaseBean<PhoneDataBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull BaseBean<PhoneDataBean> response) {
                        Log.d("FragmentHomeViewModel", JsonUtils.toJson(response));

                        // A null response reports "error" with the default city 未知 and carrier 移动.
                        if(CommonUtils.isEmpty(response)) {
                            callback.onResult("error","未知","移动");
                            return;
                        }

                        if(response.getCode() == 1 && null!=response.getData()){
                            String city = "未知";
                            String company = "移动";
                            if(!CommonUtils.isEmpty(response.getData().getProvince())){


                                if(response.getData().getProvince().equals(""+response.getData().getCity())){
                                    city = response.getData().getProvince();
                                    // Each field of records is set only when the response supplies
                                    // it, so missing fields keep their earlier values.
                                    records.setRecords_card_city(response.getData().getProvince());
                                }else{
                                    city = response.getData().getProvince()+response.getData().getCity();
                                    records.setRecords_card_city(response.getData().getProvince()+response.getData().getCity());

                                }
                            }
                            if(!CommonUtils.isEmpty(response.getData().getSp())){
                                company = response.getData().getSp();
                                records.setRecords_card_company(response.getData().getSp());
                            }

                            // Saved whenever the code is 1, even if neither field was present, in
                            // which case records is stored as passed in.
                            RecordDao.update(id,records);
                            callback.onResult("success",city,company);

                        }else{
                            // A non-1 code or missing data gives the same defaults as a null
                            // response.
                            callback.onResult("error","未知","移动");

                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // A network failure falls back to the same defaults, so the callback
                        // always receives a city and a carrier.
                        callback.onResult("error","未知","移动");

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
