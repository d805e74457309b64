package ui;

import android.content.Intent;
import android.view.Gravity;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationView;
import com.talbebex.appbackuprestorepro.activity.MainActivity;
import com.talbebex.appbackuprestorepro.activity.ScanApkActivity;

/** The drawer's item: closes the drawer and opens ScanApkActivity. */
public class NavigationItemListener implements NavigationView.c_2 {
    public final MainActivity activity;

    public NavigationItemListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean a(MenuItem item) {
        activity.drawerLayout.b(Gravity.START);
        activity.startActivity(new Intent(activity, ScanApkActivity.class));
        return true;
    }
}
