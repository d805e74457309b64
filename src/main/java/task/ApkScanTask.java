package task;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ui.ScanResultListener;

/** Walks the external storage tree off the main thread for files ending in .apk. */
public class ApkScanTask extends AsyncTask<Void, Void, List<String>> {
    public ScanResultListener listener;

    public ApkScanTask(ScanResultListener listener, Context context) {
        this.listener = listener;
    }

    @Override
    protected List<String> doInBackground(Void... none) {
        List<String> paths = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), paths);
        return paths;
    }

    static void scan(File folder, List<String> paths) {
        File[] files = folder.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isDirectory()) {
                scan(file, paths);
            } else if (file.getName().toLowerCase().endsWith(".apk")) {
                paths.add(file.getPath());
            }
        }
    }

    @Override
    protected void onPostExecute(List<String> paths) {
        listener.onScanFinished(paths);
    }
}
