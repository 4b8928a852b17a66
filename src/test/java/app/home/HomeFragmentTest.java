/*
 * Drives MainActivity's home screen under Robolectric against the local TestBackend server, and
 * checks what a press of the call button produces: saved records, scheduled alarms and call-log
 * rows. Each test first signs in through login, then calls startHome, which builds the activity
 * and fills the activity and fragment fields that the alarms and callLogRows helpers read. setUp
 * grants the call-log, storage and overlay permissions before any screen starts. The tests poll
 * the shadow AlarmManager and ContentResolver with waitFor until the expected counts are reached,
 * and only then compare trigger times, intents and inserted values.
 */
package app.home;

import static cq.fl.dxmn.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;


import com.jalmebex.libcore.AppHelper;
import com.jalmebex.libcore.AppStorage;
import com.jalmebex.libcore.api.ApiService;
import com.jalmebex.libcore.bean.RecordsBean;
import com.jalmebex.libcore.bean.TagTxlBean;
import com.jalmebex.libcore.db.RecordDao;
import com.jalmebex.libcore.utils.JsonUtils;
import com.jalmebex.libcore.utils.RetrofitClient;
import com.jalmebex.widget.CustomSwitchItem;
import com.jalmebex.widget.picker.TimePickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import app.databinding.HomeFragmentBinding;
import cq.fl.dxmn.TestBackend;
import cq.fl.dxmn.mvvm.main.MainActivity;
import cq.fl.dxmn.service.AlarmReceiver;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public final TestBackend backend = new TestBackend(false);
    private AppStorage storage;
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() {
        // Shared AppStorage instance; tests write the signed-in user and the imported contact JSON
        // into it before the home screen reads them.
        storage = AppHelper.getInstance().getStorage();
        Application app = RuntimeEnvironment.getApplication();
        // Granted up front so the home flow can write call-log rows without a permission prompt;
        // callLogRowWaitsForItsPermission withdraws WRITE_CALL_LOG afterwards to test the other
        // path.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.WRITE_CALL_LOG,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Reports the overlay permission as granted for every test.
        ShadowSettings.setCanDrawOverlays(true);
    }

    /** Signs in as a guest through the server; only a VIP made by this test's own call passes the gate. */
    private void login(boolean vip) {
        // Each call signs in a fresh guest, so no VIP state carries over from another test.
        String token = TestBackend.signInAsGuest().getToken();
        if (vip) {
            // The server marks the token as VIP before the user info is fetched, so the info
            // stored next already reflects it.
            backend.server.makeVip(token);
        }
        // Fetches the user info with an empty parameter map, blocks for the first emission and
        // stores the nested user object, which is what the home screen checks.
        storage.setUserInfo(RetrofitClient.getRetrofit().create(ApiService.class).getUserInfo(new HashMap<>()).blockingFirst().getData().getUserinfo());
    }

    /** Starts the launcher as a signed-in user and returns its home page. */
    private HomeFragmentBinding startHome() {
        // setup() takes the activity through create, start and resume in one step.
        controller = Robolectric.buildActivity(MainActivity.class);
        activity = controller.setup().get();
        // Runs work posted to the main looper so the pager's fragments are attached before they
        // are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Assumes the first attached fragment is HomeFragment; if it is not, the cast throws
        // ClassCastException.
        fragment = (HomeFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return fragment.getHomeBinding();
    }

    /** Toggles the switch as a user does, by clicking it, when it is not in the wanted state. */
    private static void setSwitch(CustomSwitchItem item, boolean on) {
        // Child 0 of a CustomSwitchItem is its title and child 1 the toggle. Clicking only on a
        // mismatch makes repeated calls harmless: two calls with false leave the switch off.
        if (item.getSwitchState() != on) {
            ((ViewGroup) item).getChildAt(1).performClick();
        }
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        // Reads the alarms recorded on the activity's AlarmManager shadow; the tests index into
        // this list to pair alarms with records.
        return shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private List<ShadowContentResolver.InsertStatement> callLogRows() {
        // Keeps only inserts into the call-log URI, so other content the screen inserts through
        // the same resolver does not change the counts.
        List<ShadowContentResolver.InsertStatement> rows = new ArrayList<>();
        for (ShadowContentResolver.InsertStatement s : shadowOf(activity.getContentResolver()).getInsertStatements()) {
            if (s.getUri().equals(CallLog.Calls.CONTENT_URI)) {
                rows.add(s);
            }
        }
        return rows;
    }

    @Test
    public void oneNumberFromAFreshStartIsStoredAlarmedAndLogged() throws Exception {
        // A VIP user gets past the pay gate; nonVipInPayModeIsSentToTheVipPage covers the other
        // branch.
        login(true);
        HomeFragmentBinding binding = startHome();
        // the defaults show: one number, incoming, answered
        assertTrue(binding.plldSwitch.getSwitchState() && binding.callInSwitch.getSwitchState() && binding.ldjtSwitch.getSwitchState());
        assertEquals(View.VISIBLE, binding.phoneLayout.getVisibility());
        assertEquals(View.GONE, binding.moreButton.getVisibility());
        binding.phoneInput.setText("13800102345");
        binding.nameInput.setText("张三");
        // With reCallNumBar at 2 and callSpaceTimeBar at 1, the checks below expect three calls
        // 60000 ms apart: start, start + 60000 and start + 120000.
        binding.reCallNumBar.setProgress(2);
        binding.callSpaceTimeBar.setProgress(1);
        // Taken just before the click, so it is a lower bound for the computed start time.
        long before = System.currentTimeMillis();

        binding.callButton.performClick();
        // Both counts are polled together, so the checks below never see alarms without their
        // call-log rows.
        waitFor(() -> alarms().size() == 3 && callLogRows().size() == 3);

        List<RecordsBean> records = RecordDao.getAllRecords();
        assertEquals(1, records.size());
        RecordsBean record = records.get(0);
        assertEquals("13800102345", record.getRecords_phone());
        assertEquals("张三", record.getRecords_name());
        // The city is read back through queryByRecordsId, which checks what was saved under the
        // record id rather than the bean already in hand.
        assertEquals("北京", RecordDao.queryByRecordsId(record.getRecords_id()).get(0).getRecords_card_city());
        long start = Long.parseLong(record.getRecords_time());
        // The default start is now + 5000 ms (see CommonUtilsTest), and the extra 2000 ms allows
        // for the time the click takes. For example, if before is 1000 and start is 6200, the
        // difference 5200 passes.
        assertTrue(start - before >= 5000 && start - before < 7000);

        ShadowAlarmManager.ScheduledAlarm first = alarms().get(0);
        // The first alarm fires exactly at the stored record time.
        assertEquals(start, first.getTriggerAtMs());
        Intent fired = shadowOf(first.operation).getSavedIntent();
        assertEquals(AlarmReceiver.class.getName(), fired.getComponent().getClassName());
        // The alarm intent targets AlarmReceiver and carries records_id, which links the alarm
        // back to this record.
        assertEquals(record.getRecords_id(), fired.getStringExtra("records_id"));
        assertEquals(start + 60000, alarms().get(1).getTriggerAtMs());
        assertEquals(start + 120000, alarms().get(2).getTriggerAtMs());

        List<Long> dates = new ArrayList<>();
        // Every row carries the same number and type, and the dates collected here must equal the
        // three alarm times in order.
        for (ShadowContentResolver.InsertStatement row : callLogRows()) {
            assertEquals("13800102345", row.getContentValues().getAsString(CallLog.Calls.NUMBER));
            assertEquals(CallLog.Calls.INCOMING_TYPE, (int) row.getContentValues().getAsInteger(CallLog.Calls.TYPE));
            // 是否已读 off: the call is not marked read, so it shows as new
            assertEquals(1, (int) row.getContentValues().getAsInteger(CallLog.Calls.NEW));
            dates.add(row.getContentValues().getAsLong(CallLog.Calls.DATE));
        }
        assertEquals(Arrays.asList(start, start + 60000, start + 120000), dates);
    }

    @Test
    public void groupModeSchedulesEveryImportedContactOneAfterAnotherAsAnsweredCalls() throws Exception {
        login(true);
        // Contacts are stored as a JSON list with type "copy" before the screen starts, so the
        // home page finds an imported group.
        storage.putString("jsonTxlType", "copy");
        storage.putString("jsonTxlCopy", JsonUtils.toJson(Arrays.asList(
                new TagTxlBean("1", "甲", "13800102345", ""),
                new TagTxlBean("2", "乙", "13021001234", ""),
                new TagTxlBean("3", "丙", "18975501234", ""))));
        HomeFragmentBinding binding = startHome();
        // Turning plldSwitch off selects group mode; the pause and resume make the fragment read
        // the stored contacts again and show the count of 3.
        setSwitch(binding.plldSwitch, false);
        controller.pause().resume();
        assertEquals("已导入3人", binding.importedCountText.getText().toString());
        // a custom talk length of 45 s, picked as a user does
        shadowOf(Looper.getMainLooper()).idle();
        binding.callInTimeList.findViewHolderForAdapterPosition(3).itemView.performClick();
        TimePickerView picker = (TimePickerView) ShadowDialog.getLatestDialog();
        // The picker's content child 0 holds the wheels; its child 2 holds the hour, minute and
        // second pickers at children 0, 2 and 4, so 0, 0 and 45 give 45 seconds.
        ViewGroup wheels = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup hms = (ViewGroup) wheels.getChildAt(2);
        ((NumberPicker) hms.getChildAt(0)).setValue(0);
        ((NumberPicker) hms.getChildAt(2)).setValue(0);
        ((NumberPicker) hms.getChildAt(4)).setValue(45);
        // The confirm button is found by its text rather than by its position.
        TestBackend.find(wheels, "确定", TextView.class).performClick();

        binding.callButton.performClick();
        // Waits for all three records, alarms and rows before any order checks.
        waitFor(() -> RecordDao.getAllRecords().size() == 3 && alarms().size() == 3 && callLogRows().size() == 3);

        List<RecordsBean> records = RecordDao.getAllRecords();
        Collections.reverse(records); // newest first
        List<String> phones = new ArrayList<>();
        for (RecordsBean record : records) {
            phones.add(record.getRecords_phone());
        }
        // After the reversal, records are in import order.
        assertEquals(Arrays.asList("13800102345", "13021001234", "18975501234"), phones);
        // Calls are chained by talk length: if the first starts at T, the second starts at T +
        // 45000 and the third at T + 90000, and each record stores "45" as its call time.
        for (int i = 1; i < records.size(); i++) {
            long previous = Long.parseLong(records.get(i - 1).getRecords_time());
            assertEquals("45", records.get(i - 1).getRecords_call_time());
            assertEquals(previous + 45000, Long.parseLong(records.get(i).getRecords_time()));
        }
        // Group-mode rows are incoming, and each one carries the picked 45-second duration.
        for (ShadowContentResolver.InsertStatement row : callLogRows()) {
            assertEquals(CallLog.Calls.INCOMING_TYPE, (int) row.getContentValues().getAsInteger(CallLog.Calls.TYPE));
            assertEquals(45, (int) row.getContentValues().getAsInteger(CallLog.Calls.DURATION));
        }
        // Alarm i must carry the id of record i, so the alarm order follows the record order.
        for (int i = 0; i < records.size(); i++) {
            Intent fired = shadowOf(alarms().get(i).operation).getSavedIntent();
            assertEquals(records.get(i).getRecords_id(), fired.getStringExtra("records_id"));
        }
    }

    @Test
    public void everyContactOfALargeGroupKeepsItsOwnAlarm() throws Exception {
        login(true);
        storage.putString("jsonTxlType", "copy");
        List<TagTxlBean> contacts = new ArrayList<>();
        // Phones run from "138" + 10000000 = 13810000000 up to 13810000399, 400 different 11-digit
        // numbers.
        for (int i = 0; i < 400; i++) {
            contacts.add(new TagTxlBean("" + i, "联系人" + i, "138" + (10000000 + i), ""));
        }
        storage.putString("jsonTxlCopy", JsonUtils.toJson(contacts));
        HomeFragmentBinding binding = startHome();
        setSwitch(binding.plldSwitch, false);
        controller.pause().resume();

        binding.callButton.performClick();
        // Only the record count is polled; the alarms are read once all 400 records exist.
        waitFor(() -> RecordDao.getAllRecords().size() == 400);

        // 400 random request codes out of 9000 nearly always repeat one
        Set<String> alarmed = new HashSet<>();
        // Collects the record id of every alarm into a set; a size of 400 means no alarm replaced
        // another and each record kept one.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            alarmed.add(shadowOf(alarm.operation).getSavedIntent().getStringExtra("records_id"));
        }
        assertEquals(400, alarmed.size());
    }

    @Test
    public void callLogRowWaitsForItsPermission() {
        // Without VIP is enough here, because insertCallLog is called directly and the call
        // button's gate is never reached.
        login(false);
        startHome();
        // Denied after startHome, so the screen starts with the permission and loses it only for
        // the direct call.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_CALL_LOG);

        // Arguments run: number, name, duration 30, call type, the read flag, date now, city,
        // carrier and a final 0.
        fragment.getHomeViewModel().insertCallLog(activity, "13800102345", "张三", 30, CallLog.Calls.INCOMING_TYPE,
                false, System.currentTimeMillis(), "北京", "移动", 0);

        // No row is inserted; instead the activity requests WRITE_CALL_LOG.
        assertTrue(callLogRows().isEmpty());
        assertEquals(Manifest.permission.WRITE_CALL_LOG, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void emptyPhoneGivesItsToast() {
        login(false);
        HomeFragmentBinding binding = startHome();
        // Cleared explicitly, so the check does not depend on any default the screen fills in.
        binding.phoneInput.setText("");

        binding.callButton.performClick();

        // The toast comes first, and no record is saved.
        assertEquals("请输入输入对方电话", ShadowToast.getTextOfLatestToast());
        assertTrue(RecordDao.getAllRecords().isEmpty());
    }

    @Test
    public void nonVipInPayModeIsSentToTheVipPage() {
        login(false);
        HomeFragmentBinding binding = startHome();
        binding.phoneInput.setText("13800102345");

        binding.callButton.performClick();
        // Idles so the activity start that the click posted is recorded.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent opens the vipprice path on the local server at its port, and neither
        // a record nor an alarm was created.
        assertEquals("http://127.0.0.1:" + backend.server.port() + "/vipprice", started.getDataString());
        assertTrue(RecordDao.getAllRecords().isEmpty());
        assertTrue(alarms().isEmpty());
    }
}
