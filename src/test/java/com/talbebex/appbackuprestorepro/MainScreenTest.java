package com.talbebex.appbackuprestorepro;

import static com.talbebex.appbackuprestorepro.LaunchTest.await;
import static com.talbebex.appbackuprestorepro.LaunchTest.follow;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.view.*;
import android.widget.*;

import com.talbebex.appbackuprestorepro.activity.*;

import fragment.BackupFragment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import permission.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    final Application app = RuntimeEnvironment.getApplication();
    final File root = Environment.getExternalStorageDirectory();
    MainActivity main;

    @Before
    public void installApps() throws Exception {
        shadowOf(app).grantPermissions(PermissionUtils.PERMISSIONS);
        for (String name : new String[]{"Alpha", "Beta", "Gamma"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = info.versionName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.nonLocalizedLabel = name;
            info.applicationInfo.flags = name == "Gamma" ? ApplicationInfo.FLAG_SYSTEM : 0;
            info.applicationInfo.sourceDir = file(name + "/base.apk", name.length()).getPath();
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    File file(String path, int size) throws Exception {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        return Files.write(file.toPath(), new byte[size]).toFile();
    }

    void start() throws Exception {
        MainActivity.appLoading = MainActivity.tabsLoading = true;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> !MainActivity.appLoading && !MainActivity.tabsLoading);
    }

    static List<String> labels(BackupFragment.RowAdapter rows) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            labels.add(rows.getItem(i).label);
        }
        return labels;
    }

    void select(String label) {
        main.backupFragment.onItemClick(null, null, labels(main.backupFragment.selection).indexOf(label), 0);
    }

    @Test
    public void backupCopiesTheSelectedApks() throws Exception {
        start();
        select("Alpha");
        select("Beta");
        int saved = BackupFragment.saveCount;
        main.backupFragment.backupButton.performClick();
        await(() -> !main.backupFragment.busy);
        AnimationActivity done = follow(main, AnimationActivity.class);
        assertEquals(root + "/App Backup", done.backupPath);
        assertFalse(done.pathText.isShown()); // 200 ms after the spin
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(done.doneButton.isShown());
        assertEquals(5, new File(root, "App Backup/Alpha-Alpha.apk").length());
        assertEquals(4, new File(root, "App Backup/Beta-Beta.apk").length());
        assertEquals(saved + 2, BackupFragment.saveCount);
    }

    @Test
    public void systemAppsHaveTheirOwnTab() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("systemapp", true).commit();
        start();
        assertEquals(3, main.viewPager.getAdapter().c());
        assertEquals(List.of("Gamma"), labels(main.systemBackupFragment.selection));
    }

    @Test
    public void restoreTabInstallsOrDeletesBackups() throws Exception {
        File first = file("App Backup/a.apk", 1);
        file("App Backup/b.apk", 1);
        start();
        ((ViewGroup) main.tabLayout).getChildAt(1).performClick();
        main.restoreFragment.onItemClick(null, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(first.getPath(), install.getData().getPath());

        main.restoreFragment.onItemClick(null, null, 0, 0);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertFalse(first.exists());
        assertEquals(List.of("b.apk"), labels(main.restoreFragment.selection));
    }

    @Test
    public void searchFiltersTheCurrentTab() throws Exception {
        start();
        int all = main.backupFragment.selection.getCount();
        main.searchView.setQuery("alp", false);
        assertEquals(List.of("Alpha"), labels(main.backupFragment.selection));
        main.searchView.setQuery("", false);
        assertEquals(all, main.backupFragment.selection.getCount());
    }

    @Test
    public void backClearsTheSelectionThenExitsOnTheSecondPress() throws Exception {
        start();
        select("Alpha");
        main.onBackPressed();
        assertEquals(0, main.backupFragment.selection.getSelectedCount());
        main.onBackPressed();
        assertEquals("Press Again to Exit!", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void permissionDialogRequestsAndAGrantRebuildsTheTabs() throws Exception {
        shadowOf(app).denyPermissions(PermissionUtils.PERMISSIONS);
        start();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(200, shadowOf(main).getLastRequestedPermission().requestCode);
        Object tabs = main.viewPager.getAdapter();
        main.onRequestPermissionsResult(200, PermissionUtils.PERMISSIONS, new int[]{0});
        assertNotSame(tabs, main.viewPager.getAdapter());
    }

    @Test
    public void settingsShowAndCreateTheBackupFolder() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(root + "/App Backup", settings.backupPathPref.getSummary());
        System.gc(); // the change listener must outlive a collection
        settings.preferences.edit().putString("backuppath", "Saved").commit();
        assertTrue(new File(root, "Saved").isDirectory());
        assertEquals(root + "/Saved/", settings.backupPathPref.getSummary());
        settings.onBackPressed();
        follow(settings, MainActivity.class);
    }

    @Test
    public void drawerOpensScanApkWhichListsDeletesAndDetailsApks() throws Exception {
        file("notes.txt", 1);
        String junk = file("unparsable.apk", 1).getPath();
        start();
        main.drawerToggle.g();
        ((ViewGroup) main.findViewById(R.id.navigation_view)).getChildAt(0).performClick();
        assertFalse(main.drawerLayout.n(0));
        ScanApkActivity scan = follow(main, ScanApkActivity.class);
        await(() -> scan.fileAdapter != null);
        assertEquals(4, scan.fileAdapter.getCount());
        View row = scan.fileAdapter.getView(scan.fileAdapter.getPosition(junk), null, null);
        assertEquals(junk, ((TextView) row.findViewById(R.id.textViewPath)).getText().toString());

        File apk = new File(scan.fileAdapter.getItem(0));
        choose(scan, apk, 2);
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Size: " + apk.length() + " bytes"));
        choose(scan, apk, 1);
        assertFalse(apk.exists());
        assertEquals(3, scan.fileAdapter.getCount());
    }

    static void choose(ScanApkActivity scan, File file, int option) {
        scan.showFileOptions(file);
        ((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.list)).performItemClick(null, option, 0);
    }
}
