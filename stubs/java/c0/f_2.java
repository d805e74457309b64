// Stand-in for a storage helper: S() whether the primary volume is removable and mounted, M() its root.
package c0;

import android.os.Environment;

public class f_2 {
    public static boolean S() {
        return Environment.isExternalStorageRemovable()
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String M() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
