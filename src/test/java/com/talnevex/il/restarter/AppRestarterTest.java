/*
 * Checks that restartApplication schedules an RTC alarm about 10 ms ahead, launching
 * PreloadActivity through a launcher intent, and that it finishes the running game screen.
 */
package com.talnevex.il.restarter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.talnevex.il.UnityHost;
import com.talnevex.il.UnityPlayerActivity;
import com.talnevex.il.UnityPreLoad.PreloadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AppRestarterTest {

    @Test
    public void restartSchedulesTheLaunchSoonAndFinishesTheGame() throws Exception {
        // startGame clears AppRestarter's cached activity, so the restart acts on this test's
        // game.
        UnityPlayerActivity game = UnityHost.startGame();
        long before = System.currentTimeMillis();
        AppRestarter.restartApplication();

        AlarmManager alarms = (AlarmManager) game.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // The trigger must lie between the time before the call plus 10 ms and the time after it
        // plus 10 ms; for example, before 1000 and after 1003 allow 1010 to 1013.
        assertTrue(alarm.getTriggerAtMs() >= before + 10 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 10);
        Intent launch = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(PreloadActivity.class.getName(), launch.getComponent().getClassName());
        assertTrue(launch.hasCategory(Intent.CATEGORY_LAUNCHER));
        assertTrue(game.isFinishing());
    }
}
