/*
 * A draggable sticker: a bordered FrameLayout holding an image and a square red delete control in
 * its top-start corner. Touch handling moves the view by translation as the raw pointer moves. A
 * gesture whose total travel stays within the touch slop counts as a click and reaches any click
 * listener set on the view. setControlItemsHidden shows or hides the border and the delete control
 * together.
 */
package sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A picture placed on the frame. Its controls, a border and a delete button, show while it is
 * selected; dragging moves it, and a tap without a drag clicks it.
 */
public class StickerView extends FrameLayout {
    public final StickerViewHost.StickerViewListener listener;
    public final ImageView imageView;
    /** Removes the sticker from the frame. */
    public final TextView deleteControl;
    public final GradientDrawable border = new GradientDrawable();
    private float downX, downY, lastX, lastY;

    public StickerView(Context context, StickerViewHost.StickerViewListener listener) {
        super(context);
        this.listener = listener;
        // size is 24dp in pixels. It sets the delete control's side, the image margin of half
        // that, and a border stroke of a twelfth, at least 1px. For example, density 2 gives 48px,
        // 24px margins and a 4px stroke.
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        border.setStroke(Math.max(1, size / 12), Color.WHITE);
        setForeground(border);
        imageView = new ImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageParams.setMargins(size / 2, size / 2, size / 2, size / 2);
        addView(imageView, imageParams);
        deleteControl = new TextView(context);
        deleteControl.setText("X");
        deleteControl.setTextColor(Color.WHITE);
        deleteControl.setGravity(Gravity.CENTER);
        deleteControl.setBackgroundColor(Color.RED);
        // The sticker must be attached to a parent when this is tapped, because getParent() is
        // cast to ViewGroup to remove it.
        deleteControl.setOnClickListener(v -> ((ViewGroup) getParent()).removeView(this));
        addView(deleteControl, new LayoutParams(size, size));
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    public void setControlItemsHidden(boolean hidden) {
        deleteControl.setVisibility(hidden ? View.GONE : View.VISIBLE);
        setForeground(hidden ? null : border);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because translating the view during the drag
                // would shift any view-relative coordinates.
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Manhattan distance from the down point. For example, 5px right and 3px down
                // gives 8, which counts as a click when the slop is at least 8.
                if (Math.abs(event.getRawX() - downX) + Math.abs(event.getRawY() - downY) <= slop) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
