/*
 * Robolectric tests drive the frame editor through its views. Before each test a 40 x 40 grey
 * photo is placed in FilterEffectActivity.filterPreview, the album folder is pointed at a
 * temporary folder, and the activity is set up. Tools open their dialogs through toolbar clicks,
 * and the activity's dialog field is read to reach them; tests then tap items in the dialogs'
 * RecyclerViews or send raw MotionEvents through touch, which AlbumPagerTest.slide also uses. The
 * tests cover frames, brightness, image and text stickers, dragging and pinching the photo, and
 * saving.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.in.calendar.photo.frame.R;

import java.io.File;

import dialogs.DialogManager;
import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;
import sticker.StickerView;
import textsticker.TextStickerView;

/** Jobs 7-12 of the frame editor, driven through its views. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private FrameImageEditActivity act;

    @Before
    public void open() {
        Bitmap photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Grey 100 in every channel, so that a brightness gain can be read straight off one pixel.
        photo.eraseColor(Color.rgb(100, 100, 100));
        FilterEffectActivity.filterPreview = photo;
        // Saves land in this folder, which the save test counts.
        utils.AlbumStore.folderPath = tmp.getRoot() + File.separator;
        act = Robolectric.buildActivity(FrameImageEditActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the activity's dialog field, the dialog it opened last, after the click and a looper
     * drain.
     */
    private Dialog tool(int id) {
        act.findViewById(id).performClick();
        idle();
        return act.dialog;
    }

    private static View item(Dialog dialog, int recycler, int i) {
        return ((RecyclerView) dialog.findViewById(recycler)).getChildAt(i);
    }

    private static Bitmap bitmapOf(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    static void touch(View view, int action, float x, float y) {
        // Coordinates are in the target view's own space because the event goes to it directly;
        // down and event times are both 0.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void framesGridPutsTheTappedFrameOverThePhotoAndCloses() {
        Dialog dialog = tool(R.id.lyFrames);
        assertEquals(3, ((RecyclerView) dialog.findViewById(R.id.recFrame)).getChildCount());
        // Cleared so that the instance read after the tap is the one this tap created.
        DialogManager.instance = null;
        item(dialog, R.id.recFrame, 1).performClick();
        assertFalse(dialog.isShowing());
        assertNotNull(bitmapOf(act.flFrame));
        // the first tap showed the interstitial over its loading dialog, which the ad then closed
        assertFalse(DialogManager.instance.dialog.isShowing());
        dialog = tool(R.id.lyFrames);
        dialog.findViewById(R.id.lyFramesClose).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void brightnessTogglesAndBrightensThePhoto() {
        act.lyBrightness.performClick();
        assertEquals(View.VISIBLE, act.lyBright.getVisibility());
        assertEquals(View.VISIBLE, act.sbBrightness.getVisibility());
        act.sbBrightness.setProgress(40);
        // Draws the view into a bitmap the same size as the view, so that the pixel is read as
        // displayed, with any draw-time filter applied.
        Bitmap shown = Bitmap.createBitmap(act.flGalleryImg.getWidth(), act.flGalleryImg.getHeight(), Bitmap.Config.ARGB_8888);
        act.flGalleryImg.draw(new Canvas(shown));
        // Progress 40 lifts each channel from 100 to 140.
        assertEquals(Color.rgb(140, 140, 140), shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2));
        act.lyBrightness.performClick();
        // The second click hides the panel as INVISIBLE but the seek bar as GONE.
        assertEquals(View.INVISIBLE, act.lyBright.getVisibility());
        assertEquals(View.GONE, act.sbBrightness.getVisibility());
    }

    @Test
    public void stickerIsAddedSelectedMovedAndDeleted() {
        Dialog dialog = tool(R.id.lySticker);
        assertEquals("sticker1/s10.png", act.stickerAdapter.stickers.get(2).assetPath);
        item(dialog, R.id.recSticker, 2).performClick();
        assertFalse(dialog.isShowing());
        // Ids of added stickers are kept in order, so index 0 is the one just added.
        int id = act.stickerViewIds.get(0);
        assertTrue(id > 0);
        StickerView sticker = act.mainFrame.findViewById(id);
        assertNotNull(bitmapOf(sticker.imageView));
        // Tapping the frame hides the sticker's delete control, tapping the sticker shows it, and
        // opening another tool hides it again.
        act.mainFrame.performClick();
        assertEquals(View.GONE, sticker.deleteControl.getVisibility());
        sticker.performClick();
        assertEquals(View.VISIBLE, sticker.deleteControl.getVisibility());
        act.lyBrightness.performClick();
        assertEquals(View.GONE, sticker.deleteControl.getVisibility());
        touch(sticker, MotionEvent.ACTION_DOWN, 5, 5);
        touch(sticker, MotionEvent.ACTION_MOVE, 35, 25);
        touch(sticker, MotionEvent.ACTION_UP, 35, 25);
        // A drag from (5, 5) to (35, 25) moves the sticker by (30, 20).
        assertEquals(30f, sticker.getTranslationX(), 0);
        assertEquals(20f, sticker.getTranslationY(), 0);
        sticker.performClick();
        sticker.deleteControl.performClick();
        assertNull(act.mainFrame.findViewById(id));
    }

    @Test
    public void textDialogColoursAlignsSetsFontAndAddsTheText() {
        Dialog dialog = tool(R.id.lyText);
        EditText text = act.textInput;
        act.textMode = true;
        item(dialog, R.id.recColor, 0).performClick();
        assertEquals(Color.parseColor("#B71C1C"), text.getCurrentTextColor());
        idle();
        // After the drain the list rebinds, and only the tapped swatch stays selected.
        assertTrue(item(dialog, R.id.recColor, 0).isSelected() && !item(dialog, R.id.recColor, 1).isSelected());
        dialog.findViewById(R.id.lyFontStyle).performClick();
        idle();
        item(dialog, R.id.recText, 0).performClick();
        // With empty text, a font tap only raises a toast, and Done raises its own toast and
        // leaves the dialog open.
        assertEquals("Type some Text", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.lyFinalDone).performClick();
        assertEquals("Text Is Not Found, Please Insert Text First.", ShadowToast.getTextOfLatestToast());
        // Kept so that the font change can be detected by identity.
        Typeface before = text.getTypeface();
        text.setText("Hi");
        idle();
        item(dialog, R.id.recText, 0).performClick();
        assertNotSame(before, text.getTypeface());
        dialog.findViewById(R.id.lyAlign).performClick();
        dialog.findViewById(R.id.cvAlignLeft).performClick();
        // The mask drops the vertical bits of the gravity.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.cvAlignRight).performClick();
        assertEquals(Gravity.RIGHT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.cvAlignCenter).performClick();
        assertEquals(Gravity.CENTER_HORIZONTAL, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        dialog.findViewById(R.id.lyFinalDone).performClick();
        assertFalse(dialog.isShowing());
        TextStickerView sticker = act.mainFrame.findViewById(act.stickerViewIds.get(0));
        // the sticker holds exactly the text's inked pixels: as many as the whole field has, in a smaller box
        text.setDrawingCacheEnabled(true);
        // The field's drawing cache is the reference rendering of the whole text box.
        Bitmap field = text.getDrawingCache(), trimmed = bitmapOf(sticker.imageView);
        assertTrue(trimmed.getWidth() < field.getWidth() && trimmed.getHeight() < field.getHeight());
        assertEquals(inked(field), inked(trimmed));
        tool(R.id.lyText).findViewById(R.id.lyTextClose).performClick();
        assertFalse(act.dialog.isShowing());
    }

    /**
     * Counts pixels that are not 0, that is, not fully transparent black.
     */
    private static int inked(Bitmap b) {
        int n = 0;
        for (int x = 0; x < b.getWidth(); x++)
            for (int y = 0; y < b.getHeight(); y++)
                if (b.getPixel(x, y) != 0) n++;
        return n;
    }

    @Test
    public void photoIsDraggedAndPinched() {
        View photo = act.flGalleryImg;
        touch(photo, MotionEvent.ACTION_DOWN, 10, 10);
        touch(photo, MotionEvent.ACTION_MOVE, 30, 25);
        // Moving from (10, 10) to (30, 25) translates the photo by (20, 15); no UP is needed.
        assertEquals(20f, photo.getTranslationX(), 0);
        assertEquals(15f, photo.getTranslationY(), 0);
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[1].id = 1;
        // The pointer index 1 is shifted into the action bits; the fingers start 10 apart.
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), ids, 10));
        photo.dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, ids, 20));
        // Spreading the fingers from 10 to 20 apart scales by 20 / 10 = 2.
        assertEquals(2f, photo.getScaleX(), 0.001);
        assertEquals(2f, photo.getScaleY(), 0.001);
    }

    private static MotionEvent twoFingers(int action, MotionEvent.PointerProperties[] ids, float apart) {
        // The first finger stays at (0, 0) and the second sits at (apart, 0), with pointer ids 0
        // and 1.
        MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
        b.x = apart;
        return MotionEvent.obtain(0, 0, action, 2, ids, new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void saveWritesTheFrameAndOpensSharing() {
        // AsyncTask work runs inline, so the file is written before the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        act.lySave.performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertFalse(act.isFinishing());
        // After No, nothing has been written.
        assertEquals(0, tmp.getRoot().list().length);
        act.lySave.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent share = shadowOf(act).getNextStartedActivity();
        assertEquals(SharePhotoActivity.class.getName(), share.getComponent().getClassName());
        String path = share.getStringExtra("urlshare");
        // The name must match eight digits, an underscore, six digits and .jpeg.
        assertTrue(path, new File(path).getName().matches("\\d{8}_\\d{6}\\.jpeg"));
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The saved image is the composed main frame, so it has the frame view's width.
        assertEquals(act.mainFrame.getWidth(), saved.getWidth());
        assertEquals("frame", share.getStringExtra("frame"));
        // The share screen gets an InstaFilterResultReceiver so that it can report back to this
        // screen.
        assertTrue(share.getParcelableExtra("frameactivity") instanceof InstaFilterResultReceiver);
        assertTrue(act.isFinishing());
    }
}
