/*
 * Holds two fixed strings and writes them to a Parcel as fields 1 and 2 inside a header block, and
 * CREATOR rebuilds instances from one.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends app.model.BaseParcelable {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String firstValue;
    public final String secondValue;

    public StringPairParcelable(String first, String second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // finishHeader needs the start returned here, so both string writes must come between
        // these two calls.
        int start = app.parcel.ParcelWriter.beginHeader(dest, 20293);
        app.parcel.ParcelWriter.writeString(dest, 1, this.firstValue);
        app.parcel.ParcelWriter.writeString(dest, 2, this.secondValue);
        app.parcel.ParcelWriter.finishHeader(dest, start);
    }
}
