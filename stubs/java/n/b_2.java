// Stand-in for AppCompat's ActionBarDrawerToggle: the home button opens and closes the drawer.
package n;

import android.app.Activity;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

public class b_2 {
    final Activity activity;
    final DrawerLayout drawer;
    final int openText, closeText;
    // a_3.e() is called after a configuration change.
    public final b_2 a_3 = this;

    public b_2(Activity activity, DrawerLayout drawer, int openText, int closeText) {
        this.activity = activity;
        this.drawer = drawer;
        this.openText = openText;
        this.closeText = closeText;
    }

    /**
     * Only the description is updated, unlike ActionBarDrawerToggle's syncState, which also draws
     * the drawer indicator.
     */
    public void e() {
        f();
    }

    // Tells on the home button whether it opens or closes the drawer.
    public void f() {
        if (activity.getActionBar() != null) {
            activity.getActionBar().setHomeActionContentDescription(drawer.n(Gravity.START) ? closeText : openText);
        }
    }

    public void g() {
        if (drawer.n(Gravity.START)) {
            drawer.b(Gravity.START);
        } else {
            drawer.o(Gravity.START);
        }
    }
}
