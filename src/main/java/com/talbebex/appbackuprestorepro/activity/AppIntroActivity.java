/*
 * Runs a three-slide intro with a fading page transform. When A() runs, it stores isLaunched=true
 * in the "MyLaunchPref" preferences, opens MainActivity and finishes, so back does not return to
 * the intro.
 */
package com.talbebex.appbackuprestorepro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import fragment.FirstIntroSlide;
import fragment.SecondIntroSlide;
import fragment.ThirdIntroSlide;

public class AppIntroActivity extends b.a {

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H.g0 = true;
        preferences = getSharedPreferences("MyLaunchPref", MODE_PRIVATE);
        editor = preferences.edit();
        // Fade slides in and out
        s.b = new d.a() {
            @Override
            public void a(View view, float position) {
                // Alpha is 1 - |position|: 0 gives 1, 0.5 or -0.5 gives 0.5, and 1 or -1 gives 0.
                view.setAlpha(1 - Math.abs(position));
            }
        };

        w(new FirstIntroSlide());
        w(new SecondIntroSlide());
        w(new ThirdIntroSlide());

    }

    @Override
    public void A() {
        editor.putBoolean("isLaunched", true);
        // apply() saves in the background, so the next screen starts without waiting for the
        // write.
        editor.apply();
        startActivity(new Intent(AppIntroActivity.this, MainActivity.class));
        finish();
    }


}
