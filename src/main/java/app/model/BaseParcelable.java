package app.model;

import android.os.Parcelable;

/** Base of the parcelables written in the safe-parcel form (see {@link app.parcel.ParcelWriter}). */
public abstract class BaseParcelable implements Parcelable {
  @Override
  public int describeContents() {
    return 0;
  }
}
