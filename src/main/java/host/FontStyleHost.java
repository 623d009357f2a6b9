package host;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.FontStyleAdapter;

/**
 * Gives the font list's click listeners the editor activity.
 */
public final class FontStyleHost implements FontStyleAdapter.FontSelectListener {
    public final FrameImageEditActivity activity;

    public FontStyleHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }
}
