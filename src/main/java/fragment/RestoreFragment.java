package fragment;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.AdapterView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import storage.StorageHelper;

import ui.FileOptionClickListener;

/** Lists the APK files of the backup folder, each to install again or delete. */
public class RestoreFragment extends BackupFragment {
    // Shown again, for example after a backup.
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden && selection != null) {
            load();
        }
    }

    @Override
    public void load() {
        PackageManager pm = getActivity().getPackageManager();
        List<Row> found = new ArrayList<>();
        File[] files = new StorageHelper(getActivity()).getBackupFolder().listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (!file.getName().endsWith(".apk")) {
                continue;
            }
            PackageInfo info = pm.getPackageArchiveInfo(file.getPath(), 0);
            if (info == null) {
                found.add(new Row(file.getName(), file.getName(), null, file));
            } else {
                info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = file.getPath();
                found.add(new Row(info.applicationInfo.loadLabel(pm), info.versionName, info.applicationInfo.loadIcon(pm), file));
            }
        }
        selection.setRows(found);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final File file = selection.getItem(position).file;
        new AlertDialog.Builder(getActivity()).setItems(new String[]{"Restore", "Delete"}, (dialog, which) -> {
            if (which == 0) {
                FileOptionClickListener.restore(getActivity(), file);
            } else if (file.delete()) {
                load();
            }
        }).show();
    }
}
