package com.talnevex.il.UnityPreLoad;

import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract, so subclasses must still implement every UnzipCallback method. The stored views are
 * private to this class.
 */
public abstract class CustomUnzipCallback implements UnzipCallback {

    private ProgressBar _progressBar;
    private TextView _progressLabel;

    public CustomUnzipCallback(TextView progressLabel, ProgressBar progressBar) {
        _progressLabel = progressLabel;
        _progressBar = progressBar;
    }

}
