/*
 * Acts as a provider whose get() builds one of three results chosen by kind: a TaskService for 0,
 * a RequestService for 1, and for any other value a Set that combines a listener source with a
 * default listener entry. The context, data and executor providers are queried on every call.
 */
package app.core;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ServiceProvider implements ProviderFactory {
    public final int kind;
    /**
     * Typed as Object because the first constructor stores a shared.CaseHandler here. It is cast
     * to ValueProvider only for kinds 0 and 1, which that constructor never sets.
     */
    public final Object executorProvider;
    public final ValueProvider contextProvider;
    public final ValueProvider dataProvider;

    /**
     * This form always fixes kind 2, and the default provider is held as the data provider.
     */
    public ServiceProvider(shared.CaseHandler executor, DelegatingProvider context) {
        this.kind = 2;
        this.executorProvider = executor;
        this.contextProvider = context;
        this.dataProvider = defaults.DefaultProviders.provider;
    }

    public ServiceProvider(DelegatingProvider context, InstanceProvider data, DelegatingProvider executor, int kind) {
        this.kind = kind;
        this.contextProvider = context;
        this.dataProvider = data;
        this.executorProvider = executor;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
        case 0:
            return new TaskService((Context) this.contextProvider.get(), (TaskSettings) this.dataProvider.get(), (Executor) ((ValueProvider) this.executorProvider).get());
        case 1: {
            Context context = (Context) this.contextProvider.get();
            RequestSettings data = (RequestSettings) this.dataProvider.get();
            Executor executor = (Executor) ((ValueProvider) this.executorProvider).get();
            return new RequestService(context, data, executor);
        }
        // Here the context provider must yield a ListenerSource rather than a Context, and the
        // data and executor providers go unused.
        default: {
            ListenerSource source = (ListenerSource) this.contextProvider.get();
            ListenerEntry entry = ListenerDefaults.INSTANCE;
            inject.InjectChecks.checkNotNull(entry);
            Set listeners = shared.CaseHandler.combine(source, entry);
            inject.InjectChecks.checkNotNull(listeners);
            return listeners;
        }
        }
    }
}
