/*
 * Declares the calls a remote ad overlay receives, mostly following an activity's lifecycle plus
 * result, permission and view hand-offs; extending IInterface lets each implementation expose a
 * binder for cross-process use.
 */
package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.IInterface;

import app.wrapper.ObjectWrapper;

/** The remote ad overlay interface: the overlay activity's lifecycle calls. */
public interface AdOverlay extends IInterface {
  void onCreate(Bundle state);

  void onStop();

  void onCreateLifecycle();

  void onWindowFocus();

  void onRestart();

  void restoreState(Bundle state);

  void onStart();

  void onPause();

  void onResume();

  void onDestroyView();

  boolean isReady();

  void onActivityResult(int requestCode, int resultCode, Intent intent);

  void attachView(ObjectWrapper iObjectWrapper);

  void destroy();

  void requestPermissions(int requestCode, String[] permissions, int[] results);
}
