package ui;

import android.content.DialogInterface;

import com.talbebex.appbackuprestorepro.activity.ExitHelper;
import com.talbebex.appbackuprestorepro.activity.MainActivity;

/** The permission dialog's EXIT: leaves the app. */
public class PermissionExitListener implements DialogInterface.OnClickListener {
    public PermissionExitListener(MainActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ExitHelper.exitApp();
    }
}
