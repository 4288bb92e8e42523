/*
 * Shows a logo image with a fade-in animation and closes itself when that animation ends, with no
 * exit transition. The back button is ignored, so the end of the animation is the only thing in
 * this code that finishes it.
 */
package com.talnevex.il.UnityPreLoad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class LogoActivity extends Activity {

    final String TAG = "Unity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d(TAG, "LogoActivity onCreate");
        setContentView(R.layout.logo);
        final ImageView logo = findViewById(R.id.img_logo);
        // Made visible before the animation starts; the end listener hides it again.
        logo.setVisibility(View.VISIBLE);
        final Animation animLogo = AnimationUtils.loadAnimation(this, R.anim.logo_fade_in);
        animLogo.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation arg0) {
                Log.d(TAG, "LogoActivity Animation Started");
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {
            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                Log.d(TAG, "LogoActivity Animation Ended");
                logo.setVisibility(View.INVISIBLE);
                // Zero for both resources turns off the exit transition, so finishing adds no
                // animation after the fade.
                overridePendingTransition(0, 0);
                finish();
            }
        });
        logo.startAnimation(animLogo);
    }

    @Override
    protected void onStart() {
        super.onStart();

        Log.d(TAG, "LogoActivity onStart");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Log.d(TAG, "LogoActivity onDestroy");
    }

    /**
     * Left empty so the back button cannot cut the logo short.
     */
    @Override
    public void onBackPressed() {
        // Do Nothing
    }

}
