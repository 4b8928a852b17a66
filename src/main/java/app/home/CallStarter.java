package app.home;

import com.jalmebex.libcore.callback.CityCallback;

import java.util.Random;

/**
 * Runs after the group location lookup. It works out one call type and ring length for all
 * contacts, then schedules them on a worker thread.
 */
public class CallStarter implements CityCallback {

    public final HomeFragment fragment;
    public final int callInSeconds;
    public final long startMillis;

    public CallStarter(HomeFragment fragment, int callInSeconds, long startMillis) {
        this.fragment = fragment;
        this.callInSeconds = callInSeconds;
        this.startMillis = startMillis;
    }

    @Override
    public void onResult(String selected1, String selected2, String selected3) {
        fragment.hideLoading();
        // A first guess; the second pass below settles the type as the one-number plan does, so
        // callIn with ldjt on is an answered call (0) whatever the talk length.
        int callType = 0;
        int seconds = callInSeconds;

        if (!fragment.getHomeBinding().callInSwitch.getSwitchState()) {
            callType = fragment.getHomeBinding().receiveCallSwitch.getSwitchState() ? 1 : 2;
        } else {
            if (fragment.getHomeViewModel().phoneModel.getCallInTimeType() == 3) {
                callType = 4;
            }
        }

        if (!fragment.getHomeBinding().callInSwitch.getSwitchState()) {
            if (fragment.getHomeBinding().receiveCallSwitch.getSwitchState()) {
                seconds = callInSeconds;
            } else {
                seconds = 0;
            }
            callType = 1;
        } else {
            if (!fragment.getHomeBinding().ldjtSwitch.getSwitchState()) {

                switch (fragment.getHomeViewModel().phoneModel.getXlTimeType()) {
                    case 0://挂断拒绝
                        seconds = 0;
                        break;
                    case 1://响铃1~56秒
                        Random random = new Random();
                        seconds = random.nextInt(56) + 1;
                        break;
                    case 2://自定义响铃秒数
                        seconds = fragment.customTime;
                        break;
                }

                if (seconds == 0 && fragment.getHomeBinding().callInSwitch.getSwitchState() && !fragment.getHomeBinding().ldjtSwitch.getSwitchState()) {
                    callType = 4;
                } else {
                    callType = 2;
                }
            } else {
                seconds = callInSeconds;
                callType = 0;
            }
        }


        new Thread(new ContactCallTask(this, callType, seconds)).start();

        // The dialog shows at once, before the worker has saved any record.
        fragment.showSetSuccessDialog();
    }
}
