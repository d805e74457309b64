// Stand-in for AndroidX's FragmentPagerAdapter: page a(i), count c(), title d(i).
package t0;

import androidx.fragment.app.Fragment;

public abstract class q_2 {
    public final j_2 b;

    public q_2(j_2 manager) {
        b = manager;
    }

    public abstract Fragment a(int position);

    public abstract int c();

    public CharSequence d(int position) {
        return null;
    }
}
