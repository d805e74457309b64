// Stand-in for AppCompat's ActionBar, over the platform's.
package n;

import android.app.ActionBar;

public class a {
    final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    public void m(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void q(CharSequence title) {
        bar.setTitle(title);
    }
}
