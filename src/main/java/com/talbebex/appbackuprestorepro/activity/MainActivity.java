/*
 * Hosts the main tabbed screen: a toolbar with search, a navigation drawer, and a ViewPager whose
 * adapter holds the backup, optional system-backup and restore fragments. The PREF_SYSTEM_APP
 * setting decides the layout. When it is on, the tabs are backup, system and restore at indexes 0,
 * 1 and 2; when it is off, backup and restore sit at 0 and 1. The search hint and back handling
 * both key off these indexes. onResume shows a permission dialog while any required permission is
 * missing, and a granted result for request code 200 rebuilds the pager. Settings open only once
 * both static loading flags are false.
 */
package com.talbebex.appbackuprestorepro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talbebex.appbackuprestorepro.R;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fragment.BackupFragment;
import fragment.RestoreFragment;
import fragment.SystemBackupFragment;

import n.h_2;
import n.i_2;

import permission.PermissionUtils;

import t0.q_2;

import ui.NavigationItemListener;
import ui.PermissionExitListener;
import ui.PermissionOkListener;

public class MainActivity extends i_2 {
    public ViewPager viewPager;
    public BackupFragment backupFragment;
    public RestoreFragment restoreFragment;
    public SystemBackupFragment systemBackupFragment;
    public DrawerLayout drawerLayout;
    public n.b_2 drawerToggle;
    public SharedPreferences preferences;
    public SearchView searchView;
    public long lastBackPressTime;
    public TabLayout tabLayout;
    /**
     * Set in onCreate and used as the toast context in handleExit.
     */
    public static MainActivity instance;
    /**
     * Both start true. In this file only setupViewPager clears tabsLoading, and only when the
     * system tab is left out.
     */
    public static boolean appLoading = true, tabsLoading = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Any exception in setup is only printed, so the steps after the failing one are skipped
        // and their fields stay null.
        try {

            instance = this;
            Toolbar toolbar = findViewById(R.id.toolbar);
            r().y(toolbar);
            n.a actionBar = s();
            if (actionBar != null) {
                actionBar.m(true);
            }

            Window window = getWindow();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
            }

            // Initialization
            getSharedPreferences("StoragePref", MODE_PRIVATE).edit();
            // With readAgain false, the defaults from R.xml.pref are written only if that has not
            // been done before, so values the user set are kept.
            PreferenceManager.setDefaultValues(this, R.xml.pref, false);
            preferences = PreferenceManager.getDefaultSharedPreferences(this);

            // Navigation Drawer
            drawerLayout = findViewById(R.id.drawerLayout);
            drawerToggle = new n.b_2(this, drawerLayout, R.string.hello_world, R.string.hello_world);
            drawerLayout.setDrawerListener(drawerToggle);
            NavigationView navigationView = findViewById(R.id.navigation_view);
            navigationView.setNavigationItemSelectedListener(new NavigationItemListener(this));

