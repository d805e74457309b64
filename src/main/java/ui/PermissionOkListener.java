package ui;

import android.content.DialogInterface;

import com.talbebex.appbackuprestorepro.activity.MainActivity;

import permission.PermissionUtils;

/** The permission dialog's OK: asks for the storage permissions (request code 200). */
public class PermissionOkListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public PermissionOkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestPermissions(PermissionUtils.PERMISSIONS, 200);
    }
}
