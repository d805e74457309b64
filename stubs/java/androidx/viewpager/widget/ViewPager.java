// Stand-in for AndroidX's ViewPager: shows the adapter's current page and hides the others.
package androidx.viewpager.widget;

import android.animation.ValueAnimator;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import t0.q_2;

public class ViewPager extends FrameLayout {
    // The page transformer, applied to the page coming in.
    public d.a b;
    q_2 adapter;
    int current;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Every page stays alive.
    public void setOffscreenPageLimit(int limit) {
    }

    public q_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return current;
    }

    public void setAdapter(q_2 pages) {
        adapter = pages;
        show(0);
    }

    public void setCurrentItem(int item) {
        if (item != current) {
            show(item);
        }
    }

    void show(int item) {
        float from = item - current;
        current = item;
        FragmentTransaction transaction = adapter.b.a.beginTransaction();
        for (int i = 0; i < adapter.c(); i++) {
            Fragment page = adapter.a(i);
            if (!page.isAdded()) {
                transaction.add(getId(), page);
            }
            if (i == item) {
                transaction.show(page);
            } else {
                transaction.hide(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
        View page = adapter.a(item).getView();
        if (b != null && page != null) {
            // Only the incoming page is moved, from its offset to 0, unlike ViewPager, which calls
            // the transformer on every attached page as it scrolls.
            ValueAnimator move = ValueAnimator.ofFloat(from, 0);
            move.addUpdateListener(animator -> b.a(page, (float) animator.getAnimatedValue()));
            move.start();
        }
    }
}
