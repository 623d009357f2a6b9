/*
 * Click listener that dismisses the share screen's full-view dialog. fullViewDialog is read on
 * each click, so it must already be assigned when the view is tapped.
 */
package listener;

import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.SharePhotoActivity;

/**
 * Closes the share screen's full-view dialog.
 */
public class CloseFullViewClickListener implements View.OnClickListener {
    public final SharePhotoActivity activity;

    public CloseFullViewClickListener(SharePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.fullViewDialog.dismiss();
    }
}
