// Stand-in for the TapTap SDK (not served): the options that TapTapSdk.init takes.
package com.taptap.sdk.core;

public class TapTapSdkOptions {
    public final String clientId;
    public final String clientToken;
    public boolean enableLog;

    public TapTapSdkOptions(String clientId, String clientToken, int region) {
        this.clientId = clientId;
        this.clientToken = clientToken;
    }

    public void setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
    }
}
