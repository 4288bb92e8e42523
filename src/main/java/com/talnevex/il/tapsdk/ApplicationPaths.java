/*
 * Holds an application Context set by initialize, which must run before the other methods, and
 * derives from it the external files directory path and a stream over the bundled AssetBundles.zip
 * asset.
 */
package com.talnevex.il.tapsdk;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ApplicationPaths {
    private static Context context;
    public static void initialize(Context appContext) {
        context = appContext;
    }
    public static String getPersistentDataPath() {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }
    public static InputStream getAssetBundles() throws IOException {
        return context.getAssets().open("AssetBundles.zip");
    }
}
