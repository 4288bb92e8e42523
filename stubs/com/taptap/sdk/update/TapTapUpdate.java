// Stand-in for the TapTap update service (not served). It shows nothing and keeps the callback of
// the update under way; cancel() is the player's cancel, made only by a test's own call.
package com.taptap.sdk.update;

import android.app.Activity;

public class TapTapUpdate {
    private static TapTapUpdateCallback pending;

    public static void updateGame(Activity activity, TapTapUpdateCallback callback) {
        pending = callback;
    }

    /** The player cancels the update under way; false when there is none. */
    public static boolean cancel() {
        TapTapUpdateCallback callback = pending;
        pending = null;
        if (callback == null) {
            return false;
        }
        callback.onCancel();
        return true;
    }
}
