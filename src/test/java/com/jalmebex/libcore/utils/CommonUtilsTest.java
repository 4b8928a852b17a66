/*
 * Checks the CommonUtils tables that turn option indexes into call start times, talk lengths,
 * call-log types and display names. Start times are compared within bounds taken before and after
 * the calls, since they read the clock.
 */
package com.jalmebex.libcore.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.provider.CallLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {

    @Test
    public void callTimeRules() {
        long before = System.currentTimeMillis();
        // Options 0, 1 and 2 give now + 5000, now + 60000 and now + 300000 ms. Each value must lie
        // between before and after plus its offset.
        long in5s = Long.parseLong(CommonUtils.getCallAtTime(0, ""));
        long in1min = Long.parseLong(CommonUtils.getCallAtTime(1, ""));
        long in5min = Long.parseLong(CommonUtils.getCallAtTime(2, ""));
        long after = System.currentTimeMillis();
        assertTrue(in5s >= before + 5000 && in5s <= after + 5000);
        assertTrue(in1min >= before + 60000 && in1min <= after + 60000);
        assertTrue(in5min >= before + 300000 && in5min <= after + 300000);
        // Option 3 returns the given custom time string unchanged.
        assertEquals("1700000000000", CommonUtils.getCallAtTime(3, "1700000000000"));

        // Option 1 gives a talk length of 60 to 600 seconds, and option 3 passes "3725" through as
        // given.
        int seconds = Integer.parseInt(CommonUtils.getCallInTime(1, ""));
        assertTrue(seconds >= 60 && seconds <= 600);
        assertEquals("3725", CommonUtils.getCallInTime(3, "3725"));
    }

    @Test
    public void callTypeRules() {
        // Indexes 0, 1, 2 and 4 map to the incoming, outgoing, missed and rejected call-log types;
        // index 3 is not checked here.
        assertEquals(CallLog.Calls.INCOMING_TYPE, CommonUtils.getCallTypeValue(0));
        assertEquals(CallLog.Calls.OUTGOING_TYPE, CommonUtils.getCallTypeValue(1));
        assertEquals(CallLog.Calls.MISSED_TYPE, CommonUtils.getCallTypeValue(2));
        assertEquals(CallLog.Calls.REJECTED_TYPE, CommonUtils.getCallTypeValue(4));
        // The card name is built from its number, so 2 gives "卡2".
        assertEquals("卡2", CommonUtils.getCardName(2));
        assertEquals("VIVO通话界面", CommonUtils.getBrandTitle("vivo"));
        assertEquals("华为", CommonUtils.getSystemName("pixel"));
    }
}
