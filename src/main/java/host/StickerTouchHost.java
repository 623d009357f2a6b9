package host;

import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

import textsticker.TextStickerView;

/**
 * A tap on a text sticker shows its controls and hides those of the others.
 */
public final class StickerTouchHost implements View.OnClickListener {
    public final TextStickerView view;

    public StickerTouchHost(TextStickerView view) {
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ((FrameImageEditActivity) view.getContext()).hideControlItems();
        view.setControlItemsHidden(false);
    }
}
