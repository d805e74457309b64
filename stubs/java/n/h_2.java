// Stand-in for AppCompat's AlertDialog and its Builder.
package n;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class h_2 extends AlertDialog {
    h_2(Context context) {
        super(context);
    }

    public static class a {
        public final AlertController.b_2 a = new AlertController.b_2();
        final Context context;

        public a(Context context) {
            this.context = context;
        }

        public h_2 b() {
            h_2 dialog = new h_2(context);
            dialog.setTitle(a.d);
            dialog.setMessage(a.f);
            dialog.setCancelable(a.k);
            dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            // The dialog is shown on building, whereas AppCompat's builder shows it only through
            // show().
            dialog.show();
            return dialog;
        }
    }
}
