package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends common.SafeParcelBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new StringPairCreator();
    public final String firstValue;
    public final String secondValue;

    public StringPairParcelable(String first, String second) {
        this.firstValue = first;
        this.secondValue = second;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Fields are tagged 1 and 2 and must be written between begin and finish, which take the
        // returned start position.
        int start = util.CommonUtil.beginObjectHeader(dest, 20293);
        util.CommonUtil.writeString(dest, 1, this.firstValue);
        util.CommonUtil.writeString(dest, 2, this.secondValue);
        util.CommonUtil.finishObjectHeader(dest, start);
    }
}
