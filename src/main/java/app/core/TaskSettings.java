package app.core;

/** The settings a {@link TaskService} is built with. */
public final class TaskSettings {}
