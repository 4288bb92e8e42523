// Stand-in for the TapTap SDK (not served): the context that the SDK keeps.
package com.taptap.sdk.kit.internal;

import android.content.Context;

public class TapTapKit {
    public static Context context;
}
