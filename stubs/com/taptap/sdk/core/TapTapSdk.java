// Stand-in for the TapTap SDK (not served): init keeps the options it is given.
package com.taptap.sdk.core;

import android.content.Context;

import com.taptap.sdk.compilance.option.TapTapComplianceOptions;

public class TapTapSdk {
    /** The options of the last init, null before any. */
    public static TapTapSdkOptions options;

    public static void init(Context context, TapTapSdkOptions sdkOptions, TapTapComplianceOptions compliance) {
        options = sdkOptions;
    }
}
