/*
 * Progress bar that paints a two-band background across its full size before the normal drawing.
 * The top quarter uses one paint and the rest uses the other. The inherited progress drawing then
 * goes on top.
 */
package com.talnevex.il.tapsdk;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class TwoToneProgressBar extends ProgressBar {
    private int upperColor = Color.parseColor("#ffa3e91c");
    private int lowerColor = Color.parseColor("#ff7cb118");
    private Paint upperPaint = new Paint();
    private Paint lowerPaint;

    public TwoToneProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        upperPaint.setColor(upperColor);
        lowerPaint = new Paint();
        lowerPaint.setColor(lowerColor);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int height = getHeight();
        int width = getWidth();
        // For a height of 40 px the split falls at 10 px, giving a 10 px upper band and a 30 px
        // lower band.
        float splitHeight = height * 0.25f;
        canvas.drawRect(0, 0, width, splitHeight, upperPaint);
        canvas.drawRect(0, splitHeight, width, height, lowerPaint);
        super.onDraw(canvas);
    }
}
