/*
 * Robolectric tests drive the album grid activity and the image pager activity over real PNG files
 * in a temporary folder that AlbumStore.folderPath is pointed at before any activity is built.
 * Setup writes three images whose pixel width equals their number, so reading a shown bitmap's
 * width tells which file a view displays. The helpers tap or long-tap grid cells, press dialog
 * buttons and swipe, and each of them drains the main looper afterwards so that posted work and
 * relayout finish before the next assertion. slide is reused by the filter-screen tests and builds
 * on FrameEditorTest.touch.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.in.calendar.photo.frame.R;

import java.io.*;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import utils.AlbumStore;

/** The album grid (job 15) with selection, and the pager (job 16), over a temp album. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumPagerTest {
    /**
     * A fresh empty folder for each test, removed after it, so files deleted or renamed in one
     * test never reach another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private File[] files;

    /** img_N.png is N pixels wide, so a shown image tells which file it is. */
    @Before
    public void album() throws Exception {
        // Must run before any activity is built, because the activities list this folder when they
        // create or resume.
        AlbumStore.folderPath = tmp.getRoot() + File.separator;
        // Four slots so that files[n] is img_n; slot 0 is never filled and stays null.
        files = new File[4];
        for (int n = 1; n <= 3; n++) {
            files[n] = new File(tmp.getRoot(), "img_" + n + ".png");
            try (FileOutputStream out = new FileOutputStream(files[n])) {
                // A bitmap n pixels wide and 1 high; lossless PNG keeps the width through the
                // round trip, e.g. img_2 decodes 2 pixels wide.
                Bitmap.createBitmap(n, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    /**
     * Only works when the view is an ImageView holding a BitmapDrawable; any other drawable throws
     * ClassCastException here.
     */
    private static int width(View view) {
        return ((BitmapDrawable) ((ImageView) view).getDrawable()).getBitmap().getWidth();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(int button) {
        // Presses the given button (BUTTON_POSITIVE or BUTTON_NEGATIVE) on whichever AlertDialog
        // was shown most recently.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        idle();
    }

    /** Taps the grid's item i and lets the grid lay out again. */
    private static void tap(RecyclerView grid, int i) {
        grid.getChildAt(i).performClick();
        idle();
    }

    private static void longTap(RecyclerView grid, int i) {
        grid.getChildAt(i).performLongClick();
        idle();
    }

    /**
     * Visibility of the check mark inside grid cell i, which shows whether that cell is selected.
     */
    private static int check(RecyclerView grid, int i) {
        return grid.getChildAt(i).findViewById(R.id.imgAlbumCheck).getVisibility();
    }

    /** A finger put on the middle of view, moved dx across it in two steps and lifted: dx 0 is a tap. */
    static void slide(View view, float dx) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre of the view in window coordinates, because the events go to the root view and
        // reach the view only through normal dispatch; e.g. a view at x 0 and 200 wide gives x
        // 100, and dx 100 moves the finger to 150 and then 200.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        FrameEditorTest.touch(root, MotionEvent.ACTION_DOWN, x, y);
        FrameEditorTest.touch(root, MotionEvent.ACTION_MOVE, x + dx / 2, y);
        FrameEditorTest.touch(root, MotionEvent.ACTION_MOVE, x + dx, y);
        FrameEditorTest.touch(root, MotionEvent.ACTION_UP, x + dx, y);
        idle();
    }

    @Test
    public void albumShowsNewestNameFirstRereadsOnResumeAndTapOpensThatImage() {
        ActivityController<OwnAlbumListActivity> c = Robolectric.buildActivity(OwnAlbumListActivity.class).setup();
        RecyclerView grid = c.get().findViewById(R.id.recImgList);
        // Cell i must show width 3 - i, so the cells run img_3, img_2, img_1: descending by name.
        for (int i = 0; i < 3; i++) assertEquals(3 - i, width(grid.getChildAt(i).findViewById(R.id.imgAlbumItem)));

        c.pause();
        // img_1 keeps its width of 1 but gets the highest name, so after resume it must head the
        // grid; this only passes if the list is read again on resume.
        files[1].renameTo(new File(tmp.getRoot(), "img_9.png"));
        c.resume();
        idle();
        assertEquals(1, width(grid.getChildAt(0).findViewById(R.id.imgAlbumItem)));

        // The order is now img_9, img_3, img_2, so cell 1 holds img_3 and the pager it opens must
        // show a width of 3.
        grid.getChildAt(1).performClick();
        Intent open = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(ViewPageListViewActivity.class.getName(), open.getComponent().getClassName());
        // Built from the intent the grid started, so whatever extras the grid put in choose the
        // page the pager shows first.
        ViewPageListViewActivity pager = Robolectric.buildActivity(ViewPageListViewActivity.class, open).setup().get();
        assertEquals(3, width(pager.imagePager.getChildAt(0)));
        pager.backButton.performClick();
        assertTrue(pager.isFinishing());

        c.pause();
        // Every file is removed while paused, so resume has to switch from the grid to the
        // empty-album view.
        for (File f : tmp.getRoot().listFiles()) f.delete();
        c.resume();
        assertEquals(View.GONE, grid.getVisibility());
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.imgNoImages).getVisibility());
    }

    @Test
    public void selectionStartsOnLongTapTogglesOnTapAndBackEndsItThenCloses() {
        OwnAlbumListActivity a = Robolectric.buildActivity(OwnAlbumListActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recImgList);
        View bar = a.findViewById(R.id.lyListOfImg);
        longTap(grid, 0);
        tap(grid, 2);
        // Paths are kept in the order they were picked (cell 0 then cell 2), not in grid order.
        assertEquals(Arrays.asList(files[3].getPath(), files[1].getPath()), a.selectedPaths);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(View.VISIBLE, check(grid, 2));
        tap(grid, 0);
        tap(grid, 2);
        assertTrue(a.selectedPaths.isEmpty());
        assertEquals(View.GONE, bar.getVisibility());
        // Taps made during selection only toggle cells; none of them may open the pager.
        assertNull(shadowOf(a).getNextStartedActivity());

        // According to the assertions that follow, a tap on this emptied selection still selects
        // instead of opening, because back then only ends selection and leaves the screen open.
        tap(grid, 1);
        a.findViewById(R.id.imgBackImgList).performClick();
        idle();
        assertTrue(a.selectedPaths.isEmpty());
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(a.isFinishing());
        tap(grid, 1);
        // Out of selection, a tap opens the pager, and a second back closes the screen.
        assertNotNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.imgBackImgList).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void deleteYesDeletesSelectedNoDismisses() {
        OwnAlbumListActivity a = Robolectric.buildActivity(OwnAlbumListActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recImgList);
        // Selects img_3 (cell 0) and img_2 (cell 1); img_1 must survive the delete.
        longTap(grid, 0);
        tap(grid, 1);
        a.findViewById(R.id.lyDeleteList).performClick();
        click(AlertDialog.BUTTON_NEGATIVE);
        // No must only dismiss the dialog and leave both files on disk.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(files[3].exists() && files[2].exists());

        a.findViewById(R.id.lyDeleteList).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(files[3].exists() || files[2].exists());
        // Only img_1 remains, and the reused cell must not keep a check mark left over from the
        // selection.
        assertEquals(1, grid.getChildCount());
        assertEquals(View.GONE, check(grid, 0));
        assertEquals(View.GONE, a.findViewById(R.id.lyListOfImg).getVisibility());
        assertFalse(a.selectionMode);

        // Deleting the last image must switch to the empty-album view, just as an empty folder
        // does on resume.
        longTap(grid, 0);
        a.findViewById(R.id.lyDeleteList).performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertEquals(0, grid.getChildCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgNoImages).getVisibility());
    }

    @Test
    public void shareSendsContentUrisViaChooserThenEndsSelection() throws Exception {
        OwnAlbumListActivity a = Robolectric.buildActivity(OwnAlbumListActivity.class).setup().get();
        RecyclerView grid = a.findViewById(R.id.recImgList);
        // Selects img_3 and then img_1, so the second URI belongs to img_1.
        longTap(grid, 0);
        tap(grid, 2);
        a.findViewById(R.id.lyShareList).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(2, uris.size());
        assertEquals("content", uris.get(1).getScheme());
        // The content URI has to resolve through the activity's resolver to a stream as long as
        // img_1's file.
        assertEquals(files[1].length(), a.getContentResolver().openInputStream(uris.get(1)).available());

        // Moves the clock 1.5 seconds ahead so that delayed work posted by share runs; only after
        // that is the selection expected to be cleared.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        idle();
        assertTrue(a.selectedPaths.isEmpty());
        assertEquals(View.GONE, check(grid, 0));
        assertEquals(View.GONE, check(grid, 2));
        assertEquals(View.GONE, a.findViewById(R.id.lyListOfImg).getVisibility());
        grid.getChildAt(0).performClick();
        assertNotNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void pagerShowsPositionFollowsSwipesAndDeletes() {
        // With img_3 gone the album is img_2, img_1 in descending order, so position 1 is img_1.
        files[3].delete();
        ViewPageListViewActivity a = Robolectric.buildActivity(ViewPageListViewActivity.class,
                new Intent().putExtra("position", 1)).setup().get();
        assertEquals("img_1", a.fileNameText.getText().toString());
        assertEquals(1, width(a.imagePager.getChildAt(0)));
        // A finger moving 100 to the right pages back, to index 0, which is img_2.
        slide(a.imagePager, 100);
        assertEquals("img_2", a.fileNameText.getText().toString());
        assertEquals(2, width(a.imagePager.getChildAt(0)));

        a.deleteLayout.performClick();
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(files[2].exists());
        a.deleteLayout.performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(files[2].exists());
        // After img_2 is deleted the pager moves on to the only image left, img_1.
        assertEquals(1, width(a.imagePager.getChildAt(0)));
        assertFalse(a.isFinishing());
        a.deleteLayout.performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(files[1].exists());
        // Deleting the last image closes the pager.
        assertTrue(a.isFinishing());

        // No position extra and an empty folder: the delete dialog must neither crash nor stay
        // showing.
        a = Robolectric.buildActivity(ViewPageListViewActivity.class).setup().get();
        a.deleteLayout.performClick();
        click(AlertDialog.BUTTON_POSITIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
