package splash;

import android.util.Log;

import com.talbebex.appbackuprestorepro.SplashExit.SplashActivity;

import g1.p_2;

/** Logs the registration service's answer; nothing reads it. */
public class StoreGcmResponseListener implements p_2.b<String> {
    public StoreGcmResponseListener(SplashActivity activity) {
    }

    @Override
    public void a(String answer) {
        Log.i("StoreGcm", "registered: " + answer);
    }
}
