package com.talnevex.il;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

/**
 * Hosts the Unity player inside a layout that also holds the wide_bg background image, and
 * forwards lifecycle, memory and input callbacks to the player.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        // Feature 1 is FEATURE_NO_TITLE, which must be requested before any content is set or the
        // framework throws.
        requestWindowFeature(1);
        super.onCreate(savedInstanceState);
        // The "unity" extra is written back after passing through updateUnityCommandLineArguments,
        // so an override in a subclass changes what the player reads from the intent.
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        getIntent().putExtra("unity", cmdLine);
        this.mUnityPlayer = new UnityPlayer(this);
        setContentView(this.mUnityPlayer);
        this.mUnityPlayer.requestFocus();
        // Swap in the layout with the background image and host the Unity view inside it
        setContentView(com.talnevex.il.UnityPreLoad.R.layout.activity_basebg);
        FrameLayout ActivityRoot = (FrameLayout) findViewById(com.talnevex.il.UnityPreLoad.R.id.FrameLayoutUnity);
        ActivityRoot.addView(this.mUnityPlayer.getView());
    }

    /**
     * Posted to the UI thread because it may be called from Unity's thread, and views may only be
     * touched on the UI thread.
     */
    public void CloseBG() {
        Log.d("Unity", "CloseBG FromUnity");
        runOnUiThread(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                Log.d("Unity", "CloseBG runOnUiThread");
                ImageView GP_BG = (ImageView) UnityPlayerActivity.this.findViewById(com.talnevex.il.UnityPreLoad.R.id.wide_bg);
                if (GP_BG != null) {
                    // 4 is INVISIBLE, so the image stops drawing but keeps its layout space.
                    GP_BG.setVisibility(4);
                    Log.d("Unity", "CloseBG wide_bg.setVisibility sucess");
                    return;
                }
                Log.d("Unity", "CloseBG CanNot Find wide_bg");
            }
        });
    }

    @Override // android.app.Activity
    protected void onNewIntent(Intent intent) {
        // Keeps getIntent current so later reads see the newest launch intent, not the one from
        // onCreate.
        setIntent(intent);
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        this.mUnityPlayer.destroy();
        super.onDestroy();
    }

    @Override // android.app.Activity
    protected void onPause() {
        super.onPause();
        this.mUnityPlayer.pause();
    }

    @Override // android.app.Activity
    protected void onResume() {
        super.onResume();
        this.mUnityPlayer.resume();
    }

    @Override // android.app.Activity
    protected void onStart() {
        super.onStart();
    }

    @Override // android.app.Activity
    protected void onStop() {
        super.onStop();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onLowMemory() {
        super.onLowMemory();
        this.mUnityPlayer.lowMemory();
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks2
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // 15 is TRIM_MEMORY_RUNNING_CRITICAL, and lower trim levels are not passed to the player.
        if (level == 15) {
            this.mUnityPlayer.lowMemory();
        }
    }

    @Override // android.app.Activity, android.content.ComponentCallbacks
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        this.mUnityPlayer.configurationChanged(newConfig);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.mUnityPlayer.windowFocusChanged(hasFocus);
    }

    @Override // android.app.Activity
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Action 2 is ACTION_MULTIPLE, which goes straight to the player; other key events reach
        // onKeyDown or onKeyUp, which forward them as well.
        if (event.getAction() == 2) {
            return this.mUnityPlayer.injectEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override // android.app.Activity, android.view.KeyEvent.Callback
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override // android.app.Activity
    public boolean onTouchEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    @Override // android.app.Activity, android.view.Window.Callback
    public boolean onGenericMotionEvent(MotionEvent event) {
        return this.mUnityPlayer.injectEvent(event);
    }

    /**
     * Hook for subclasses; the base returns its argument unchanged, including null.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }
}
