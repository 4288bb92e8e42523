package com.talnevex.il.UnityPreLoad;

/**
 * UnzipWithProgress delivers both methods on the main thread.
 */
public interface UnzipCallback {

    public void onProgressUpdate(String filename, double progressPercentage);

    public void onZipSuccess();

}
