package host;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;
import com.fendazo.Love.photo.lovephotoframe.frame.adapter.FramesViewAdapter;

/**
 * Gives the frame list's click listeners the editor activity.
 */
public final class FrameHost implements FramesViewAdapter.FrameSelectListener {
    public final FrameImageEditActivity activity;

    public FrameHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }
}
