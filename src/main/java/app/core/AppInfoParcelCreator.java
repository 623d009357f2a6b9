/*
 * Rebuilds an AppInfoParcel from a parcel written as a header followed by tagged fields.
 * createFromParcel reads fields until the end position given by the header, choosing the target of
 * each by its field id, then passes everything to the constructor.
 */
package app.core;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;
import java.util.List;

/** Reads an {@link AppInfoParcel} back from its safe-parcel form. */
public final class AppInfoParcelCreator implements Parcelable.Creator<AppInfoParcel> {
  @Override
  public AppInfoParcel createFromParcel(Parcel parcel) {
    // The returned value is the data position where this object's fields stop; the loop must not
    // read past it.
    int end = ParcelWriter.readHeader(parcel);
    // These defaults stand for absent fields: a parcel carrying only ids 2 and 5 yields a package
    // name and a target SDK, with everything else null, 0 or false.
    ApplicationInfo applicationInfo = null;
    String packageName = null;
    PackageInfo packageInfo = null;
    String callingPackage = null;
    int targetSdk = 0;
    String label = null;
    List permissions = null;
    boolean flagOne = false;
    boolean flagTwo = false;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (ParcelWriter.fieldId(header)) {
        case 1:
          applicationInfo = ParcelWriter.readParcelable(parcel, header, ApplicationInfo.CREATOR);
          break;
        case 2:
          packageName = ParcelWriter.readString(parcel, header);
          break;
        case 3:
          packageInfo = ParcelWriter.readParcelable(parcel, header, PackageInfo.CREATOR);
          break;
        case 4:
          callingPackage = ParcelWriter.readString(parcel, header);
          break;
        case 5:
          targetSdk = ParcelWriter.readInt(parcel, header);
          break;
        case 6:
          label = ParcelWriter.readString(parcel, header);
          break;
        case 7:
          permissions = ParcelWriter.readList(parcel, header);
          break;
        case 8:
          flagOne = ParcelWriter.readBoolean(parcel, header);
          break;
        case 9:
          flagTwo = ParcelWriter.readBoolean(parcel, header);
          break;
        // Unknown ids are skipped by their length so the reader stays aligned on the next field
        // header.
        default:
          ParcelWriter.skipField(parcel, header);
      }
    }
    return new AppInfoParcel(applicationInfo, packageName, packageInfo, callingPackage, targetSdk,
        label, permissions, flagOne, flagTwo);
  }

  @Override
  public AppInfoParcel[] newArray(int size) {
    return new AppInfoParcel[size];
  }
}
