/*
 * Crop screen that loads one image, scales it to the display, and lets the user rotate it and
 * frame it with one of nine aspect-ratio options. The image comes either from a file path in the
 * "uri" extra, when the "flag" extra is "blend" in any letter case, or from the shared
 * AlbumStore.selectedBitmap. Each option click first resets all nine icons and labels through
 * clearSelectionColors and then highlights its own pair, so only one option is ever marked. Saving
 * puts the crop into the static croppedBitmap and closes this screen. In blend mode it returns
 * RESULT_OK to the caller; otherwise it first starts FilterEffectActivity.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.in.calendar.photo.frame.R;
import com.isseiaoki.simplecropview.CropImageView;

import utils.AlbumStore;

import base.BaseActivity;

public class PhotoCropActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static handoff of the last crop; it survives this activity so the caller or the next screen
     * can read it, and it keeps that value until the next save overwrites it.
     */
    public static Bitmap croppedBitmap = null;
    public ImageView saveButton, rotateLeftButton, rotateRightButton, backButton;
    public CropImageView cropView;
    /**
     * Holds the unscaled source at first, and is then replaced by the copy scaled to the screen.
     */
    public Bitmap sourceBitmap;
    public LinearLayout freeLayout, originalLayout, square1x1Layout, ratio3x4Layout,
            ratio4x3Layout, ratio4x6Layout, ratio6x4Layout, ratio16x9Layout, ratio9x16Layout;
    public ImageView freeIcon, originalIcon, square1x1Icon, ratio3x4Icon, ratio4x3Icon,
            ratio4x6Icon, ratio6x4Icon, ratio9x16Icon, ratio16x9Icon;
    public TextView freeText, originalText, square1x1Text, ratio3x4Text, ratio4x3Text,
            ratio4x6Text, ratio6x4Text, ratio9x16Text, ratio16x9Text;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_photocrop);
        //Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        cropView = (CropImageView) findViewById(R.id.cropImageView);
        freeLayout = (LinearLayout) findViewById(R.id.lll_free);
        originalLayout = (LinearLayout) findViewById(R.id.lll_Original);
        square1x1Layout = (LinearLayout) findViewById(R.id.lll_1_1);
        ratio3x4Layout = (LinearLayout) findViewById(R.id.lll_3_4);
        ratio4x3Layout = (LinearLayout) findViewById(R.id.lll_4_3);
        ratio4x6Layout = (LinearLayout) findViewById(R.id.lll_4_6);
        ratio6x4Layout = (LinearLayout) findViewById(R.id.lll_6_4);
        ratio9x16Layout = (LinearLayout) findViewById(R.id.lll_9_16);
        ratio16x9Layout = (LinearLayout) findViewById(R.id.lll_16_9);

        freeIcon = (ImageView) findViewById(R.id.ll_free);
        originalIcon = (ImageView) findViewById(R.id.ll_Original);
        square1x1Icon = (ImageView) findViewById(R.id.ll_1_1);
        ratio3x4Icon = (ImageView) findViewById(R.id.ll_3_4);
        ratio4x3Icon = (ImageView) findViewById(R.id.ll_4_3);
        ratio4x6Icon = (ImageView) findViewById(R.id.ll_4_6);
        ratio6x4Icon = (ImageView) findViewById(R.id.ll_6_4);
        ratio9x16Icon = (ImageView) findViewById(R.id.ll_9_16);
        ratio16x9Icon = (ImageView) findViewById(R.id.ll_16_9);

        freeText = (TextView) findViewById(R.id.tv_free);
        originalText = (TextView) findViewById(R.id.tv_Original);
        square1x1Text = (TextView) findViewById(R.id.tv_1_1);
        ratio3x4Text = (TextView) findViewById(R.id.tv_3_4);
        ratio4x3Text = (TextView) findViewById(R.id.tv_4_3);
        ratio4x6Text = (TextView) findViewById(R.id.tv_4_6);
        ratio6x4Text = (TextView) findViewById(R.id.tv_6_4);
        ratio9x16Text = (TextView) findViewById(R.id.tv_9_16);
        ratio16x9Text = (TextView) findViewById(R.id.tv_16_9);

        // A missing "flag" extra takes AlbumStore.selectedBitmap. If there is no image to show (the
        // file fails to decode), the exception is caught here and the screen closes.
        try {

            // Starts in free crop mode with the Free option highlighted, matching what a click on
            // that option does.
            clearSelectionColors();
            freeIcon.setColorFilter(getResources().getColor(R.color.brightpink));
            freeText.setTextColor(getResources().getColor(R.color.brightpink));
            cropView.setCropMode(CropImageView.CropMode.FREE);

            saveButton = (ImageView) findViewById(R.id.ivSave);
            backButton = (ImageView) findViewById(R.id.ivback);
            rotateLeftButton = (ImageView) findViewById(R.id.buttonRotateLeft);
            rotateRightButton = (ImageView) findViewById(R.id.buttonRotateRight);


            // equalsIgnoreCase on the literal is safe when the extra is absent: a null argument
            // just returns false, so that case falls through to the shared bitmap.
            if ("blend".equalsIgnoreCase(getIntent().getStringExtra("flag"))) {
                sourceBitmap = BitmapFactory.decodeFile(getIntent().getStringExtra("uri"));
            } else {
                sourceBitmap = AlbumStore.selectedBitmap;
            }

            Bitmap bitmap = sourceBitmap;

            // Screen size in pixels sets the target box; both ratios are kept so either side can
            // be derived from the other.
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            float targetWidth = metrics.widthPixels;
            float targetHeight = metrics.heightPixels;
            float width = bitmap.getWidth();
            float height = bitmap.getHeight();
            float widthToHeight = width / height;
            float heightToWidth = height / width;
            // Scale to the screen width, or to the screen height for tall images
            if (width > targetWidth || !(height > targetHeight) && (widthToHeight > 0.75f || !(heightToWidth > 1.5f))) {
                targetHeight = targetWidth * heightToWidth;
            } else {
                targetWidth = targetHeight * widthToHeight;
            }
            // The float sizes are cut to int, and passing false turns off filtering, so pixels are
            // sampled without smoothing.
            sourceBitmap = Bitmap.createScaledBitmap(bitmap, (int) targetWidth, (int) targetHeight, false);

            // An image already present in the view is kept instead of being replaced by this
            // scaled copy.
            if (cropView.getImageBitmap() == null) {
                cropView.setImageBitmap(sourceBitmap);
            }

            // All nine options and the four buttons share this activity's onClick, which
            // dispatches on the view id.
            freeLayout.setOnClickListener(this);
            originalLayout.setOnClickListener(this);
            square1x1Layout.setOnClickListener(this);
            ratio3x4Layout.setOnClickListener(this);
            ratio4x3Layout.setOnClickListener(this);
            ratio4x6Layout.setOnClickListener(this);
            ratio6x4Layout.setOnClickListener(this);
            ratio9x16Layout.setOnClickListener(this);
            ratio16x9Layout.setOnClickListener(this);
            saveButton.setOnClickListener(this);
            backButton.setOnClickListener(this);
            rotateLeftButton.setOnClickListener(this);
            rotateRightButton.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }


    /**
     * Turns every option back to its plain look: the icon tint is removed and the label goes
     * white. Each option handler calls this before marking itself pink, so exactly one option
     * stays highlighted.
     */
    public final void clearSelectionColors() {
        freeIcon.setColorFilter(null);
        originalIcon.setColorFilter(null);
        square1x1Icon.setColorFilter(null);
        ratio3x4Icon.setColorFilter(null);
        ratio4x3Icon.setColorFilter(null);
        ratio4x6Icon.setColorFilter(null);
        ratio6x4Icon.setColorFilter(null);
        ratio9x16Icon.setColorFilter(null);
        ratio16x9Icon.setColorFilter(null);

        freeText.setTextColor(getResources().getColor(R.color.white));
        originalText.setTextColor(getResources().getColor(R.color.white));
        square1x1Text.setTextColor(getResources().getColor(R.color.white));
        ratio3x4Text.setTextColor(getResources().getColor(R.color.white));
        ratio4x3Text.setTextColor(getResources().getColor(R.color.white));
        ratio4x6Text.setTextColor(getResources().getColor(R.color.white));
        ratio6x4Text.setTextColor(getResources().getColor(R.color.white));
        ratio9x16Text.setTextColor(getResources().getColor(R.color.white));
        ratio16x9Text.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void onClick(View v) {

        // Any exception during a click is printed and otherwise ignored, so the screen stays open.
        try {
            switch (v.getId()) {

                // Left and right rotation pass different values to the crop view's rotateImage.
                case R.id.buttonRotateLeft:
                    cropView.rotateImage(4);
                    break;

                case R.id.buttonRotateRight:
                    cropView.rotateImage(1);
                    break;

                case R.id.ivback:
                    onBackPressed();
                    break;

                case R.id.ivSave:
                    // The crop is taken before any navigation, so croppedBitmap is already set
                    // when the caller or the next screen reads it.
                    croppedBitmap = cropView.getCroppedBitmap();
                    if ("blend".equalsIgnoreCase(getIntent().getStringExtra("flag"))) {
                        setResult(RESULT_OK);
                    } else {
                        Intent filterIntent = new Intent(PhotoCropActivity.this, FilterEffectActivity.class);
                        // The receiver closes this screen when FilterEffectActivity sends a
                        // result. With a null handler, onReceiveResult runs on whichever thread
                        // calls send.
                        filterIntent.putExtra("cropactivity", new ResultReceiver(null) {

                            @Override
                            public void onReceiveResult(int resultcode, Bundle resultData) {
                                PhotoCropActivity.this.finish();
                            }
                        });
                        startActivity(filterIntent);
                    }
                    // Both paths close the crop screen right after the result or the start
                    // request.
                    finish();

                    break;

                case R.id.lll_free:
                    clearSelectionColors();
                    freeIcon.setColorFilter(getResources().getColor(R.color.brightpink));
                    freeText.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCropMode(CropImageView.CropMode.FREE);
                    break;

                case R.id.lll_Original:
                    clearSelectionColors();
                    originalIcon.setColorFilter(getResources().getColor(R.color.brightpink));
                    originalText.setTextColor(getResources().getColor(R.color.brightpink));
                    // FIT_IMAGE keeps the crop frame at the image's own aspect ratio, which is
                    // what the Original option selects.
                    cropView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    break;

                case R.id.lll_1_1:
                    clearSelectionColors();
                    square1x1Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    square1x1Text.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCropMode(CropImageView.CropMode.SQUARE);
                    break;

                case R.id.lll_3_4:
                    clearSelectionColors();
                    ratio3x4Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    ratio3x4Text.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    break;

                case R.id.lll_4_3:
                    clearSelectionColors();
                    ratio4x3Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    ratio4x3Text.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    break;

                case R.id.lll_4_6:
                    clearSelectionColors();
                    ratio4x6Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    ratio4x6Text.setTextColor(getResources().getColor(R.color.brightpink));
                    // 4:6 and 6:4 have no built-in CropMode, so they are set as custom width and
                    // height ratios.
                    cropView.setCustomRatio(4, 6);
                    break;

                case R.id.lll_6_4:
                    clearSelectionColors();
                    ratio6x4Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    ratio6x4Text.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCustomRatio(6, 4);
                    break;

                case R.id.lll_9_16:
                    clearSelectionColors();
                    ratio9x16Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    ratio9x16Text.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    break;

                case R.id.lll_16_9:
                    clearSelectionColors();
                    ratio16x9Icon.setColorFilter(getResources().getColor(R.color.brightpink));
                    ratio16x9Text.setTextColor(getResources().getColor(R.color.brightpink));
                    cropView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
