/*
 * Robolectric tests of the app's parcel formats and of AdOverlayProxy's binder calls. The parcel
 * tests write objects, rewind and read them back, checking the field values and that the reader
 * stops exactly where the writer did. The binder tests use a local Binder that enforces the
 * interface token, records each transaction code and replies with a settable flag.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsAndBinderTest {
  @Test
  public void appInfoRoundTrip() {
    ApplicationInfo app = new ApplicationInfo();
    app.packageName = "a.b";
    app.targetSdkVersion = 30;
    PackageInfo pkg = new PackageInfo();
    pkg.packageName = "c.d";
    pkg.versionName = "1.2";
    pkg.applicationInfo = app;
    Parcel parcel = Parcel.obtain();
    new AppInfoParcel(app, "pkg", pkg, "caller", 33, "label", Arrays.asList("x", "y"), true, false)
        .writeToParcel(parcel, 0);
    // A trailing int written after the object lets the test check that reading consumes only the
    // object's own bytes.
    parcel.writeInt(99);
    parcel.setDataPosition(0);
    assertEquals(20293 | 0xffff0000, parcel.readInt());
    // The second header int is the length of what follows it: the total size minus the two header
    // ints and the trailing 99, at 4 bytes each.
    assertEquals(parcel.dataSize() - 12, parcel.readInt());
    parcel.setDataPosition(0);
    AppInfoParcel read = AppInfoParcel.CREATOR.createFromParcel(parcel);
    assertEquals(99, parcel.readInt());
    assertEquals("a.b", read.applicationInfo.packageName);
    assertEquals(30, read.applicationInfo.targetSdkVersion);
    assertEquals("pkg", read.packageName);
    assertEquals("c.d", read.packageInfo.packageName);
    assertEquals("1.2", read.packageInfo.versionName);
    assertEquals("a.b", read.packageInfo.applicationInfo.packageName);
    assertEquals("caller", read.callingPackage);
    assertEquals(33, read.targetSdk);
    assertEquals("label", read.label);
    assertEquals(Arrays.asList("x", "y"), read.permissions);
    assertTrue(read.flagOne);
    assertFalse(read.flagTwo);
  }

  @Test
  public void stringPairLeavesNullOut() {
    Parcel parcel = Parcel.obtain();
    new StringPairParcelable(null, "two").writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    StringPairParcelable read = StringPairParcelable.CREATOR.createFromParcel(parcel);
    // A null first value comes back as null, and the reader ends at the data size, so no bytes are
    // left unread.
    assertNull(read.firstValue);
    assertEquals("two", read.secondValue);
    assertEquals(parcel.dataSize(), parcel.dataPosition());
  }

  @Test
  public void parcelCreatorReadsEntry() {
    Parcel parcel = Parcel.obtain();
    parcel.writeString("k");
    parcel.writeString("v");
    parcel.setDataPosition(0);
    // The strings are read in the order they were written: key, then value.
    ParcelEntry entry = (ParcelEntry) new ParcelCreator().createFromParcel(parcel);
    assertEquals("k", entry.key);
    assertEquals("v", entry.value);
  }

  /** Records each transaction's code and interface token and answers with {@code replyFlag}. */
  static final class Remote extends Binder {
    final List<Integer> codes = new ArrayList<>();
    int replyFlag;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
      data.enforceInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
      codes.add(code);
      // The reply starts with the no-exception header and the flag int; only code 6 also carries a
      // Bundle.
      reply.writeNoException();
      reply.writeInt(replyFlag);
      if (code == 6) {
        Bundle state = new Bundle();
        state.putString("restored", "yes");
        state.writeToParcel(reply, 0);
      }
      return true;
    }
  }

  @Test
  public void overlayCallsSendTokenAndCode() {
    Remote remote = new Remote();
    AdOverlayProxy proxy = new AdOverlayProxy(remote);
    proxy.onCreate(new Bundle());
    proxy.onStop();
    proxy.onCreateLifecycle();
    proxy.onWindowFocus();
    proxy.onRestart();
    proxy.onStart();
    proxy.onPause();
    proxy.onResume();
    proxy.onDestroyView();
    proxy.onActivityResult(1, 2, new Intent());
    proxy.attachView(null);
    proxy.destroy();
    proxy.requestPermissions(3, new String[] {"p"}, new int[] {0});
    // Thirteen calls send thirteen distinct codes in call order; 6 and 11 are not among them.
    assertEquals(Arrays.asList(1, 2, 3, 4, 5, 7, 8, 9, 10, 12, 13, 14, 15), remote.codes);
  }

  @Test
  public void overlayReplyPaths() {
    Remote remote = new Remote();
    AdOverlayProxy proxy = new AdOverlayProxy(remote);
    Bundle state = new Bundle();
    assertFalse(proxy.isReady());
    proxy.restoreState(state);
    // With a zero reply flag, the returned Bundle is not copied into state.
    assertFalse(state.containsKey("restored"));
    remote.replyFlag = 1;
    assertTrue(proxy.isReady());
    proxy.restoreState(state);
    assertEquals("yes", state.getString("restored"));
    // isReady sends 11 and restoreState sends 6, once for each call made.
    assertEquals(Arrays.asList(11, 6, 11, 6), remote.codes);
  }
}
