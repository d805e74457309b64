package splash;

import android.util.Log;

import com.talbebex.appbackuprestorepro.SplashExit.SplashActivity;

import g1.p_2;

/** Logs a failed registration; the app goes on without it. */
public class StoreGcmErrorListener implements p_2.a {
    public StoreGcmErrorListener(SplashActivity activity) {
    }

    @Override
    public void a(Exception error) {
        Log.w("StoreGcm", "registration failed", error);
    }
}
