package ui;

import com.talbebex.appbackuprestorepro.R;
import com.talbebex.appbackuprestorepro.activity.ScanApkActivity;

import java.util.List;

/** Shows the scan's APK files in ScanApkActivity. */
public class ScanResultListener {
    public ScanApkActivity activity;

    public ScanResultListener(ScanApkActivity activity) {
        this.activity = activity;
    }

    public void onScanFinished(List<String> paths) {
        activity.fileAdapter = activity.new FileListAdapter(activity, R.layout.row_scan_apk, paths);
        activity.fileList.setAdapter(activity.fileAdapter);
        activity.progressMessage.setText(paths.isEmpty() ? "No APK files found" : paths.size() + " APK files found");
    }
}
