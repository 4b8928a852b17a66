package app.home;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.bean.TagTxlBean;

import cq.fl.dxmn.service.AlarmReceiver;

import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.utils.CommonUtils;

import java.util.Random;

/**
 * Saves, schedules and logs one record per imported contact, placing them one after another in
 * time.
 */
public class ContactCallTask implements Runnable {

    public final CallStarter starter;
    public final int callType;
    public final int seconds;

    public ContactCallTask(CallStarter starter, int callType, int seconds) {
        this.starter = starter;
        this.callType = callType;
        this.seconds = seconds;
    }

    @Override
    public void run() {
        int currentType = callType;

        long startMillis = starter.startMillis;

        for (TagTxlBean item : starter.fragment.getHomeViewModel().tagList) {
            int currentSeconds;
            String phone = item.getPhone();
            // Contacts without a number are skipped and do not move the start time.
            if (CommonUtils.isEmpty(phone)) {
                continue;
            }

            // Ring-only records reuse the one ring length, and calls not answered (0 s) keep 0.
            // Answered calls get a talk length computed for each contact.
            if (currentType == 2 || seconds == 0) {
                currentSeconds = seconds;
            } else {
                currentSeconds = Integer.parseInt(CommonUtils.getCallInTime(starter.fragment.getHomeViewModel().phoneModel.getCallInTimeType(), starter.fragment.getHomeViewModel().timeSeconds));
            }

            String name = item.getName();
            if (CommonUtils.isEmpty(name)) {
                name = phone;
            }
            // Group records never redial, so interval and count are "0".
            RecordsBean recordsBean = new RecordsBean(
                    name,
                    "",
                    phone,
                    "" + CommonUtils.getCallTypeValue(currentType),
                    "0",
                    "0",
                    "" + currentSeconds,
                    CommonUtils.getCardName(starter.fragment.getHomeViewModel().phoneModel.getCallCardType()),
                    starter.fragment.getHomeViewModel().phoneModel.isMnld() ? "0" : "1",
                    "",
                    starter.fragment.getHomeViewModel().phoneModel.isLdtxStatr() ? "0" : "1",
                    starter.fragment.getHomeViewModel().phoneModel.isSfxlState() ? "0" : "1",
                    starter.fragment.getHomeViewModel().phoneModel.isSfzdState() ? "0" : "1",
                    "" + startMillis,
                    item.getCity(), item.getCompany()

            );
            String recordId = RecordDao.save(recordsBean);

            Intent intent = new Intent(starter.fragment.getActivity(), AlarmReceiver.class);
            intent.putExtra("records_id", recordId);
            intent.putExtra("user_id", CommonUtils.getUserId());
            intent.setPackage(starter.fragment.getActivity().getPackageName());
            // The record id in the data keeps each record's alarm apart, whatever code is drawn below.
            intent.setData(Uri.parse("records:" + recordId));

            // 避免与上次的请求码相同
            Random random = new Random();
            int requestCode = random.nextInt(9000);
            if (starter.fragment.lastRequestCode == requestCode) {
                requestCode = random.nextInt(9000);
            }
            starter.fragment.lastRequestCode = requestCode;

            PendingIntent pendingIntent = PendingIntent.getBroadcast(starter.fragment.getActivity(), 100 + requestCode, intent, 0);
            if (startMillis >= System.currentTimeMillis()) {
                starter.fragment.alarmManager.set(AlarmManager.RTC_WAKEUP, startMillis, pendingIntent);
            }
            // Time is counted only when callIn or receiveCall is on. Otherwise the entry takes no
            // time.
            int duration = starter.fragment.getHomeBinding().callInSwitch.getSwitchState() || starter.fragment.getHomeBinding().receiveCallSwitch.getSwitchState() ? currentSeconds : 0;

            starter.fragment.getHomeViewModel().insertCallLog(starter.fragment.getActivity(), phone, name, duration,
                    CommonUtils.getCallTypeValue(currentType), starter.fragment.getHomeViewModel().phoneModel.isLdtxStatr(),
                    startMillis, recordsBean.getRecords_card_city(), recordsBean.getRecords_card_company(),
                    starter.fragment.getHomeViewModel().phoneModel.getCallCardType());

            // The next contact starts when this one ends. Starting at T with 30, 0 and 45 seconds
            // gives T, T + 30000 and T + 30000.
            startMillis += duration * 1000L;
        }
    }
}
