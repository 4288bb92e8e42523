/*
 * Hosts the Unity player inside an Android activity and relays lifecycle, memory, configuration,
 * focus and input events to it. onCreate first lets subclasses rewrite the "unity" intent extra
 * and then builds the player. It places the player's view inside the activity_basebg layout, and
 * CloseBG later hides the wide_bg image on the UI thread. Every later callback uses mUnityPlayer,
 * so they rely on onCreate having set it.
 */
package com.talnevex.il;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {
    /**
     * Created in onCreate and destroyed in onDestroy; protected so subclasses can reach the
     * player.
     */
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // The rewritten value is stored back into the intent before the UnityPlayer is created, so
        // the intent already holds the updated arguments from that point on.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        this.mUnityPlayer.requestFocus();
        // Swap in the layout with the background image and host the Unity view inside it
        setContentView(com.talnevex.il.UnityPreLoad.R.layout.activity_basebg);
        FrameLayout frameLayoutUnity = findViewById(com.talnevex.il.UnityPreLoad.R.id.FrameLayoutUnity);
        // The player's view becomes a child of FrameLayoutUnity, and CloseBG later looks up
        // wide_bg in this same content view.
        frameLayoutUnity.addView(this.mUnityPlayer.getView());
    }

    /**
     * Callable from any thread, because the view change is posted with runOnUiThread. If wide_bg
     * is not found, only a log line results.
     */
    public void CloseBG() {
        Log.d("Unity", "CloseBG FromUnity");
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("Unity", "CloseBG runOnUiThread");
                ImageView wideBg = UnityPlayerActivity.this.findViewById(com.talnevex.il.UnityPreLoad.R.id.wide_bg);
                if (wideBg != null) {
                    // Hidden, but it keeps its layout space.
                    wideBg.setVisibility(View.INVISIBLE);
                    Log.d("Unity", "CloseBG wide_bg.setVisibility sucess");
                    return;
                }
                Log.d("Unity", "CloseBG CanNot Find wide_bg");
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only stores the new intent so later getIntent() calls return it; the player is not told
        // here.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed before the superclass teardown runs.
        this.mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The player pauses after the framework's onPause, and onResume likewise resumes it after
        // super.onResume.
        this.mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // onLowMemory and a critical trim both lead to the same lowMemory call.
        this.mUnityPlayer.lowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_RUNNING_CRITICAL is passed to the player; other trim levels are not.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            this.mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // ACTION_MULTIPLE goes straight to the player; other key events reach onKeyDown or
        // onKeyUp, which forward them as well.
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Returns the player's result and never calls super, so default Activity key handling is
        // skipped for key-up and key-down.
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touch and generic motion events go straight to the player, which decides the return
        // value.
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    /**
     * Hook for subclasses: it receives the "unity" extra, which is null when absent, and returns
     * it unchanged here; onCreate puts the result back into the intent.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
