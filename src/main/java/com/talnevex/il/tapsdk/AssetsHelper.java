package com.talnevex.il.tapsdk;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Keeps the app's AssetManager for reading the files under assets/.
 */
public class AssetsHelper {
    private static AssetManager assetManager;

    public static void initialize(Context context) {
        assetManager = context.getAssets();
    }
}
