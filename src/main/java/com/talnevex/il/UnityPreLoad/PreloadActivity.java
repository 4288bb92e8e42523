/*
 * Routes each launch on a flag file in the external files directory. If the privacy-acceptance
 * flag exists, it opens UnityPlayerActivity; otherwise it opens TapPrivacyStatementActivity. It
 * finishes itself in both cases. ApplicationPaths is initialized first, because HasFlag builds the
 * flag path from the stored Context.
 */
package com.talnevex.il.UnityPreLoad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import java.io.File;

public class PreloadActivity extends Activity {

	final String AcceptTapPrivacyFlag = "Android.atpf";
	final String TAG = "Unity";
	
	@Override  
	protected void onCreate(Bundle savedInstanceState) {              	 
		super.onCreate(savedInstanceState);
		Log.d(TAG, "PreloadActivity onCreate");

		ApplicationPaths.initialize(this);

		if(!HasFlag(AcceptTapPrivacyFlag)){
			Log.d(TAG, "Has No Flag of " + AcceptTapPrivacyFlag);
			startActivity(new Intent(PreloadActivity.this, TapPrivacyStatementActivity.class));
			finish();
		}
		else {
			Log.d(TAG, "Has Flag of " + AcceptTapPrivacyFlag);
			Intent intent = new Intent(PreloadActivity.this, UnityPlayerActivity.class);
			// UnityPlayerActivity reads a missing playLogo extra as false, so the logo plays only
			// when this activity was the task's root.
			if(isTaskRoot()){
				intent.putExtra("playLogo", true);
			}
			startActivity(intent);
			Log.d(TAG, "PreloadActivity Before Finish");
			finish();
		}
	}

	@Override
    protected void onStart() {
        super.onStart();
        Log.d(TAG, "PreloadActivity onStart");
    }
	
	@Override
	protected void onRestart() {
	    super.onRestart();

	    Log.d(TAG, "PreloadActivity onRestart");
	}

	@Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "PreloadActivity onResume");
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();

		Log.d(TAG, "PreloadActivity onDestroy");
	}

	/**
	 * Ignored so back cannot leave before the routing finishes.
	 */
	@Override
	public void onBackPressed() {
	    // Do Nothing
	}
	
	/**
	 * Only existence is checked; the file's content is never read.
	 */
	boolean HasFlag(String flagName) {
        String flagPath = ApplicationPaths.getPersistentDataPath() + "/" + flagName;
        File file = new File(flagPath);
        return file.exists();
    }
}
