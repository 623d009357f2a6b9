package host;

import android.view.View;

import sticker.StickerView;

/**
 * A tap on a sticker shows its controls and hides those of the others.
 */
public final class StickerClickHandler implements View.OnClickListener {
    public final StickerHost host;

    public StickerClickHandler(StickerHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.activity.hideControlItems();
        ((StickerView) view).setControlItemsHidden(false);
    }
}
