package host;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * Puts a loaded sticker image into the sticker view being added.
 */
public final class StickerLoadListener extends CustomTarget<Bitmap> {
    public final StickerHost host;

    public StickerLoadListener(StickerHost host) {
        this.host = host;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        host.activity.controlItem.setImageBitmap(resource);
    }
}
