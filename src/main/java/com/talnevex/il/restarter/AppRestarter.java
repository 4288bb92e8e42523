/*
 * Restarts the running app. It finds the current Unity activity by reflection, schedules the
 * package's launch intent with the alarm service a few milliseconds ahead, then finishes the
 * activity and kills its own process. The activity is cached in a static field after the first
 * successful lookup.
 */
package com.talnevex.il.restarter;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AppRestarter {

  private static Activity _unityActivity;

  public static void restartApplication() {
    Log.d("Unity","Try Restart");
    Intent mStartActivity = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
    int mPendingIntentId = 0;
    PendingIntent mPendingIntent = PendingIntent.getActivity(getActivity(), mPendingIntentId, mStartActivity, 0);
    AlarmManager mgr = (AlarmManager) getActivity().getSystemService(Context.ALARM_SERVICE);
    // An RTC alarm set 10 ms ahead; the system holds the pending intent, so the launch still
    // happens after the kill below.
    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 10, mPendingIntent);
    getActivity().finish();
    android.os.Process.killProcess(android.os.Process.myPid());
  }

  static Activity getActivity() {
    if(_unityActivity == null) {
      try {
        Class classType = Class.forName("com.unity3d.player.UnityPlayer");
        _unityActivity = (Activity)classType.getDeclaredField("currentActivity").get(classType);
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (NoSuchFieldException e) {
        e.printStackTrace();
      }
    }
    return _unityActivity;
  }

}
