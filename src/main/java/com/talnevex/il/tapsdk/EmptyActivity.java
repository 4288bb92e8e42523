package com.talnevex.il.tapsdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebView;

/**
 * Creates a WebView once to read the default user agent, then closes itself.
 */
public class EmptyActivity extends Activity {

    static final String Tag = "EmptyActivity";
    private static String userAgent;
    private WebView webView;
    private static Activity instance = null;


    /******************** Singleton So Other Class Can Get The Obj ********************/

    public static Activity getInstance() {
        return instance;
    }


    public WebView getWebView() {
        return webView;
    }

    public String getUserAgent() {
        return userAgent;
    }

    /******************** Singleton Finish ********************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the most recent instance; it stays set even after finish() below.
        instance = this;
        webView = new WebView(this);
        // Static, so the value outlives this activity and its WebView.
        userAgent = getWebView().getSettings().getUserAgentString();
        Log.d(Tag, "getUserAgent _uaValue= " + userAgent);
        // Closes at once; this activity only exists to read the user agent.
        finish();
    }
}
