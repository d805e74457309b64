// Stand-in for AppCompat's AlertController.
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    // Title d, message f, cancelable k, buttons' texts g, i and listeners h, j.
    public static class b_2 {
        public CharSequence d, f, g, i;
        public boolean k = true;
        public DialogInterface.OnClickListener h, j;
    }
}
