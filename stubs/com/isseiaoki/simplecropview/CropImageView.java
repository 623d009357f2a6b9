/*
 * Stand-in for SimpleCropView's CropImageView: keeps the source bitmap (rotated by l), and crops
 * it to the frame of the crop mode: FREE and FIT_IMAGE take the whole image, the fixed and custom
 * ratios the largest centred rectangle of that ratio inside it. The frame is drawn over the
 * image, with the outside dimmed.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16),
        FREE(0, 0), CUSTOM(0, 0);

        final int ratioX, ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private Bitmap bitmap;
    private CropMode cropMode = CropMode.FREE;
    private int customRatioX = 1, customRatioY = 1;
    private final Paint framePaint = new Paint();

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
        invalidate();
    }

    /** Sets CUSTOM mode with the ratio ratioX:ratioY. */
    public void setCustomRatio(int ratioX, int ratioY) {
        customRatioX = ratioX;
        customRatioY = ratioY;
        cropMode = CropMode.CUSTOM;
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    public Bitmap getImageBitmap() {
        return bitmap;
    }

    /** Rotates the image: 1, 2, 3 turn it 90, 180, 270 degrees right; 4, 5, 6 the same left. */
    public void rotateImage(int rotation) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation <= 3 ? rotation * 90 : -(rotation - 3) * 90);
        setImageBitmap(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
    }

    public Bitmap getCroppedBitmap() {
        if (bitmap == null) {
            return null;
        }
        Rect frame = getCropFrame();
        return Bitmap.createBitmap(bitmap, frame.left, frame.top, frame.width(), frame.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF frame = new RectF(getCropFrame());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        canvas.save();
        canvas.clipOutRect(frame);
        canvas.drawColor(0x99000000);
        canvas.restore();
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        canvas.drawRect(frame, framePaint);
    }

    /** The crop frame in the bitmap's pixels. */
    private Rect getCropFrame() {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        long rx = cropMode == CropMode.CUSTOM ? customRatioX : cropMode.ratioX;
        long ry = cropMode == CropMode.CUSTOM ? customRatioY : cropMode.ratioY;
        int w = width, h = height;
        if (rx > 0 && ry > 0) {
            if (width * ry > height * rx) {
                w = (int) Math.max(1, height * rx / ry);
            } else {
                h = (int) Math.max(1, width * ry / rx);
            }
        }
        int left = (width - w) / 2, top = (height - h) / 2;
        return new Rect(left, top, left + w, top + h);
    }
}
