package host;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.StickerViewListAdapter;

/**
 * Gives the sticker list's click listeners the editor activity.
 */
public final class StickerHost implements StickerViewListAdapter.StickerSelectListener {
    public final FrameImageEditActivity activity;

    public StickerHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }
}
