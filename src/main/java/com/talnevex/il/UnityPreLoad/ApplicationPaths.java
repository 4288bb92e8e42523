/*
 * Holds a Context set by initialize, which both other methods need, to reach the app's external
 * files directory and the bundled AssetBundles.zip asset.
 */
package com.talnevex.il.UnityPreLoad;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ApplicationPaths {

    private static Context context;

    public static void initialize(Context ctx) {
        context = ctx;
    }

    public static String getPersistentDataPath(){
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    public static InputStream getAssetBundles() throws IOException {
        return context.getAssets().open("AssetBundles.zip");
    }

}
