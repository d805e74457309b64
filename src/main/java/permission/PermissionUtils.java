package permission;

import android.Manifest;

public class PermissionUtils {
    /** The storage access that backup, restore and the APK scan need. */
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
}
