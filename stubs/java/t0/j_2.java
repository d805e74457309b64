// Stand-in for AndroidX's FragmentManager, over the platform's.
package t0;

import android.app.FragmentManager;

public class j_2 {
    public final FragmentManager a;

    public j_2(FragmentManager manager) {
        a = manager;
    }
}
