/*
 * Shows the splash layout while two animations run, an alpha animation on the asdd layout and a
 * translate animation on the splash image, and closes itself from a background thread after a
 * fixed wait.
 */
package com.dalmeren.cagdascankal.aselive.activityler;

import android.app.Activity;
import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalmeren.cagdascankal.aselive.R;

public class VideoSplash extends Activity {

    Thread splashTread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_splash);

        StartAnimations();
    }


    private void StartAnimations() {
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        LinearLayout l = (LinearLayout) findViewById(R.id.asdd);
        l.clearAnimation();
        l.startAnimation(anim);

        // The variable is reused, but the image gets its own animation loaded from the translate
        // resource.
        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = (ImageView) findViewById(R.id.splash);
        iv.clearAnimation();
        iv.startAnimation(anim);

        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3500) {
                        // The loop sleeps in 150 ms steps while the total is under 3500, so it
                        // stops after 24 sleeps, at 3600 ms.
                        sleep(150);
                        waited += 150;
                    }

                    finish();

                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // finally closes the activity even when an interrupt ends the wait early.
                    finish();
                }
            }
        };
        splashTread.start();

    }
}
