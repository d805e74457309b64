// Stand-in for AppCompat's AppCompatDelegate: an activity's action bar.
package n;

import android.app.ActionBar;
import android.app.Activity;

import androidx.appcompat.widget.Toolbar;

public class k_2 {
    final Activity activity;

    public k_2(Activity activity) {
        this.activity = activity;
    }

    public void y(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }

    public a i() {
        ActionBar bar = activity.getActionBar();
        // Wraps the bar anew on every call.
        return bar == null ? null : new a(bar);
    }
}
