/*
 * Click listener that moves the editor's text input to the left edge while keeping it vertically
 * centred, the same vertical gravity the centre and right listeners use.
 */
package host;

import android.view.Gravity;
import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

/**
 * Aligns the text dialog's text to the left.
 */
public final class AlignLeftHost implements View.OnClickListener {
    public final FrameImageEditActivity activity;

    public AlignLeftHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textInput.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }
}
