package com.talnevex.il.UnityPreLoad;

import java.io.IOException;

/**
 * UnzipWithProgress delivers each method on the main thread.
 */
public interface UnzipCallback {

    public void onProgressUpdate(String filename, double progressPercentage);

    public void onZipSuccess();

    public void onZipFailure(IOException e);

}
