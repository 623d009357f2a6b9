/*
 * Rebuilds ParcelEntry objects from a Parcel and allocates ParcelEntry arrays, as Android's
 * Parcelable.Creator contract requires.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelEntry(parcel);
    }
    @Override
    public final Object[] newArray(int size) {
        return new ParcelEntry[size];
    }
}
