package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

/** A service built from a context, its settings and the executor it runs on. */
public final class TaskService {
    public final Context context;
    public final TaskSettings settings;
    public final Executor executor;

    public TaskService(Context context, TaskSettings settings, Executor executor) {
        this.context = context;
        this.settings = settings;
        this.executor = executor;
    }
}
