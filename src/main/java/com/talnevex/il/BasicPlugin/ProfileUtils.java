package com.talnevex.il.BasicPlugin;

import android.content.Context;
import android.os.Debug;

/**
 * Memory figures of the running app.
 */
public class ProfileUtils {
    /**
     * The app's memory in use now, in bytes: the Java heap in use plus the native heap allocated.
     */
    public static long getCurrentAppMemoryUsage(Context context) {
        Runtime runtime = Runtime.getRuntime();
        return runtime.totalMemory() - runtime.freeMemory() + Debug.getNativeHeapAllocatedSize();
    }
}
