/* Stand-in for Glide's entry point (short name kept): hands out request managers (t2.k). */
package com.bumptech.glide;

import android.content.Context;

import t2.k;

public class a_2 {
    private static final a_2 GLIDE = new a_2();

    public static Retriever c(Context context) {
        return new Retriever();
    }

    public static k e(Context context) {
        return c(context).c(context);
    }

    /** Makes the request manager for a context. */
    public static class Retriever {
        public k c(Context context) {
            return new k(GLIDE, context);
        }
    }
}
