package defaults;

import app.core.StaticValueProvider;
import java.util.concurrent.Executor;

/** Shared default providers. */
public final class DefaultProviders {
    /** Provides the default executor, which runs each task on the calling thread. */
    public static final StaticValueProvider provider =
            new StaticValueProvider((Executor) Runnable::run);

    private DefaultProviders() {}
}
