/*
 * Settings screen built from R.xml.pref that shows and maintains the backup folder. The root is
 * external storage, or f_2.M() when StorageHelper reports "removable" and f_2.S() is true. The
 * folder is the root plus the backuppath value, "App Backup" by default. A change listener
 * recreates the folder and refreshes the summary, onResume recomputes the root, and back or up
 * starts MainActivity and finishes.
 */
package com.talbebex.appbackuprestorepro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.Preference;
import android.view.MenuItem;
import android.view.Window;

import c0.f_2;

import com.talbebex.appbackuprestorepro.R;

import java.io.File;

import storage.StorageHelper;

import ui.AppCompatPreferenceActivity;

public class SettingActivity extends AppCompatPreferenceActivity {

    public SharedPreferences preferences;
    public Preference backupPathPref;
    public static final String PREF_BACKUP_PATH = "backuppath";
    /**
     * Also read by MainActivity to decide whether the system-backup tab exists.
     */
    public static final String PREF_SYSTEM_APP = "systemapp";
    public String backupRoot = "";
    public StorageHelper storageHelper;
    public String storageType;
    public SharedPreferences.OnSharedPreferenceChangeListener folderListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref);
        n.a actionBar = getDelegate().i();
        if (actionBar != null) {
            actionBar.m(true);
            actionBar.q("Settings");
        }

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Concatenating with "" turns the File into its path string.
        backupRoot = "" + Environment.getExternalStorageDirectory();
        preferences = getPreferenceScreen().getSharedPreferences();
        storageHelper = new StorageHelper(this);
        storageType = storageHelper.getStorageType();
        if (storageType.equalsIgnoreCase("removable") && f_2.S()) {
            backupRoot = f_2.M();
        }
        backupPathPref = findPreference(PREF_BACKUP_PATH);
        // With root R and no stored value, the summary reads R/App Backup.
        backupPathPref.setSummary(backupRoot + "/" + preferences.getString("backuppath", "App Backup"));
        backupPathPref.setDefaultValue("App Backup");
        // Any preference change, not only the backup path, recreates the folder if missing and
        // refreshes the summary.
        // Kept in a field, as the preferences hold their listeners only weakly.
        preferences.registerOnSharedPreferenceChangeListener(folderListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

                try {
                    // With root R and the default value, the target is R/App Backup/. mkdirs also
                    // creates any missing parent folders.
                    File file = new File(backupRoot + "/" + preferences.getString(PREF_BACKUP_PATH, "App Backup") + File.separator);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    backupPathPref.setSummary(backupRoot + "/" + preferences.getString(PREF_BACKUP_PATH, "App Backup") + File.separator);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }//onCreate ends

    @Override
    public boolean onIsMultiPane() {
        // Masks the size bits and compares them: large and xlarge screens give true, small and
        // normal screens give false.
        return (getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    @Override
    public void onBackPressed() {
        // Opens a fresh MainActivity instead of returning, so the main screen is built again with
        // the current settings, such as the system tab choice read in setupViewPager.
        startActivity(new Intent(SettingActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The storage type is re-read on each resume, and "internal" resets the root.
        if ((storageType = storageHelper.getStorageType()).equalsIgnoreCase("internal")) {
            backupRoot = "" + Environment.getExternalStorageDirectory();
        } else {
            // If the type is not "internal" and this test fails, backupRoot keeps its previous
            // value.
            if (storageType.equalsIgnoreCase("removable") && f_2.S()) {
                backupRoot = f_2.M();
            }
        }
        backupPathPref.setSummary(backupRoot + "/" + preferences.getString("backuppath", "App Backup"));
    }
}
