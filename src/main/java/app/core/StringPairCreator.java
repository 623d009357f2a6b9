/*
 * Rebuilds a StringPairParcelable from the safe-parcel form. The object header gives the position
 * where the object ends, and fields are read until that position: field 1 becomes the first string
 * and field 2 the second.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelWriter;

/** Reads a {@link StringPairParcelable} back from its safe-parcel form. */
public final class StringPairCreator implements Parcelable.Creator<StringPairParcelable> {
    @Override
    public StringPairParcelable createFromParcel(Parcel parcel) {
        int end = ParcelWriter.readHeader(parcel);
        String first = null;
        String second = null;
        // A field the writer left out because it was null stays null here. An unknown field id is
        // skipped by its encoded size, so reading resumes at the next field header.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (ParcelWriter.fieldId(header)) {
                case 1:
                    first = ParcelWriter.readString(parcel, header);
                    break;
                case 2:
                    second = ParcelWriter.readString(parcel, header);
                    break;
                default:
                    ParcelWriter.skipField(parcel, header);
            }
        }
        return new StringPairParcelable(first, second);
    }

    @Override
    public StringPairParcelable[] newArray(int size) {
        return new StringPairParcelable[size];
    }
}
