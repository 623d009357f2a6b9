/* Stand-in for Glide's CustomTarget: receives a loaded resource. */
package com.bumptech.glide.request.target;

public abstract class CustomTarget<R> {
    public abstract void onResourceReady(R resource);
}
