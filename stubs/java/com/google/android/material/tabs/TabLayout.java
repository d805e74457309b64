// Stand-in for Material's TabLayout: one tab per page title of a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    // b hears a tab selected (a unselected, c reselected: not sent here).
    public interface d_2 {
        void b(g_2 tab);

        void a(g_2 tab);

        void c(g_2 tab);
    }

    public static class g_2 {
        public final int d;

        g_2(int position) {
            d = position;
        }
    }

    d_2 listener;
    ViewPager pager;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTabSelectedListener(d_2 listener) {
        this.listener = listener;
    }

    /**
     * Tabs are built once and follow only their own clicks, unlike Material's TabLayout, which
     * also follows the pager's page changes and adapter updates.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        pager = viewPager;
        removeAllViews();
        for (int i = 0; i < pager.getAdapter().c(); i++) {
            final g_2 tab = new g_2(i);
            TextView view = (TextView) inflate(getContext(), android.R.layout.simple_list_item_1, null);
            view.setText(pager.getAdapter().d(i));
            view.setOnClickListener(v -> select(tab));
            addView(view, new LayoutParams(0, -2, 1));
        }
        shade();
    }

    void select(g_2 tab) {
        pager.setCurrentItem(tab.d);
        if (listener != null) {
            listener.b(tab);
        }
        shade();
    }

    // Shades the current page's tab.
    void shade() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(i == pager.getCurrentItem() ? 0x40000000 : 0);
        }
    }
}
