/*
 * Tests the share screen and the interstitial handling around it under Robolectric. Before each
 * test, savePhoto writes a 3 by 2 red PNG to the cache, and share() opens the share screen on its
 * path through the urlshare extra. assertSends checks three things about a send: that it is aimed
 * at a given package or none, that it grants read access, and that its stream Uri under the app's
 * provider authority reads back the saved bytes through the content resolver. The last test builds
 * the filter, editor and share screens in turn from the intents each one starts, then presses home
 * on the share screen.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.in.calendar.photo.frame.R;

import dialogs.DialogManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import utils.AlbumStore;

/** Share screen (job 13), interstitial callbacks (job 14), the back chain and a failed ad load. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareScreenTest {
    /**
     * Fixed cache path, rewritten by savePhoto before every test, so each test starts from the
     * same red image.
     */
    private final File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");

    @Before
    public void savePhoto() throws Exception {
        Bitmap red = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        // Red everywhere, so any pixel of the preview can be checked against Color.RED.
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(saved)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private SharePhotoActivity share() {
        return Robolectric.buildActivity(SharePhotoActivity.class, new Intent().putExtra("urlshare", saved.getPath())).setup().get();
    }

    /** Checks that a share sends the saved file, readable through the manifest's provider. */
    private void assertSends(Intent sent, String app) throws Exception {
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(app, sent.getPackage());
        // The flag lets the receiving app read the content Uri of a file in this app's cache.
        assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.in.calendar.photo.frame.provider", uri.getAuthority());
        try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            // Equal bytes show the Uri resolves back to the file written in savePhoto.
            assertArrayEquals(Files.readAllBytes(saved.toPath()), in.readAllBytes());
        }
    }

    /** Job 13: preview, full view, an app and share more. */
    @Test
    public void previewsTheSavedImageAndSharesIt() throws Exception {
        SharePhotoActivity activity = share();
        // Pixel (2,1) is the bottom-right corner of the 3 by 2 image.
        assertEquals(Color.RED, ((BitmapDrawable) activity.shareImage.getDrawable()).getBitmap().getPixel(2, 1));
        activity.shareImage.performClick();
        // Tapping the preview opens a full-view dialog, which imgClose dismisses.
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full.isShowing());
        assertNotNull(((ImageView) full.findViewById(R.id.imgDisplay1)).getDrawable());
        full.findViewById(R.id.imgClose).performClick();
        assertFalse(full.isShowing());

        activity.findViewById(R.id.imgWhatsapp).performClick();
        assertSends(shadowOf(activity).getNextStartedActivity(), "com.whatsapp");
        // The progress dialog was shown during the share and is no longer showing once the send
        // has started.
        assertTrue(ShadowDialog.getShownDialogs().contains(activity.progressDialog));
        assertFalse(activity.progressDialog.isShowing());
        activity.findViewById(R.id.imgShareMore).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // A null package: share more leaves the choice of target to the chooser.
        assertSends(chooser.getParcelableExtra(Intent.EXTRA_INTENT), null);
    }

    /** Job 14: a shown ad dismisses the loading dialog; the editor loads the next ad, share clears it. */
    @Test
    public void interstitialCallbacksDismissTheLoadingDialog() {
        FilterEffectActivity.filterPreview = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        FrameImageEditActivity editor = Robolectric.buildActivity(FrameImageEditActivity.class).setup().get();
        InterstitialAd first = editor.interstitialAd;
        assertNotNull(first);
        // Shows the loading dialog held by DialogManager.instance; by the time this returns, the
        // ad's callbacks have dismissed it and a new ad has replaced the first one.
        editor.showAdThenLoading();
        AppCompatDialog loading = DialogManager.instance.dialog;
        assertTrue(ShadowDialog.getShownDialogs().contains(loading));
        assertFalse(loading.isShowing());
        assertNotNull(editor.interstitialAd);
        assertNotSame(first, editor.interstitialAd);

        SharePhotoActivity activity = share();
        // Shown again so that the share click can be seen to dismiss it.
        loading.show();
        activity.findViewById(R.id.imgWhatsapp).performClick();
        assertNull(activity.interstitialAd);
        assertFalse(loading.isShowing());
    }

    /** A failed load: the share still goes ahead, with the error toast. */
    @Test
    public void failedLoadStillShares() throws Exception {
        SharePhotoActivity activity = share();
        // Makes the next ad load fail with code 3 and message No fill, which the toast renders as
        // "3 - No fill" after its prefix.
        InterstitialAd.failNextLoad = new LoadAdError(3, "No fill");
        activity.findViewById(R.id.imgFacebook).performClick();
        assertSends(shadowOf(activity).getNextStartedActivity(), "com.facebook.katana");
        assertEquals("Failed to load ads. ERROR_ADS: 3 - No fill", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.progressDialog.isShowing());
    }

    /** Home (as back) goes through "frameactivity", "instafilter" and "cropactivity": all close. */
    @Test
    public void homeClosesShareFilterAndCropThroughTheReceivers() {
        PhotoCropActivity.croppedBitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        AlbumStore.folderPath = saved.getParent() + File.separator;
        int[] crop = {0}; // stands for the crop screen, which closed itself on save
        // The filter screen gets this receiver under cropactivity; home on the share screen must
        // send it result code 1.
        Intent fromCrop = new Intent().putExtra("cropactivity", new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int code, Bundle data) {
                crop[0] = code;
            }
        });
        FilterEffectActivity filter = Robolectric.buildActivity(FilterEffectActivity.class, fromCrop).setup().get();
        // Forward starts the editor; building each screen from the intent the previous one started
        // carries the extras down the chain.
        filter.imgForward.performClick();
        FrameImageEditActivity editor = Robolectric.buildActivity(FrameImageEditActivity.class, shadowOf(filter).getNextStartedActivity()).setup().get();
        FrameImageEditActivity.savedBitmap = PhotoCropActivity.croppedBitmap;
        // Runnable::run does the background work on the test thread; idling the main looper then
        // runs onPostExecute, after which the editor has started the share screen.
        editor.new SaveImageTask().executeOnExecutor(Runnable::run);
        ShadowLooper.idleMainLooper();
        SharePhotoActivity activity = Robolectric.buildActivity(SharePhotoActivity.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        activity.findViewById(R.id.imgHome).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(filter.isFinishing());
        // 1 is the code the crop receiver got when the chain closed.
        assertEquals(1, crop[0]);
    }
}
