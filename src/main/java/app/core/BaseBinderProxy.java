package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of the binder proxies: sends transactions with the interface token to a remote binder. */
public class BaseBinderProxy implements IInterface {
  private final IBinder remote;
  private final String descriptor;

  public BaseBinderProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /** Returns a new data parcel with the interface token written. */
  protected final Parcel obtainData() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /** Sends the data with the code and checks the reply for an exception; recycles both. */
  protected final void transactVoid(Parcel data, int code) {
    transactForReply(data, code).recycle();
  }

  /** Sends the data with the code; returns the reply, read past its exception header. */
  protected final Parcel transactForReply(Parcel data, int code) {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
      return reply;
    } catch (RemoteException e) {
      reply.recycle();
      throw e.rethrowAsRuntimeException();
    } finally {
      data.recycle();
    }
  }
}
