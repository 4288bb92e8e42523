package com.talnevex.il;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Test helper: starts the game screen, as the game does before its scripts call a bridge, and reads
 * the messages that reached Unity.
 */
public final class UnityHost {
    private static final String PREFIX = "HotFixManager.InvokedFromAndroid(";

    private UnityHost() {
    }

    /**
     * Starts the game screen with a fresh player (so UnityPlayer.currentActivity is the new
     * activity), forgets the activity that each bridge cached in an earlier test, and clears the
     * messages.
     */
    public static UnityPlayerActivity startGame() throws ReflectiveOperationException {
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        clearStatic("com.talnevex.il.tapsdk.AndroidUnityBridge", "_unityActivity");
        clearStatic("com.talnevex.il.wxapi.AndroidUnityBridge", "_unityActivity");
        clearStatic("com.talnevex.il.restarter.AppRestarter", "_unityActivity");
        clearStatic("com.talnevex.il.BasicPlugin.AndroidUnityBridge", "_instance");
        UnityPlayer.sentMessages.clear();
        return game;
    }

    public static void clearStatic(String className, String field) throws ReflectiveOperationException {
        Field f = Class.forName(className).getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * Drives the lifecycle, memory, configuration, focus, key and touch events through the game
     * activity and checks that each reached the player, the mild trim level aside.
     */
    public static void assertEventsReachPlayer(ActivityController<? extends Activity> controller, UnityPlayer player) {
        Activity activity = controller.get();
        player.received.clear();
        controller.pause().resume();
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        activity.onConfigurationChanged(new Configuration(activity.getResources().getConfiguration()));
        activity.onWindowFocusChanged(false);
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_MULTIPLE, KeyEvent.KEYCODE_A, 2)));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        controller.pause().stop().destroy();
        assertEquals(Arrays.asList("pause", "resume", "lowMemory", "lowMemory", "configurationChanged",
                "windowFocusChanged false", "injectEvent KeyEvent", "injectEvent KeyEvent", "injectEvent KeyEvent",
                "injectEvent MotionEvent", "injectEvent MotionEvent", "pause", "destroy"), player.received);
    }

    /**
     * Runs the main looper while another thread works, until done says so or ten seconds pass,
     * and gives done's last answer.
     */
    public static boolean idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    /** The JSON of the only message sent to HotFixManager.InvokedFromAndroid since startGame. */
    public static JSONObject onlyMessage() throws JSONException {
        assertEquals(UnityPlayer.sentMessages.toString(), 1, UnityPlayer.sentMessages.size());
        String line = UnityPlayer.sentMessages.get(0);
        assertTrue(line, line.startsWith(PREFIX));
        return new JSONObject(line.substring(PREFIX.length(), line.length() - 1));
    }

    /** The data of the only message, checked to come from sdkName's methodName. */
    public static JSONObject onlyData(String sdkName, String methodName) throws JSONException {
        JSONObject message = onlyMessage();
        assertEquals(sdkName, message.getString("SDKName"));
        assertEquals(methodName, message.getString("MethodName"));
        return new JSONObject(message.getString("data"));
    }
}
