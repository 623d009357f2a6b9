/*
 * Dismisses the editor activity's current dialog on click. It shares the activity's single dialog
 * field with the frame close listener, so it closes whichever dialog is stored there.
 */
package host;

import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameImageEditActivity;

/**
 * Closes the sticker list dialog.
 */
public final class StickerCloseHost implements View.OnClickListener {
    public final FrameImageEditActivity activity;

    public StickerCloseHost(FrameImageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
