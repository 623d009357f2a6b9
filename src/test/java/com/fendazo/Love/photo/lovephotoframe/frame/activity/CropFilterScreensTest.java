/*
 * Robolectric tests of the crop screen and the filter screen. Input pictures come from halves and
 * reach the screens through static fields (AlbumStore.selectedBitmap,
 * PhotoCropActivity.croppedBitmap) or a PNG path passed as the "uri" extra, while the "flag" extra
 * decides what happens on save. The crop tests check the ratio buttons' highlight and frame size,
 * rotation, and which screen follows save for each flag. The filter test checks the thumbnail
 * strip, applying a tapped filter, and how ResultReceivers carried in intents close the filter
 * screen once the screen after it reports back.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.in.calendar.photo.frame.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import utils.AlbumStore;

/**
 * NATIVE graphics mode gives real pixel data, which getPixel-free checks such as sameAs and bitmap
 * sizes depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropFilterScreensTest {

    /** A w x h picture, red on the left half and blue on the right. */
    static Bitmap halves(int w, int h) {
        // Blue everywhere first, then columns below w / 2 turn red; with an odd width such as 5,
        // columns 0 and 1 are red and the middle one stays blue.
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        for (int y = 0; y < h; y++) for (int x = 0; x < w / 2; x++) b.setPixel(x, y, Color.RED);
        return b;
    }

    static PhotoCropActivity crop(String flag, String uri) {
        // A null uri is still put as a String extra, just with a null value.
        return Robolectric.buildActivity(PhotoCropActivity.class,
                new Intent().putExtra("flag", flag).putExtra("uri", uri)).setup().get();
    }

    static Bitmap shown(ImageView v) {
        return ((BitmapDrawable) v.getDrawable()).getBitmap();
    }

    @Test
    public void eachRatioAloneTurnsPinkAndSetsItsFrame() {
        // A 40 x 20 source; the crop view is expected to hold it at 320 x 160.
        AlbumStore.selectedBitmap = halves(40, 20);
        PhotoCropActivity a = crop("frame", null);
        int pink = a.getColor(R.color.brightpink);
        View[] entries = {a.freeLayout, a.originalLayout, a.square1x1Layout, a.ratio3x4Layout, a.ratio4x3Layout,
                a.ratio4x6Layout, a.ratio6x4Layout, a.ratio9x16Layout, a.ratio16x9Layout};
        ImageView[] icons = {a.freeIcon, a.originalIcon, a.square1x1Icon, a.ratio3x4Icon, a.ratio4x3Icon,
                a.ratio4x6Icon, a.ratio6x4Icon, a.ratio9x16Icon, a.ratio16x9Icon};
        TextView[] texts = {a.freeText, a.originalText, a.square1x1Text, a.ratio3x4Text, a.ratio4x3Text,
                a.ratio4x6Text, a.ratio6x4Text, a.ratio9x16Text, a.ratio16x9Text};
        // the widths of the 320 x 160 picture's frames
        int[] wide = {320, 320, 160, 120, 213, 106, 240, 90, 284};
        // Each pass taps one ratio and checks all nine entries, so a highlight left on an entry
        // tapped earlier would fail.
        for (int i = 0; i < entries.length; i++) {
            entries[i].performClick();
            for (int j = 0; j < entries.length; j++) {
                assertEquals(i == j ? pink : Color.WHITE, texts[j].getCurrentTextColor());
                PorterDuffColorFilter f = (PorterDuffColorFilter) icons[j].getColorFilter();
                // A null colour filter counts as not pink.
                assertEquals(i == j, f != null && f.getColor() == pink);
            }
            Bitmap frame = a.cropView.getCroppedBitmap();
            // With the height held at 160: 3:4 gives 160 * 3 / 4 = 120, 4:3 gives 213.3 cut to
            // 213, 16:9 gives 284.4 cut to 284; free and original keep all 320.
            assertEquals(wide[i], frame.getWidth());
            assertEquals(160, frame.getHeight());
        }
    }

    @Test
    public void cropScalesRotatesAndSavesIntoTheFilterScreen() {
        AlbumStore.selectedBitmap = halves(40, 20);
        PhotoCropActivity a = crop("frame", null);
        Bitmap b = a.cropView.getImageBitmap();
        assertEquals(320, b.getWidth());
        assertEquals(160, b.getHeight());
        a.rotateRightButton.performClick();
        // A quarter turn shows the 320 x 160 image 320 high, and turning back returns it to 160.
        assertEquals(320, shown(a.cropView).getHeight());
        a.rotateLeftButton.performClick();
        assertEquals(160, shown(a.cropView).getHeight());
        a.square1x1Layout.performClick();
        a.saveButton.performClick();
        // Save hands the crop over through the static croppedBitmap; 1:1 on a 160 high image gives
        // 160 x 160.
        b = PhotoCropActivity.croppedBitmap;
        assertEquals(160, b.getWidth());
        assertEquals(160, b.getHeight());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FilterEffectActivity.class.getName(), next.getComponent().getClassName());
        // The filter screen gets a ResultReceiver so that it can report back to this screen.
        assertTrue(next.getParcelableExtra("cropactivity") instanceof ResultReceiver);
        assertTrue(a.isFinishing());
    }

    @Test
    public void blendCropDecodesTheFileAndReturnsOk() throws Exception {
        File file = File.createTempFile("blend", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            halves(30, 60).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PhotoCropActivity a = crop("blend", file.getPath());
        // The 30 x 60 file is decoded with its 1:2 shape kept, whatever scaling is applied.
        assertEquals(2 * a.cropView.getImageBitmap().getWidth(), a.cropView.getImageBitmap().getHeight());
        a.saveButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // With the blend flag, save returns RESULT_OK with the crop in croppedBitmap and opens no
        // further screen.
        assertEquals(a.cropView.getImageBitmap().getHeight(), PhotoCropActivity.croppedBitmap.getHeight());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(a.isFinishing());
    }

    @Test
    public void noFlagCropsTheAlbumBitmapAndAnUnreadableFileClosesTheScreen() throws Exception {
        AlbumStore.selectedBitmap = halves(40, 20);
        // No extras at all behaves like "frame": the album bitmap is cropped and save opens the
        // filter screen.
        PhotoCropActivity a = Robolectric.buildActivity(PhotoCropActivity.class).setup().get();
        assertEquals(320, a.cropView.getImageBitmap().getWidth());
        a.saveButton.performClick();
        assertEquals(FilterEffectActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The empty temp file cannot be decoded, so the screen must finish during setup.
        File notAnImage = File.createTempFile("blend", ".png");
        assertTrue(crop("blend", notAnImage.getPath()).isFinishing());
    }

    @Test
    public void filterStripAppliesATappedFilterAndForwardReachesTheCropScreen() {
        Bitmap crop = PhotoCropActivity.croppedBitmap = halves(40, 20);
        // A one-element array, so the anonymous receiver can record the code it is sent.
        int[] code = {0};
        // A null handler makes send call onReceiveResult directly on the sending thread, so
        // code[0] is set before send returns.
        Intent in = new Intent().putExtra("cropactivity", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle data) {
                code[0] = resultCode;
            }
        });
        FilterEffectActivity a = Robolectric.buildActivity(FilterEffectActivity.class, in).setup().get();
        // The main view must show the very bitmap object handed in, not a copy.
        assertSame(crop, shown(a.imginstafilter));
        assertEquals(17, a.effctlistview1.getChildCount());
        Bitmap sample = shown((ImageView) a.effctlistview1.getChildAt(0));
        // Thumbnail 0 is 80 pixels wide, and every other thumbnail must differ from it.
        assertEquals(80, sample.getWidth());
        for (int i = 1; i < 17; i++) {
            assertFalse(sample.sameAs(shown((ImageView) a.effctlistview1.getChildAt(i))));
        }
        // the strip is dragged to its end and its last thumbnail tapped where it shows
        AlbumPagerTest.slide(a.effctlistview1, -2000);
        AlbumPagerTest.slide(a.effctlistview1.getChildAt(16), 0);
        // The large view must equal filter 16 applied to the original crop.
        assertTrue(a.effectAdapter.items.get(16).filter.apply(crop).sameAs(shown(a.imginstafilter)));
        a.imgForward.performClick();
        // Forward publishes the filtered picture in the static filterPreview, at the main view's
        // width.
        assertEquals(a.imginstafilter.getWidth(), FilterEffectActivity.filterPreview.getWidth());
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(FrameImageEditActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(a.isFinishing());
        ((ResultReceiver) next.getParcelableExtra("instafilter")).send(1, null);
        assertEquals(1, code[0]);
        assertTrue(a.isFinishing());
        // A fresh screen built from the same intent, to check that back alone closes it.
        a = Robolectric.buildActivity(FilterEffectActivity.class, in).setup().get();
        a.imgBack1.performClick();
        assertTrue(a.isFinishing());
    }
}
