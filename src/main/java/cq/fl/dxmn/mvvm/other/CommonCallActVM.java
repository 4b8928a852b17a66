/*
 * Holds the state a call screen works on: the host activity, the record id and the record, plus
 * the media player and vibrator it starts. attach must run before startRing or startVibrate, which
 * use the activity, and currentRecord must be set before them. stopRing undoes both, and onDestroy
 * calls it and drops the activity. saveState writes a state string onto the record and updates it
 * through RecordDao under recordsId.
 */
package cq.fl.dxmn.mvvm.other;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Vibrator;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.R;

/**
 * View model of the incoming-call screens: the record being called, its ring and vibration, and
 * the state ("refuse" or "accept") stored back on it.
 */
public class CommonCallActVM extends BaseViewModel {
    public Activity activity;
    public String recordsId = "";
    public List<RecordsBean> recordsList = new ArrayList<>();
    public RecordsBean currentRecord;
    /** The stored call-screen size (CALL_SYSTEM_SIZE) that picks the brand background. */
    public String callBackground = "";
    /** true while the call rings; cleared when it is taken or closed. */
    public boolean isIncoming = true;
    /**
     * Non-null only while ringing; stopRing releases it and clears the field.
     */
    private MediaPlayer mediaPlayer;
    private Vibrator vibrator;

    public CommonCallActVM(Application application) {
        super(application);
    }

    public void attach(Activity activity) {
        this.activity = activity;
        callBackground = AppHelper.getInstance().getStorage().getString("CALL_SYSTEM_SIZE");
    }

    /**
     * Loops the ring audio when the record asks for ringing (sfxl "0" is on).
     */
    public void startRing() {
        if ("0".equals(currentRecord.getRecords_sfxl())) {
            mediaPlayer = MediaPlayer.create(activity, R.raw.audio_wait_jt);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    /**
     * Vibrates on and off until stopRing when the record asks for it (sfzd "0" is on).
     */
    public void startVibrate() {
        if ("0".equals(currentRecord.getRecords_sfzd())) {
            vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern is no delay, 1000 ms of vibration, then a 1000 ms pause; repeat index 0
            // loops the whole pattern until cancel.
            vibrator.vibrate(new long[]{0, 1000, 1000}, 0);
        }
    }

    /**
     * Stops the ring and the vibration.
     */
    public void stopRing() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled after release, so a second stopRing does nothing, for example one from the
            // screen followed by one from onDestroy.
            mediaPlayer = null;
        }
        if (vibrator != null) {
            vibrator.cancel();
            vibrator = null;
        }
    }

    /**
     * Stores state on the shown record; without a record there is nothing to store.
     */
    public void saveState(String state) {
        if (currentRecord != null) {
            currentRecord.setRecords_state(state);
            // recordsId, not the record, names the row to update, so both must refer to the same
            // record.
            RecordDao.update(recordsId, currentRecord);
        }
    }

    public void closeCall() {
        isIncoming = false;
        activity.finish();
    }

    @Override
    public void onDestroy() {
        stopRing();
        // Dropped so the view model no longer holds the finished activity.
        activity = null;
    }
}
