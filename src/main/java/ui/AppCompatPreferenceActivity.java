package ui;

import android.preference.PreferenceActivity;

import n.k_2;

/** A PreferenceActivity with the delegate that gives its action bar. */
public class AppCompatPreferenceActivity extends PreferenceActivity {
    public k_2 delegate;

    public k_2 getDelegate() {
        if (delegate == null) {
            delegate = new k_2(this);
        }
        return delegate;
    }
}
