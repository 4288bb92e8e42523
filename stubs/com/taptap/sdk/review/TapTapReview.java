// Stand-in for the TapTap review page (not served): it counts the times it was asked to open.
package com.taptap.sdk.review;

public class TapTapReview {
    public static int openCount;

    public static void openReview() {
        openCount++;
    }
}
