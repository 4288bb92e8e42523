/*
 * Shows a logo that fades in, then opens TapPrivacyStatementActivity with no switch animation and
 * closes itself. The back key is ignored while the logo plays.
 */
package com.talnevex.il.tapsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

public class LogoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logo);

        ImageView logo = findViewById(R.id.img_logo);
        logo.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.logo_fade_in);

        anim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                logo.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(LogoActivity.this, TapPrivacyStatementActivity.class);
                startActivity(intent);
                // Zero for both animation resources turns off the default activity switch
                // animation, so the next screen simply replaces the logo.
                overridePendingTransition(0, 0);
                finish();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });

        logo.startAnimation(anim);
    }

    /**
     * Left empty so the back key does nothing here; the default would finish this activity before
     * the next screen is started.
     */
    @Override
    public void onBackPressed() {
    }
}
