/*
 * Lists APK archives for restore. onCreate starts an ApkScanTask that reports to a
 * ScanResultListener given this activity. FileListAdapter draws each path as a row with the
 * archive's label and icon, read through PackageManager. Tapping a row builds a File from the
 * adapter's item and opens a dialog of Restore, Delete and Details, handled by a
 * FileOptionClickListener for that file. getFolderSize is a static helper that sums byte sizes
 * under a path.
 */
package com.talbebex.appbackuprestorepro.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talbebex.appbackuprestorepro.R;

import java.io.File;
import java.util.List;

import n.i_2;

import task.ApkScanTask;

import ui.FileOptionClickListener;
import ui.ScanResultListener;

public class ScanApkActivity extends i_2 {

    public FileListAdapter fileAdapter;
    public TextView progressMessage;
    public ListView fileList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_apk);
        n.a actionBar = s();
        if (actionBar != null) {
            actionBar.m(true);
            actionBar.q(getResources().getString(R.string.app_name));
        }

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        progressMessage = findViewById(R.id.progress_msg);
        fileList = findViewById(R.id.listView1);

        fileList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {
                // The item's toString() is taken as a file path, so the list's adapter must hold
                // path strings.
                showFileOptions(new File(fileList.getAdapter().getItem(position).toString()));
            }
        });

        try {

            // Search for Files
            new ApkScanTask(new ScanResultListener(this), this).execute();
        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A plain file gives its length, and a directory gives the sum under it at any depth. For
     * example, a folder with a 100-byte file and a subfolder holding a 50-byte file gives 150. A
     * path that does not exist is not a directory, and File.length() gives 0 for it.
     */
    public static long getFolderSize(File dir) {
        if (dir.isDirectory()) {
            long result = 0;
            File[] files = dir.listFiles();
            // listFiles() returns null for unreadable directories
            if (files != null) {
                for (File file : files) {
                    // Recursive call if it's a directory
                    if (file.isDirectory()) {
                        result += getFolderSize(file);
                    } else {
                        // Sum the file size in bytes
                        result += file.length();
                    }
                }
            }
            return result; // return the file size
        }
        return dir.length();
    }

    public class FileListAdapter extends ArrayAdapter<String> {

        public List<String> paths;
        public Context context;

        public FileListAdapter(Context ctx, int resource, List<String> filePaths) {
            super(ctx, resource, filePaths);
            paths = filePaths;
            context = ctx;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowHolder holder;
            // A new row view is inflated only when none is recycled. Its holder is stored as the
            // tag, so the three view lookups happen once per view.
            if (convertView == null) {
                convertView = View.inflate(context, R.layout.row_scan_apk, null);
                holder = new RowHolder();
                holder.nameView = convertView
                        .findViewById(R.id.fname);
                holder.pathView = convertView
                        .findViewById(R.id.textViewPath);
                holder.iconView = convertView.findViewById(R.id.image);
                convertView.setTag(holder);
            } else {
                holder = (RowHolder) convertView.getTag();
            }

            // The file name is set first so it remains if reading the archive fails.
            holder.nameView.setText(new File(paths.get(position)).getName());
            try {

                PackageManager pm = getPackageManager();
                // Null for an archive that cannot be parsed: the row shows its name and path.
                PackageInfo packageInfo = pm.getPackageArchiveInfo(paths.get(position), 0);

                // Point the application info at the archive so its icon and label can load
                packageInfo.applicationInfo.sourceDir = paths.get(position);
                packageInfo.applicationInfo.publicSourceDir = paths.get(position);

                Drawable icon = packageInfo.applicationInfo.loadIcon(pm);

                holder.nameView.setText(packageInfo.applicationInfo.loadLabel(pm));
                holder.iconView.setImageDrawable(icon);
                holder.pathView.setText(paths.get(position));
            } catch (Exception ex) {
                ex.printStackTrace();
                // Clearing the icon matters with recycled rows, which would otherwise keep the
                // icon of the row drawn before.
                holder.iconView.setImageDrawable(null);
                holder.pathView.setText(paths.get(position));
            }
            return convertView;
        }
    }

    public static class RowHolder {
        public TextView nameView;
        public ImageView iconView;
        public TextView pathView;
    }

    /**
     * The options' order fixes the click positions the listener gets: 0 is Restore, 1 is Delete
     * and 2 is Details. The listener also receives the dialog and the file.
     */
    public void showFileOptions(final File f) {
        final Dialog dialog = new Dialog(this);
        Window window = dialog.getWindow();
        if (window != null) {
            // Drops the default window background so only the custom layout's own background
            // shows.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setContentView(R.layout.custom_dialog_choice);
        ListView lv = dialog.findViewById(R.id.list);
        // setPadding takes pixels, so the 25 is not scaled for screen density.
        lv.setPadding(25, 25, 25, 25);
        String[] options = new String[]{"Restore", "Delete", "Details"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, options);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new FileOptionClickListener(this, dialog, f));
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.emty_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                // Up closes this screen through onBackPressed and consumes the event.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
