/*
 * Shows a backup-success screen. An image plays the rotate animation. When it ends, the text
 * naming the backup path, taken from the "path" intent extra, plays view_show and becomes visible,
 * followed by the done button. The done button, the back key and the up arrow all just finish the
 * activity.
 */
package com.talbebex.appbackuprestorepro.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbebex.appbackuprestorepro.R;

import n.i_2;

public class AnimationActivity extends i_2 {

    public String backupPath = "";
    public TextView pathText;
    public ImageView rotatingImage, doneButton;
    public Animation showAnimation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);
        n.a actionBar = s();
        if (actionBar != null) {
            actionBar.m(true);
            actionBar.q(getResources().getString(R.string.app_name));
        }

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        backupPath = getIntent().getStringExtra("path");
        doneButton = findViewById(R.id.buttonDone);
        showAnimation = AnimationUtils.loadAnimation(AnimationActivity.this, R.anim.view_show);

        pathText = findViewById(R.id.path);
        pathText.setText("Backup Successful....\nBackup Path: \n" + backupPath);
        rotatingImage = findViewById(R.id.imageView);
        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
        // The listener is attached after startAnimation but still receives the end event, because
        // the animation only runs on later frames.
        final Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
        rotatingImage.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Staggered after the rotation ends: the path text appears at 200 ms and the done
                // button at 700 ms.
                pathText.postDelayed(() -> {
                    pathText.startAnimation(showAnimation);
                    pathText.setVisibility(View.VISIBLE);
                }, 200);
                doneButton.postDelayed(() -> doneButton.setVisibility(View.VISIBLE), 700);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    @Override
    public void onBackPressed() {
        // Calls only finish(), the same exit that the done button and the up arrow reach.
        finish();
    }//onBackPressed Ends

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // Home still falls through to the superclass result after finishing.
        return super.onOptionsItemSelected(item);
    }

}
