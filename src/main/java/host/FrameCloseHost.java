/*
 * Click listener that dismisses the dialog the editor activity holds in its dialog field. The
 * field is read at click time, not at construction.
 */
package host;

import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

/**
 * Closes the frame list dialog.
 */
public final class FrameCloseHost implements View.OnClickListener {
    public final FrameImageEditActivity activity;

    public FrameCloseHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
