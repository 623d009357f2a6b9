package app.wrapper;

import android.os.IInterface;

/** A remote handle wrapping an object (such as a view) passed across a binder. */
public interface ObjectWrapper extends IInterface {}
