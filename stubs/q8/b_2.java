/*
 * Stand-in for EasyPermissions' AppSettingsDialog: what the settings dialog shows (parcelled),
 * plus the context (q), the host that opens it (p) and its request code (n).
 */
package q8;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class b_2 implements Parcelable {
    public final String title;
    public final String rationale;
    public final int n;
    public Context q;
    public Object p;

    b_2(String title, String rationale, int n) {
        this.title = title;
        this.rationale = rationale;
        this.n = n;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(rationale);
        dest.writeInt(n);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel in) {
            return new b_2(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
        }
    };

    /** Builds the dialog for an activity. */
    public static class b_3 {
        private final Activity activity;

        public b_3(Activity activity) {
            this.activity = activity;
        }

        public b_2 a() {
            b_2 dialog = new b_2("Permissions Required", "This app may not work correctly without the requested"
                    + " permissions. Open the app settings screen to change them.", 16061);
            dialog.q = activity;
            dialog.p = activity;
            return dialog;
        }
    }
}
