// Stand-in for the TapTap SDK (not served): the age-check result callback.
package com.taptap.sdk.compilance;

import java.util.Map;

public interface TapTapComplianceCallback {
    void onComplianceResult(int code, Map<String, ?> extra);
}
