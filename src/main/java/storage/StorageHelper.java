package storage;

import android.content.Context;
import android.os.Environment;
import android.preference.PreferenceManager;

import c0.f_2;

import java.io.File;

/** The backup folder: the root of the chosen storage, then the "backuppath" folder. */
public class StorageHelper {
    public Context context;

    public StorageHelper(Context context) {
        this.context = context;
    }

    // "internal" unless "removable" is stored.
    public String getStorageType() {
        return context.getSharedPreferences("StoragePref", Context.MODE_PRIVATE).getString("storageType", "internal");
    }

    public File getBackupFolder() {
        String root = getStorageType().equalsIgnoreCase("removable") && f_2.S()
                ? f_2.M() : "" + Environment.getExternalStorageDirectory();
        File folder = new File(root, PreferenceManager.getDefaultSharedPreferences(context).getString("backuppath", "App Backup"));
        folder.mkdirs();
        return folder;
    }
}
