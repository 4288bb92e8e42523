/*
 * Abstract base for unzip callbacks that stores the progress label and progress bar given at
 * construction; it declares no methods itself, so subclasses supply the UnzipCallback behaviour.
 */
package com.talnevex.il.tapsdk;

import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class CustomUnzipCallback implements UnzipCallback {

        private ProgressBar _progressBar;
        private TextView _progressLabel;

        public CustomUnzipCallback(TextView progressTextView, ProgressBar progressBar) {
            _progressLabel = progressTextView;
            _progressBar = progressBar;
        }

}
