// Stand-in for the TapTap SDK's age-check service (not served). Nobody completes a check here:
// startup answers the registered callback with resultCode, which only a test's own call sets.
package com.taptap.sdk.compilance;

import android.app.Activity;

import java.util.Collections;

public class TapTapCompliance {
    /** Any code but 500, the only one that means the check passed. */
    public static final int CODE_NOT_PASSED = 9002;

    /** The code that the next startup answers with. */
    public static int resultCode = CODE_NOT_PASSED;
    /** The user id of the last startup, null before any. */
    public static String startedFor;

    private static TapTapComplianceCallback callback;

    public static void registerComplianceCallback(TapTapComplianceCallback complianceCallback) {
        callback = complianceCallback;
    }

    public static void startup(Activity activity, String userId) {
        startedFor = userId;
        if (callback != null) {
            callback.onComplianceResult(resultCode, Collections.<String, Object>emptyMap());
        }
    }

    public static String getCurrentAccessToken() {
        return null;
    }
}
