/* Stand-in for Glide's entry point: hands out request managers. */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public class Glide {
    private static final Glide GLIDE = new Glide();

    public static RequestManagerRetriever getRetriever(Context context) {
        // New retriever per call; Glide shares one.
        return new RequestManagerRetriever(GLIDE);
    }

    public static RequestManager with(Context context) {
        return getRetriever(context).get(context);
    }
}
