package touch;

import android.view.MotionEvent;
import android.view.View;

import com.fendazo.Love.photo.lovephotoframe.frame.activity.FrameEditActivityHolder;

/**
 * Moves the photo with one finger and zooms it with two; a touch on it also hides the sticker
 * controls.
 */
public class ImageTouchListener implements View.OnTouchListener {
    public FrameEditActivityHolder holder;
    private float lastX, lastY, lastDistance;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                holder.activity.hideControlItems();
                lastX = event.getRawX();
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastDistance = distance(event) * view.getScaleX();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // the finger left may not be the first one: take up the drag afresh
                lastX = Float.NaN;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() > 1) {
                    // local distances shrink as the view grows, so compare on-screen ones
                    float screenDistance = distance(event) * view.getScaleX();
                    if (lastDistance > 0) {
                        float scale = view.getScaleX() * screenDistance / lastDistance;
                        view.setScaleX(scale);
                        view.setScaleY(scale);
                    }
                    lastDistance = screenDistance;
                } else {
                    if (!Float.isNaN(lastX)) {
                        view.setTranslationX(view.getTranslationX() + event.getRawX() - lastX);
                        view.setTranslationY(view.getTranslationY() + event.getRawY() - lastY);
                    }
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }
}
