package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Writes and reads the safe-parcel form. An object is a header int ({@code id | 0xffff0000}), a
 * length int patched when it is finished, then its fields. A field is a header int: either
 * {@code (length << 16) | id}, or {@code id | 0xffff0000} followed by a length int; then its
 * value. Null values are left out; a reader skips fields it does not know.
 */
public final class ParcelWriter {
  private ParcelWriter() {}

  /** Writes a header with a length still to patch; returns the position after it. */
  public static int beginHeader(Parcel parcel, int id) {
    parcel.writeInt(id | 0xffff0000);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Patches the length of the header that {@link #beginHeader} began at {@code start}. */
  public static void finishHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  public static void writeString(Parcel parcel, int id, String value) {
    if (value != null) {
      int start = beginHeader(parcel, id);
      parcel.writeString(value);
      finishHeader(parcel, start);
    }
  }

  public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
    if (value != null) {
      int start = beginHeader(parcel, id);
      value.writeToParcel(parcel, flags);
      finishHeader(parcel, start);
    }
  }

  public static void writeList(Parcel parcel, int id, List value) {
    if (value != null) {
      int start = beginHeader(parcel, id);
      parcel.writeList(value);
      finishHeader(parcel, start);
    }
  }

  public static void writeInt(Parcel parcel, int id, int value) {
    parcel.writeInt(4 << 16 | id);
    parcel.writeInt(value);
  }

  public static void writeBoolean(Parcel parcel, int id, boolean value) {
    writeInt(parcel, id, value ? 1 : 0);
  }

  /** Reads an object header; returns the position where the object ends. */
  public static int readHeader(Parcel parcel) {
    int size = readSize(parcel, parcel.readInt());
    return parcel.dataPosition() + size;
  }

  /** The id of a field, from its header int. */
  public static int fieldId(int header) {
    return header & 0xffff;
  }

  private static int readSize(Parcel parcel, int header) {
    return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
  }

  public static void skipField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static String readString(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    String value = parcel.readString();
    parcel.setDataPosition(start + size);
    return value;
  }

  public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    T value = creator.createFromParcel(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static ArrayList readList(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    ArrayList value = parcel.readArrayList(ParcelWriter.class.getClassLoader());
    parcel.setDataPosition(start + size);
    return value;
  }

  public static int readInt(Parcel parcel, int header) {
    readSize(parcel, header);
    return parcel.readInt();
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    return readInt(parcel, header) != 0;
  }
}
