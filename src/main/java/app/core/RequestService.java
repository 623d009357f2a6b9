package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** A service built from a context, its settings and the executor it runs on. */
public final class RequestService {
    public final Context context;
    public final RequestSettings settings;
    public final Executor executor;

    public RequestService(Context context, RequestSettings settings, Executor executor) {
        this.context = context;
        this.settings = settings;
        this.executor = executor;
    }
}
