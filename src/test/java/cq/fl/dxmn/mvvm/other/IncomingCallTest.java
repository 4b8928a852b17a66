/*
 * Tests the alarm path: a broadcast to AlarmReceiver carrying a saved record's id should start
 * CallVIVOAct, which shows the record and vibrates. setUp stores the CALL_SYSTEM value and saves a
 * RecordsBean. fireAlarm sends the broadcast and builds the started activity from the recorded
 * intent. vibrating reads the Vibrator shadow.
 */
package cq.fl.dxmn.mvvm.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;

import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.db.RecordDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import cq.fl.dxmn.mvvm.other.callsystems.CallVIVOAct;
import cq.fl.dxmn.service.AlarmReceiver;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private Application app;
    /**
     * The id returned by RecordDao.save, sent as the records_id extra and used later to read the
     * record back.
     */
    private String recordId;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The host plays no audio: every data source is taken as playable.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // Stored before any alarm fires, because the asserted screen class depends on this stored
        // value.
        AppHelper.getInstance().getStorage().putString("CALL_SYSTEM", "vivo");
        // Ring and vibration on ("0"), as the home screen stores its switches.
        recordId = RecordDao.save(new RecordsBean("张三", "", "13800102345", "1", "0", "0", "20", "默认卡",
                "0", "", "0", "0", "0", "" + System.currentTimeMillis(), "广东深圳", "移动"));
    }

    private CallVIVOAct fireAlarm() {
        // The receiver is named by class; idling the main looper delivers the broadcast and any
        // activity start it posts.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra("records_id", recordId));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CallVIVOAct.class.getName(), started.getComponent().getClassName());
        // Built from the recorded intent, so the activity gets exactly the extras the receiver put
        // on it.
        return Robolectric.buildActivity(CallVIVOAct.class, started).setup().get();
    }

    private boolean vibrating() {
        return shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating();
    }

    @Test
    public void alarmOpensTheStoredBrandsScreenShowingTheRecord() {
        CallVIVOAct screen = fireAlarm();

        assertEquals("张三", screen.binding.nameText.getText().toString());
        // The info line joins the record's phone, place and carrier, separated by two spaces each.
        assertEquals("13800102345  广东深圳  移动", screen.binding.infoText.getText().toString());
        assertTrue(vibrating());
    }

    @Test
    public void refuseStoresItsStateAndCloses() {
        CallVIVOAct screen = fireAlarm();

        // Refusing should store refuse as the record's state, finish the screen and stop
        // vibration. The state is read back from RecordDao to confirm it was written.
        screen.binding.refuseButton.performClick();

        assertEquals("refuse", RecordDao.queryByRecordsId(recordId).get(0).getRecords_state());
        assertTrue(screen.isFinishing());
        assertFalse(vibrating());
    }
}
