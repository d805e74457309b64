// Stand-in for AppIntro's intro activity: slides one at a time, with Next and Done buttons.
package b;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import t0.q_2;

/**
 * The layout is built in code as just a pager and two buttons, without the skip button or page
 * indicator that AppIntro shows.
 */
public abstract class a extends n.i_2 {
    public static class c {
        // Wizard mode: Done on the last slide only, else on every slide.
        public boolean g0;
    }

    public final c H = new c();
    // The slides; s.b is the page transformer.
    public ViewPager s;
    final List<Fragment> slides = new ArrayList<>();
    Button next, done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(s = new ViewPager(this, null), new LinearLayout.LayoutParams(-1, 0, 1));
        s.setId(View.generateViewId());
        root.addView(next = new Button(this));
        root.addView(done = new Button(this));
        next.setText("Next");
        done.setText("Done");
        next.setOnClickListener(v -> show(s.getCurrentItem() + 1));
        done.setOnClickListener(v -> A());
        setContentView(root);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        s.setAdapter(new q_2(n()) {
            @Override
            public Fragment a(int position) {
                return slides.get(position);
            }

            @Override
            public int c() {
                return slides.size();
            }
        });
        show(0);
    }

    void show(int slide) {
        s.setCurrentItem(slide);
        boolean last = slide == slides.size() - 1;
        next.setVisibility(last ? View.GONE : View.VISIBLE);
        done.setVisibility(last || !H.g0 ? View.VISIBLE : View.GONE);
    }

    public void w(Fragment slide) {
        slides.add(slide);
    }

    // Done was pressed.
    public abstract void A();
}
