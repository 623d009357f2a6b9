package app.core;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes values into binder transaction parcels. */
public final class ParcelHelper {
  public static final ClassLoader classLoader = ParcelHelper.class.getClassLoader();

  private ParcelHelper() {}

  /** Writes 0 for null, else 1 followed by the value. */
  public static void writeParcelable(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  /** Writes the interface's binder, or null. */
  public static void writeInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }
}
