package app.async;

import java.util.concurrent.CompletableFuture;

/** The future result of a parsed response. */
public class ResultFuture extends CompletableFuture<Object> {}
