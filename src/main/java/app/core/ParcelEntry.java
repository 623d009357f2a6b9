package app.core;

import android.os.Parcel;

/** A key and value read from a parcel, in that order. */
public final class ParcelEntry {
    public final String key;
    public final String value;

    public ParcelEntry(Parcel parcel) {
        this.key = parcel.readString();
        this.value = parcel.readString();
    }
}
