/*
 * Declares four Binder operations, each taking a RequestCallback alongside a key or a
 * RequestParcel and returning void.
 */
package app.core;

import android.os.IInterface;

public interface StreamService extends IInterface {
    void initialize(String key, RequestCallback callback);
    void startScan(RequestParcel request, RequestCallback callback);
    void stopScan(RequestParcel request, RequestCallback callback);
    void sendRequest(RequestParcel request, RequestCallback callback);
}
