// Stand-in for Unity's player (com.unity3d.player.UnityPlayer), which is not served: the engine
// itself is not here. It is a plain view that records what the activities hand it, sets
// currentActivity as the engine does, and logs and keeps the messages sent to Unity.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {
    private static final String TAG = "UnityPlayer";

    /** The activity that made the newest player, as the engine sets it. */
    public static Activity currentActivity;

    /** Every UnitySendMessage call, as "gameObject.method(message)", oldest first. */
    public static final List<String> sentMessages = new ArrayList<>();

    /** What the activity handed this player, one entry per call, oldest first. */
    public final List<String> received = new ArrayList<>();

    public UnityPlayer(Context context) {
        super(context);
        if (context instanceof Activity) {
            currentActivity = (Activity) context;
        }
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + "(" + message + ")";
        Log.d(TAG, "UnitySendMessage " + line);
        sentMessages.add(line);
    }

    public View getView() {
        return this;
    }

    private void receive(String what) {
        Log.d(TAG, what);
        received.add(what);
    }

    public void pause() {
        receive("pause");
    }

    public void resume() {
        receive("resume");
    }

    public void destroy() {
        receive("destroy");
    }

    public void lowMemory() {
        receive("lowMemory");
    }

    public void configurationChanged(Configuration newConfig) {
        receive("configurationChanged");
    }

    public void windowFocusChanged(boolean hasFocus) {
        receive("windowFocusChanged " + hasFocus);
    }

    public boolean injectEvent(InputEvent event) {
        receive("injectEvent " + event.getClass().getSimpleName());
        return true;
    }
}