            tabLayout = findViewById(R.id.tabLayout);
            viewPager = findViewById(R.id.viewpager);
            // A limit of 3 covers every page of a pager with at most three tabs, so all fragments
            // stay alive while switching.
            viewPager.setOffscreenPageLimit(3);
            setupViewPager();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //onCreate Ends

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        try {
            drawerToggle.f();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            drawerToggle.a_3.e();
            drawerToggle.f();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        if (drawerLayout.n(Gravity.START)) {
            drawerLayout.b(Gravity.START);
        } else {
            try {
                // A non-empty selection on the backup or system page is cleared instead of
                // leaving. If that fragment is busy, the press counts toward exit instead. Any
                // exception also falls back to exit.
                if (viewPager.getCurrentItem() == 0 && backupFragment.selection.getSelectedCount() >= 1) {
                    if (!backupFragment.busy) {
                        backupFragment.selection.clearSelection();
                        backupFragment.setSelectionMode(false);
                    } else {
                        handleExit();
                    }
                } else if (viewPager.getCurrentItem() == 1 && systemBackupFragment.selection.getSelectedCount() >= 1) {
                    if (!systemBackupFragment.busy) {
                        systemBackupFragment.selection.clearSelection();
                        systemBackupFragment.setSelectionMode(false);
                    } else {
                        handleExit();
                    }
                } else {
                    handleExit();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                handleExit();
            }
        }
    }

    /**
     * Two presses within 2000 ms exit. A first press at 10000 ms stores the time and shows a
     * toast. A second press at 11500 ms passes 12000 > 11500 and calls exitApp, but one at 12500
     * ms shows the toast again and restarts the window. With lastBackPressTime at 0, the first
     * press always shows the toast.
     */
    public final void handleExit() {
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            ExitHelper.exitApp();
        } else {
            Toast.makeText(instance, "Press Again to Exit!",
                    Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }//handleExit Ends

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // setIconified(false) shows the search field expanded when the menu is built.
        searchView = (SearchView) searchItem.getActionView();
        searchView.setIconified(false);

        // The hint follows the same indexes as setupViewPager, so both branches must match the tab
        // order there. An index outside them hides the search view.
        if (preferences.getBoolean(SettingActivity.PREF_SYSTEM_APP, false)) {
            if (viewPager.getCurrentItem() == 0) {
                searchView.setQueryHint(getString(R.string.hint_backup_search));
            } else if (viewPager.getCurrentItem() == 1) {
                searchView.setQueryHint(getString(R.string.hint_system_search));
            } else if (viewPager.getCurrentItem() == 2) {
                searchView.setQueryHint(getString(R.string.hint_restore_search));
            } else {
                searchView.setVisibility(View.GONE);
            }
        } else {
            if (viewPager.getCurrentItem() == 0) {
                searchView.setQueryHint(getString(R.string.hint_backup_search));
            } else if (viewPager.getCurrentItem() == 1) {
                searchView.setQueryHint(getString(R.string.hint_restore_search));
            } else {
                searchView.setVisibility(View.GONE);
            }
        }

        // Each tab's page takes the query and filters its own list.
        searchView.setOnQueryTextListener(new SearchView.l_2() {
            @Override
            public boolean a(String query) {
                // The page at the current index is cast to SearchView.l_2, so every fragment added
                // to the adapter must implement it or the cast throws.
                return ((SearchView.l_2) viewPager.getAdapter().a(viewPager.getCurrentItem())).a(query);
            }
        });
        searchView.e();
        return super.onCreateOptionsMenu(menu);
    }//onCreateMenu Ends

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes the home button
        if (item != null && item.getItemId() == android.R.id.home) {
            drawerToggle.g();
            return true;
        }
        switch (item.getItemId()) {
            case R.id.action_search:
                q();
                return true;
            case R.id.action_setting:
                if (appLoading || tabsLoading) {
                    Toast.makeText(this, "Please wait for compete app loading task.", Toast.LENGTH_SHORT).show();
                } else {

                    startActivity(new Intent(MainActivity.this, SettingActivity.class));
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds a new adapter on each call, from onCreate and again after a permission grant. The
     * three fragments are created once and kept in fields, so later calls reuse them.
     */
    public final void setupViewPager() {

        if (viewPager != null) {
            try {
                TabPagerAdapter adapter = new TabPagerAdapter(n());

                if (backupFragment == null) {
                    backupFragment = new BackupFragment();
                }
                if (restoreFragment == null) {
                    restoreFragment = new RestoreFragment();
                }
                if (systemBackupFragment == null) {
                    systemBackupFragment = new SystemBackupFragment();
                }
                adapter.addFragment(backupFragment, getString(R.string.tab_title_backup));
                if (preferences.getBoolean(SettingActivity.PREF_SYSTEM_APP, false)) {
                    adapter.addFragment(systemBackupFragment, getString(R.string.tab_title_backup_system));
                } else {
                    tabsLoading = false;
                }
                adapter.addFragment(restoreFragment, getString(R.string.tab_title_restore));

                viewPager.setAdapter(adapter);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Setup tab layout
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setOnTabSelectedListener(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.g_2 tab) {
                try {
                    // If searchView has not yet been set by onCreateOptionsMenu, these calls throw
                    // and the catch shows the toast instead.
                    viewPager.setCurrentItem(tab.d);
                    searchView.e();
                    q();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(MainActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void a(TabLayout.g_2 tab) {
            }

            @Override
            public void c(TabLayout.g_2 tab) {
            }
        });
    }

    @Override
    public void onResume() {
        boolean perms = true;
        // Below API 23 permissions are granted at install, so perms stays true and no dialog is
        // shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // All required permissions must be granted; an empty list counts as not granted
            String[] permissions = PermissionUtils.PERMISSIONS;
            perms = permissions.length != 0;
            for (String permission : permissions) {
                if (d0.a.a(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    perms = false;
                    break;
                }
            }
        }
        if (!perms) {
            // The dialog carries the permission title and message strings, OK and EXIT labels, and
            // listeners that each receive this activity. It is built again on every resume while a
            // permission is missing.
            h_2.a builder = new h_2.a(MainActivity.this);
            builder.a.d = getString(R.string.dialog_title_permission);
            AlertController.b_2 params = builder.a;
            params.f = getString(R.string.dialog_content_permission);
            params.k = false;
            params.g = "OK";
            params.h = new PermissionOkListener(this);
            params.i = "EXIT";
            params.j = new PermissionExitListener(this);
            builder.b();
        }
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 200 with at least one result is handled, and only grantResults[0]
        // decides. If it is granted, the pager is rebuilt even if later permissions were denied.
        // If it is denied on API 23 or later, the activity finishes.
        if (requestCode == 200 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                setupViewPager();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                finish();
            }
        }
    }


    /**
     * Keeps fragments and titles as parallel lists that addFragment grows together. Position i
     * gives the i-th fragment from a and its title from d, and c reports the count.
     */
    public class TabPagerAdapter extends q_2 {
        public final List<String> titles = new ArrayList<>();
        public final List<Fragment> fragments = new ArrayList<>();

        public TabPagerAdapter(t0.j_2 fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment a(int position) {
            return fragments.get(position);
        }

        @Override
        public int c() {
            return fragments.size();
        }

        @Override
        public CharSequence d(int position) {
            return titles.get(position);
        }

        /**
         * The order of calls sets the tab order.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
