/*
 * Hosts the Unity player inside a layout that also holds a logo overlay and a wide background
 * image. It forwards lifecycle, memory, configuration, focus and input events to the player. The
 * player is created in onCreate and each forwarding method uses it. The logo plays only when the
 * launching intent's playLogo extra is true, and CloseBG hides the background from any thread by
 * posting to the UI thread.
 */
package com.talnevex.il.UnityPreLoad;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity
{
	protected UnityPlayer mUnityPlayer;
	final String TAG = "Unity";

	// Setup activity layout
	@Override protected void onCreate (Bundle savedInstanceState)
	{
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		Log.d(TAG, "UnityPlayer onCreate");

		// The unity extra passes through updateUnityCommandLineArguments, and the result is
		// written back to the intent before the player is constructed.
		String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
		getIntent().putExtra("unity", cmdLine);
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		mUnityPlayer.requestFocus();

		Log.d(TAG, "UnityPlayer setContentView for activity_basebg");
		// This layout replaces the content view, and the player's view is then added into
		// FrameLayoutUnity, next to the logo and background views that the layout defines.
		setContentView(R.layout.activity_basebg);
		FrameLayout mLayout = findViewById(R.id.FrameLayoutUnity);
		mLayout.addView(mUnityPlayer.getView());

		// A missing extra reads as false.
		boolean shouldPlayLogoAnimation = getIntent().getBooleanExtra("playLogo", false);
		Log.d(TAG, "UnityPlayer should play logo ? " + shouldPlayLogoAnimation);
		if(shouldPlayLogoAnimation){
			playLogo();
		}
	}
	
	public void playLogo(){
		Log.d(TAG, "Set Logo Animation");
		final FrameLayout logoLayout = findViewById(R.id.logo_layout);
		logoLayout.setVisibility(View.VISIBLE);

		final Animation animLogo = AnimationUtils.loadAnimation(this, R.anim.logo_fade_in);
		animLogo.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation arg0) {
				Log.d(TAG, "Logo Animation Started");
			}

			@Override
			public void onAnimationRepeat(Animation arg0) {
			}

			@Override
			public void onAnimationEnd(Animation arg0) {
				Log.d(TAG, "Logo Animation Ended");
				// Only hides the overlay after the fade; the view stays in the layout.
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						overridePendingTransition(0, 0);
						logoLayout.setVisibility(View.INVISIBLE);
					}
				});
			}
		});
		ImageView logo = findViewById(R.id.img_logo);
		logo.startAnimation(animLogo);
	}

	/**
	 * Callable from any thread, because the view work is posted to the UI thread. If wide_bg is
	 * missing, that is logged instead of throwing.
	 */
	public void CloseBG(){
		Log.d(TAG, "CloseBG FromUnity");
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d(TAG, "CloseBG runOnUiThread");
				ImageView imageview = findViewById(R.id.wide_bg);
				if(imageview != null) {
					imageview.setVisibility(View.INVISIBLE);
					Log.d(TAG, "CloseBG wide_bg.setVisibility sucess");
				} else {
					Log.d(TAG, "CloseBG CanNot Find wide_bg");
				}
			}
		});
	}

	// This fires when a new intent is delivered to this activity
	@Override protected void onNewIntent(Intent intent)
	{
		// Only replaces the stored intent. The playLogo and unity extras are read only in
		// onCreate, so a new intent has no effect until the activity is created again.
		setIntent(intent);

	}

	// Notification our Unity Activity that the low memory condition is present.
	@Override public void onLowMemory()
	{
		super.onLowMemory();
		mUnityPlayer.lowMemory();
	}
	// Pass any configuration change to the unity
	@Override public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		mUnityPlayer.configurationChanged(newConfig);
	}

	@Override public void onTrimMemory(int level) {
		super.onTrimMemory(level);
		// Only the critical running level counts as low memory; other trim levels are ignored.
		if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
			mUnityPlayer.lowMemory();
		}
	}

	@Override protected void onDestroy ()
	{
		// The player is destroyed before the superclass call.
		mUnityPlayer.destroy();
		super.onDestroy();
	}

	// onPause/onResume of the activity are forwarded to the Unity player
	@Override protected void onPause()
	{
		super.onPause();
		mUnityPlayer.pause();
	}
	@Override protected void onResume()
	{
		super.onResume();
		mUnityPlayer.resume();
	}

	@Override protected void onStart() {
		super.onStart();

		Log.d(TAG, "UnityPlayer onStart");

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	// Notify UnityPlayer that focus of the window has changed.
	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		mUnityPlayer.windowFocusChanged(hasFocus);
	}

	// Pass key events
	@Override
	public boolean dispatchKeyEvent(KeyEvent event)
	{
		// Multiple-key events go straight to the Unity player
		if (event.getAction() == KeyEvent.ACTION_MULTIPLE)
			return mUnityPlayer.injectEvent(event);
		// Other actions follow normal dispatch, which reaches onKeyDown and onKeyUp below.
		return super.dispatchKeyEvent(event);
	}

	@Override public boolean onKeyUp(int keyCode, KeyEvent event)
	{
		// Key events bypass the superclass handlers, so the back key goes to the player instead of
		// finishing the activity.
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	@Override public boolean onTouchEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	/*API12*/ @Override public boolean onGenericMotionEvent(MotionEvent event)
	{
		return mUnityPlayer.injectEvent(event);
	}
	
	/**
	 * Returns its input unchanged here; a subclass that returns another string changes what is
	 * stored in the unity extra.
	 */
	protected String updateUnityCommandLineArguments(String cmdLine) {
		return cmdLine;
	}

}
