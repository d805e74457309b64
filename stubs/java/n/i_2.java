// Stand-in for AppCompat's AppCompatActivity, over the platform's Activity.
package n;

import android.app.Activity;

public class i_2 extends Activity {
    k_2 delegate;

    public a s() {
        return r().i();
    }

    public k_2 r() {
        if (delegate == null) {
            delegate = new k_2(this);
        }
        return delegate;
    }

    public t0.j_2 n() {
        // A new wrapper on every call.
        return new t0.j_2(getFragmentManager());
    }

    public void q() {
        invalidateOptionsMenu();
    }
}
