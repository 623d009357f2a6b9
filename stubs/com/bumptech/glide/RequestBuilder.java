/*
 * Stand-in for Glide's RequestBuilder: decodes its model synchronously - a file
 * path, a file:///android_asset/ URL, or a file or asset Uri - and puts the image into an
 * ImageView or hands it to a CustomTarget (a Bitmap for Bitmap requests, else a BitmapDrawable).
 */
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder<T> {
    private static final String ASSET_PATH = "/android_asset/";

    private final Class<T> type;
    private final Context context;
    private Object model;
    private Bitmap.Config config;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> type, Context context) {
        this.type = type;
        this.context = context;
    }

    public RequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    /** Takes decode options: a Bitmap.Config (such as DECODE_TYPE_BITMAP) to decode with. */
    public RequestBuilder<T> apply(Object options) {
        if (options instanceof Bitmap.Config) {
            config = (Bitmap.Config) options;
        }
        return this;
    }

    public void into(ImageView view) {
        Bitmap bitmap = decode();
        if (bitmap != null) {
            view.setImageBitmap(bitmap);
        }
    }

    @SuppressWarnings("unchecked")
    public void into(CustomTarget<T> target, RequestBuilder<T> request) {
        Bitmap bitmap = request.decode();
        if (bitmap != null) {
            target.onResourceReady((T) (type == Bitmap.class ? bitmap : new BitmapDrawable(context.getResources(), bitmap)));
        }
    }

    private Bitmap decode() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (config != null) {
            options.inPreferredConfig = config;
        }
        if (model instanceof String && !((String) model).contains(":")) {
            return BitmapFactory.decodeFile((String) model, options);
        }
        Uri uri = model instanceof Uri ? (Uri) model : Uri.parse(String.valueOf(model));
        String path = uri.getPath();
        try {
            InputStream in;
            if (path != null && path.startsWith(ASSET_PATH)) {
                in = context.getAssets().open(path.substring(ASSET_PATH.length()));
            } else {
                return BitmapFactory.decodeFile(path, options);
            }
            try (InputStream stream = in) {
                return BitmapFactory.decodeStream(stream, null, options);
            }
        } catch (IOException e) {
            return null;
        }
    }
}
