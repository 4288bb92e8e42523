// Stand-in for the TapTap SDK (not served): the age-check options given to init; this stand-in
// does not read them.
package com.taptap.sdk.compilance.option;

public class TapTapComplianceOptions {
    public TapTapComplianceOptions(boolean first, boolean second) {
    }
}
