/*
 * Stand-in for EasyPermissions' AppSettingsDialog: what the settings dialog shows (parcelled),
 * plus the context, the host that opens it and its request code.
 */
package pub.devrel.easypermissions;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class AppSettingsDialog implements Parcelable {
    public final String title;
    public final String rationale;
    public final int requestCode;
    public Context context;
    public Object activityOrFragment;

    AppSettingsDialog(String title, String rationale, int requestCode) {
        this.title = title;
        this.rationale = rationale;
        this.requestCode = requestCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the title, rationale and request code go into the parcel here, whereas the
        // library's dialog also parcels its theme, button texts and intent flags.
        dest.writeString(title);
        dest.writeString(rationale);
        dest.writeInt(requestCode);
    }

    public static final Creator<AppSettingsDialog> CREATOR = new Creator<AppSettingsDialog>() {
        @Override
        public AppSettingsDialog createFromParcel(Parcel in) {
            return new AppSettingsDialog(in.readString(), in.readString(), in.readInt());
        }

        @Override
        public AppSettingsDialog[] newArray(int size) {
            return new AppSettingsDialog[size];
        }
    };

    /** Builds the dialog for an activity. */
    public static class Builder {
        private final Activity activity;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public AppSettingsDialog build() {
            AppSettingsDialog dialog = new AppSettingsDialog("Permissions Required", "This app may not work correctly without the requested"
                    + " permissions. Open the app settings screen to change them.", 16061);
            dialog.context = activity;
            dialog.activityOrFragment = activity;
            return dialog;
        }
    }
}
