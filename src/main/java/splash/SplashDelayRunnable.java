package splash;

import android.content.Context;
import android.content.Intent;

import com.talbebex.appbackuprestorepro.SplashExit.SplashActivity;
import com.talbebex.appbackuprestorepro.activity.AppIntroActivity;
import com.talbebex.appbackuprestorepro.activity.MainActivity;

/** Ends the splash: the intro until it has been finished once ("isLaunched"), then the main screen. */
public class SplashDelayRunnable implements Runnable {
    public SplashActivity activity;

    public SplashDelayRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        boolean launched = activity.getSharedPreferences("MyLaunchPref", Context.MODE_PRIVATE).getBoolean("isLaunched", false);
        activity.startActivity(new Intent(activity, launched ? MainActivity.class : AppIntroActivity.class));
        activity.finish();
    }
}
