/*
 * Click listener that centres the editor's text input both horizontally and vertically. It reads
 * the activity's textInput field on each click, so that field must be set before any click.
 */
package host;

import android.view.Gravity;
import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

/**
 * Aligns the text dialog's text to the centre.
 */
public final class AlignCenterHost implements View.OnClickListener {
    public final FrameImageEditActivity activity;

    public AlignCenterHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.textInput.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
    }
}
