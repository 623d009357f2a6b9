/*
 * Click listener that aligns the editor's text input to the right edge, vertically centred. It
 * replaces the whole gravity value, so any earlier alignment is dropped.
 */
package host;

import android.view.Gravity;
import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

/**
 * Aligns the text dialog's text to the right.
 */
public final class AlignRightHost implements View.OnClickListener {
    public final FrameImageEditActivity activity;

    public AlignRightHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textInput.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
    }
}
