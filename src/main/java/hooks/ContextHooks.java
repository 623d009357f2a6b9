package hooks;

/** Hooks on the application context. */
public final class ContextHooks {
    private ContextHooks() {}

    /** Called back by a context hook. */
    public interface Callback {}
}
