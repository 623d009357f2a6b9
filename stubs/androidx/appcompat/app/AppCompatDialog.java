/* Stand-in for androidx AppCompatDialog: a platform Dialog; its delegate is the dialog itself. */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

public class AppCompatDialog extends Dialog {
    public AppCompatDialog(Context context, int theme) {
        super(context, theme);
    }

    /** The window features go straight to this dialog's window (Dialog.requestWindowFeature). */
    public AppCompatDialog getDelegate() {
        return this;
    }
}
