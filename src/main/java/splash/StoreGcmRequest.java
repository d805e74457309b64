package splash;

import android.provider.Settings;

import com.talbebex.appbackuprestorepro.SplashExit.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import h1.h_2;

/** The first launch's registration: this device's package name and ANDROID_ID as form fields. */
public class StoreGcmRequest extends h_2 {
    public final SplashActivity activity;

    public StoreGcmRequest(SplashActivity activity, int method, String url,
                           StoreGcmResponseListener listener, StoreGcmErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    public Map<String, String> e() {
        Map<String, String> fields = new HashMap<>();
        fields.put("package", activity.getPackageName());
        fields.put("device_id", Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID));
        return fields;
    }
}
