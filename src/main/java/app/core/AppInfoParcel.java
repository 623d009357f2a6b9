/*
 * Carries app and package details in final fields and writes them into a Parcel as numbered fields
 * for Android IPC. CREATOR is the Parcelable entry point Android uses to recreate instances.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import app.model.BaseParcelable;
import app.parcel.ParcelWriter;
import java.util.List;

public final class AppInfoParcel extends BaseParcelable {
  public static final Parcelable.Creator<AppInfoParcel> CREATOR = new AppInfoParcelCreator();

  public final String packageName;
  public final ApplicationInfo applicationInfo;

  public final PackageInfo packageInfo;
  public final String callingPackage;
  public final int targetSdk;
  public final String label;
  public final List permissions;
  public final boolean flagOne, flagTwo;

  /**
   * ApplicationInfo comes first here, before packageName, which differs from the field order, so
   * callers must pass arguments in this order.
   */
  public AppInfoParcel(ApplicationInfo applicationInfo, String packageName, PackageInfo packageInfo,
        String callingPackage, int targetSdk, String label, List permissions, boolean flagOne,
        boolean flagTwo) {
    this.packageName = packageName;
    this.applicationInfo = applicationInfo;
    this.packageInfo = packageInfo;
    this.callingPackage = callingPackage;
    this.targetSdk = targetSdk;
    this.label = label;
    this.permissions = permissions;
    this.flagOne = flagOne;
    this.flagTwo = flagTwo;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Every field written after beginHeader belongs to that header, and the returned value must be
    // passed to finishHeader after the last field.
    int header = ParcelWriter.beginHeader(parcel, 20293);
    // Ids 1 to 9 identify each value in the parcel, so they should stay unique and unchanged when
    // fields are added.
    ParcelWriter.writeParcelable(parcel, 1, applicationInfo, flags);
    ParcelWriter.writeString(parcel, 2, packageName);
    ParcelWriter.writeParcelable(parcel, 3, packageInfo, flags);
    ParcelWriter.writeString(parcel, 4, callingPackage);
    ParcelWriter.writeInt(parcel, 5, targetSdk);
    ParcelWriter.writeString(parcel, 6, label);
    ParcelWriter.writeList(parcel, 7, permissions);
    ParcelWriter.writeBoolean(parcel, 8, flagOne);
    ParcelWriter.writeBoolean(parcel, 9, flagTwo);
    ParcelWriter.finishHeader(parcel, header);
  }
}
