package textsticker;

import android.content.Context;

import sticker.StickerView;

/**
 * A sticker showing the picture of a typed text.
 */
public class TextStickerView extends StickerView {
    public final TextViewHost.TextViewListener textListener;

    public TextStickerView(Context context, TextViewHost.TextViewListener listener) {
        super(context, null);
        this.textListener = listener;
    }
}
