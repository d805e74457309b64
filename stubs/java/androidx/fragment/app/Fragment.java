// Stand-in for AndroidX's Fragment, over the platform's.
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
