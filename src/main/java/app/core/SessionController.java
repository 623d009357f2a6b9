package app.core;

/** Drives a session through its request session. */
public final class SessionController {
    public final Session session;
    public final RequestSession requestSession;

    public SessionController(Session session, RequestSession requestSession) {
        this.session = session;
        this.requestSession = requestSession;
    }
}
