// Stand-in for AndroidX's DrawerLayout: the last child is the drawer, shown over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {
    n.b_2 toggle;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        b(0);
    }

    public void setDrawerListener(n.b_2 toggle) {
        this.toggle = toggle;
    }

    /**
     * Gravity is ignored here and the last child is taken as the drawer, where DrawerLayout looks
     * the drawer up by gravity.
     */
    public boolean n(int gravity) {
        return getChildAt(getChildCount() - 1).getVisibility() == VISIBLE;
    }

    public void b(int gravity) {
        show(false);
    }

    public void o(int gravity) {
        show(true);
    }

    void show(boolean open) {
        getChildAt(getChildCount() - 1).setVisibility(open ? VISIBLE : GONE);
        if (toggle != null) {
            toggle.f();
        }
    }
}
