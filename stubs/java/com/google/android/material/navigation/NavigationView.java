// Stand-in for Material's NavigationView: lists the items of the menu given as android:entries.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public interface c_2 {
        boolean a(MenuItem item);
    }

    c_2 listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        PopupMenu popup = new PopupMenu(context, this);
        // Reads the menu from android:entries, where Material's view takes app:menu.
        popup.inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "entries", 0));
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = (TextView) inflate(context, android.R.layout.simple_list_item_1, null);
            row.setText(item.getTitle());
            // Throws if no listener is set.
            row.setOnClickListener(v -> listener.a(item));
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(c_2 listener) {
        this.listener = listener;
    }
}
