/*
 * Forwards each AdOverlay call over a Binder to a remote object. Each method gets a data parcel
 * from the base class, writes its arguments in order and sends it under a fixed transaction code.
 * Most calls go through transactVoid and expect no reply data. restoreState and isReady use
 * transactForReply, read the reply parcel and then recycle it. The order of writes in each method
 * must match the order the remote side reads them.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.wrapper.ObjectWrapper;

/** Binder proxy for the remote ad overlay interface. */
public final class AdOverlayProxy extends BaseBinderProxy implements AdOverlay {
  public AdOverlayProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
  }

  @Override
  public final void onStart() {
    transactVoid(obtainData(), 7);
  }

  @Override
  public final void onResume() {
    transactVoid(obtainData(), 9);
  }

  @Override
  public final void requestPermissions(int requestCode, String[] permissions, int[] results) {
    // The three values go in this exact order (code, names, results), so reordering these writes
    // would shift every field the remote side reads.
    Parcel data = obtainData();
    data.writeInt(requestCode);
    data.writeStringArray(permissions);
    data.writeIntArray(results);
    transactVoid(data, 15);
  }

  @Override
  public final void restoreState(Bundle state) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, state);
    Parcel reply = transactForReply(data, 6);
    // The reply starts with an int flag. When it is nonzero, the remote side's bundle data follows
    // and is read back into the caller's own Bundle, so its changes show up in state.
    if (reply.readInt() != 0) {
      state.readFromParcel(reply);
    }
    // The reply is recycled only after all reads; reading it afterwards would be invalid.
    reply.recycle();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    Parcel data = obtainData();
    data.writeInt(requestCode);
    data.writeInt(resultCode);
    ParcelHelper.writeParcelable(data, intent);
    transactVoid(data, 12);
  }

  @Override
  public final void onCreate(Bundle state) {
    Parcel data = obtainData();
    ParcelHelper.writeParcelable(data, state);
    transactVoid(data, 1);
  }

  @Override
  public final boolean isReady() {
    Parcel reply = transactForReply(obtainData(), 11);
    // The remote boolean arrives as an int, and any nonzero value counts as true.
    boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public final void onPause() {
    transactVoid(obtainData(), 8);
  }

  @Override
  public final void onRestart() {
    transactVoid(obtainData(), 5);
  }

  @Override
  public final void attachView(ObjectWrapper iObjectWrapper) {
    Parcel data = obtainData();
    ParcelHelper.writeInterface(data, iObjectWrapper);
    transactVoid(data, 13);
  }

  @Override
  public final void destroy() {
    transactVoid(obtainData(), 14);
  }

  @Override
  public final void onStop() {
    transactVoid(obtainData(), 2);
  }

  @Override
  public final void onDestroyView() {
    transactVoid(obtainData(), 10);
  }

  @Override
  public final void onWindowFocus() {
    transactVoid(obtainData(), 4);
  }

  @Override
  public final void onCreateLifecycle() {
    transactVoid(obtainData(), 3);
  }
}
