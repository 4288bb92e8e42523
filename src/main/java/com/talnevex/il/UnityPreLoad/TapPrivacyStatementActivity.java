/*
 * Shows the privacy agreement as HTML in two WebViews and waits for the user. Agreeing writes the
 * flag file and opens UnityPlayerActivity with playLogo set; disagreeing only finishes. If the
 * flag already exists at creation, it goes straight to UnityPlayerActivity. ApplicationPaths is
 * initialized first so that HasFlag and SetFlag can build the flag path.
 */
package com.talnevex.il.UnityPreLoad;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;

public class TapPrivacyStatementActivity extends Activity {

	final String AcceptTapPrivacyFlag = "Android.atpf";
	final String TAG = "Unity";
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Log.d(TAG, "TapPrivacyStatementActivity onCreate");

		ApplicationPaths.initialize(this);

		setContentView(R.layout.tap_privacystatement);
		// Full screen plus a hidden action bar, when the theme has one, leaves the agreement
		// filling the display.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
		ActionBar actionBar = getActionBar();
		if (actionBar != null) {
			actionBar.hide();
		}

		WebView agreementcontent = findViewById(R.id.AgreementContent);
		// A software layer with a background alpha of 1 out of 255 gives a near-transparent white,
		// so what lies behind the WebView shows through.
		agreementcontent.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		agreementcontent.setBackgroundColor(Color.argb( 1, 255, 255, 255 ));
		WebView agreementEnd = findViewById(R.id.AgreementEnd);
		agreementEnd.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		agreementEnd.setBackgroundColor(Color.argb( 1, 255, 255, 255 ));
		// A wide viewport with overview mode scales the ending HTML to the view's width; only
		// agreementEnd gets these settings.
		WebSettings settings = agreementEnd.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		SetHtml(agreementcontent, getResources().getString(R.string.aggrentment_content));
		SetHtml(agreementEnd, getResources().getString(R.string.aggrentment_end));

		if (!HasFlag(AcceptTapPrivacyFlag)) {
			ShowPrivacy();
		}
		else{
			EnterUnityActivity();
		}
	}

	@Override
    protected void onStart() {
        super.onStart();

        Log.d(TAG, "TapPrivacyStatementActivity onStart");
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();

		Log.d(TAG, "TapPrivacyStatementActivity onDestroy");
	}

	@Override
	public void onBackPressed() {
	    // Do Nothing
	}

	/**
	 * Reveals the background image and the dialog layout.
	 */
	void ShowPrivacy() {
		//TapTap Tiping
		ImageView TapTapImageView = findViewById(R.id.imageView_bg);
		TapTapImageView.setVisibility(View.VISIBLE);
		LinearLayout linearlayoutdialog = findViewById(R.id.dialog);
		linearlayoutdialog.setVisibility(View.VISIBLE);
	}

	boolean HasFlag(String flagName) {
        String flagPath = ApplicationPaths.getPersistentDataPath() + "/" + flagName;
        File file = new File(flagPath);
        return file.exists();
    }
	/**
	 * HasFlag checks only that the file is present. Any exception is printed and swallowed, so a
	 * failed write leaves the flag unset and the agreement shows again on the next launch.
	 */
	void SetFlag(String flagname){
		String filename = ApplicationPaths.getPersistentDataPath() + "/" + flagname;
		try {
			File file = new File(filename);
            if (!file.exists()){
				file.createNewFile();
			}
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			String str = "";
			byte[] bytes = str.getBytes();
			fileOutputStream.write(bytes);
			fileOutputStream.close();
		}
		catch (Exception ex) {
			ex.printStackTrace();
		}
	}


    /**
     * Finishing without writing the flag means the next launch asks again.
     */
    public void onButtonDisagree(View v) {
		finish();
	}


	public void onButtonAgree(View v) {
		Log.d(TAG, "TapPrivacyStatementActivity onButtonAgree");
		// The flag is written before leaving, so later launches through PreloadActivity skip this
		// screen.
		SetFlag(AcceptTapPrivacyFlag);
		EnterUnityActivity();
	}

	private void EnterUnityActivity(){
		Log.d(TAG, "EnterUnityActivity!!!");
		Intent intent = new Intent(TapPrivacyStatementActivity.this, UnityPlayerActivity.class);
		// Always requests the logo, whereas PreloadActivity sets it only when it is the task root.
		intent.putExtra("playLogo", true);
		startActivity(intent);
		Log.d(TAG, "TapPrivacyStatementActivity Before Finish" );
		finish();
	}

	void SetHtml(WebView webview, String content) {
		// A null base URL and a null history URL; the content is loaded as UTF-8 HTML.
		webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
	}

}
