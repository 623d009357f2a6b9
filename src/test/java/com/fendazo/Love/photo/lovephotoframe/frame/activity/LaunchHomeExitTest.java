/*
 * Drives the splash, home, policy and exit screens under Robolectric as a user would, and checks
 * which screen each tap, back press or permission reply starts. splash sets the shadow package
 * manager's rationale flag for PERM, builds the splash and runs the main looper so its permission
 * step happens; answer then checks the request and feeds back the system's reply. The home test
 * serves its picks from Gallery, a provider registered under the authority gallery. Its rows and
 * file come from the static fields picked and rowless, and it keeps its last cursor in cursor.
 * exitFrom builds the exit screen from the intent home starts on back, so the exit tests see what
 * home passes on.
 */
package com.fendazo.Love.photo.lovephotoframe.frame.activity;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;

import com.in.calendar.photo.frame.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import utils.AlbumStore;

/** Launch with its permission branches, home, policy and exit, used as a user would. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchHomeExitTest {
    /**
     * The permission the splash must request, with code 100; the same string sets the rationale
     * flag and is granted on the shadow application.
     */
    private static final String PERM = "android.permission.READ_MEDIA_IMAGES";
    /**
     * Set by the home test before the first successful pick; Gallery's query calls getPath on it,
     * so a query that is not rowless while this is still null throws NullPointerException.
     */
    private static File picked;
    /**
     * While true, Gallery's query returns its column with no row, the case in which home starts
     * nothing.
     */
    private static boolean rowless;
    /**
     * The last cursor Gallery returned, kept so the test can check that home closed it.
     */
    private static Cursor cursor;
    private final Application app = RuntimeEnvironment.getApplication();

    /** The gallery: its DATA column names the picked file (no row while rowless), which it also opens; it refuses inserts. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * MatrixCursor takes one value per requested column, so a query for more than one column
         * makes addRow throw IllegalArgumentException.
         */
        public Cursor query(Uri u, String[] cols, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(cols);
            if (!rowless) c.addRow(new Object[]{picked.getPath()});
            return cursor = c;
        }
        public ParcelFileDescriptor openFile(Uri u, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picked, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        public String getType(Uri u) { return null; }
        /**
         * ContentResolver.insert hands this null back to its caller; the exit test registers this
         * provider under the authority media so that the banner's insert comes back empty.
         */
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Starts the splash and lets the consent update finish, which starts the permission check. */
    private SplashStartActivity splash(boolean rationale) {
        // Set before the splash is built and idled so that its permission step reads the flag.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PERM, rationale);
        SplashStartActivity splash = Robolectric.buildActivity(SplashStartActivity.class).setup().get();
        // Runs the main-looper tasks due at the current clock, such as the consent callback;
        // delayed tasks like the splash timer stay queued.
        ShadowLooper.idleMainLooper();
        return splash;
    }

    /** Answers the splash's request for the image permission, as the system would. */
    private void answer(SplashStartActivity splash, int result) {
        // Null if the splash has not requested yet, which fails here with a NullPointerException;
        // when the rationale shows, its positive button must be clicked first.
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        assertArrayEquals(new String[]{PERM}, request.requestedPermissions);
        // Consumed so that the next started activity a test reads is the splash's own navigation.
        shadowOf(splash).getNextStartedActivity(); // the system's permission screen
        // Called directly on the activity with the same code and permissions, as the system's
        // callback would be.
        splash.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{result});
    }

    /**
     * Consumes the next recorded start and returns its target class name; throws
     * NullPointerException if nothing was started.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Granted reply: home starts once the clock passes 2900 ms but by 3000 ms, and the splash
     * finishes.
     */
    @Test
    public void grantedOnRequestOpensHomeThreeSecondsLater() {
        SplashStartActivity splash = splash(false);
        assertTrue(ShadowLog.getLogsForTag("APP_ADS").stream().anyMatch(l -> l.msg.equals("Initialize Completed")));
        // Granted on the shadow as well, so a check of the permission after the reply agrees with
        // the result array.
        shadowOf(app).grantPermissions(PERM);
        answer(splash, PackageManager.PERMISSION_GRANTED);
        // At 2900 ms nothing has started; 100 ms more reaches 3000 ms, so home starts after more
        // than 2900 ms and no later than 3000 ms.
        ShadowLooper.idleMainLooper(2900, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, MILLISECONDS);
        assertEquals(HomeDirectActivity.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    /**
     * With the rationale shown, the request waits for the dialog's positive button; a denial after
     * that gives the toast and starts nothing.
     */
    @Test
    public void deniedAfterTheRationaleShowsTheToast() {
        SplashStartActivity splash = splash(true);
        assertNull(shadowOf(splash).getLastRequestedPermission());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the request queued by the button click run before it is answered.
        ShadowLooper.idleMainLooper();
        answer(splash, PackageManager.PERMISSION_DENIED);
        assertEquals("Permissions denied", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /**
     * No rationale plus a denial is taken as permanent: the splash starts the settings dialog
     * holder instead of showing a toast.
     */
    @Test
    public void permanentlyDeniedOffersTheAppSettings() {
        SplashStartActivity splash = splash(false);
        answer(splash, PackageManager.PERMISSION_DENIED);
        Intent holder = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppSettingsDialogHolderActivity.class.getName(), holder.getComponent().getClassName());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homePicksIntoCropAndOpensAlbumPolicyAndExit() throws Exception {
        HomeDirectActivity home = Robolectric.buildActivity(HomeDirectActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.Frame).performClick();
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());
        // A cancelled pick starts nothing.
        shadow.receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertNull(shadow.getNextStartedActivity());

        // A 3 by 2 PNG in the cache is what Gallery serves, so the decoded size proves the pick
        // was read.
        picked = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        // Cleared so the size checks can only pass if this pick set it.
        AlbumStore.selectedBitmap = null;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/1")));
        Intent crop = shadow.getNextStartedActivity();
        assertEquals(PhotoCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("frame", crop.getStringExtra("flag"));
        assertEquals(3, AlbumStore.selectedBitmap.getWidth());
        assertEquals(2, AlbumStore.selectedBitmap.getHeight());
        // A pick whose query finds no row: home starts nothing, but must still close the cursor it
        // got.
        rowless = true;
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/2")));
        // Reset at once so later queries return a row again.
        rowless = false;
        assertNull(shadow.getNextStartedActivity());
        assertTrue(cursor.isClosed());

        home.findViewById(R.id.Album).performClick();
        assertEquals(OwnAlbumListActivity.class.getName(), started(home));
        home.findViewById(R.id.policy).performClick();
        assertEquals(PolicyActActivity.class.getName(), started(home));
        home.findViewById(R.id.toggle).performClick();
        assertEquals(ExitViewActivity.class.getName(), started(home));
        // Back on home starts the exit screen as the toggle does, and home itself stays open.
        home.onBackPressed();
        assertEquals(ExitViewActivity.class.getName(), started(home));
        assertFalse(home.isFinishing());
    }

    @Test
    public void policyShowsItsTextAndGoesBack() {
        PolicyActActivity policy = Robolectric.buildActivity(PolicyActActivity.class).setup().get();
        TextView text = policy.findViewById(R.id.policyText);
        assertEquals(policy.getString(R.string.policy_text), text.getText().toString());
        policy.findViewById(R.id.policyBack).performClick();
        assertTrue(policy.isFinishing());
    }

    /**
     * Builds the exit screen from the very intent home's back press starts, so whatever home puts
     * on it reaches the exit screen.
     */
    private ExitViewActivity exitFrom(HomeDirectActivity home) {
        home.onBackPressed();
        return Robolectric.buildActivity(ExitViewActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void exitNoClosesItselfYesAlsoClosesHomeBackStays() {
        HomeDirectActivity home = Robolectric.buildActivity(HomeDirectActivity.class).setup().get();
        ExitViewActivity exit = exitFrom(home);
        exit.onBackPressed();
        assertFalse(exit.isFinishing());
        exit.findViewById(R.id.txtNo).performClick();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());
        exit = exitFrom(home);
        // Yes closes the exit screen and home with it; No above closed only the exit screen.
        exit.findViewById(R.id.txtYes).performClick();
        assertTrue(exit.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void exitSharesTheBannerAndRatesInTheStoreOrOnTheWeb() {
        ExitViewActivity exit = Robolectric.buildActivity(ExitViewActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(exit);
        exit.findViewById(R.id.lyShare).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(exit.getString(R.string.app_name)));
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        // the media store refuses the banner: the text is shared alone
        Robolectric.setupContentProvider(Gallery.class, "media");
        exit.findViewById(R.id.lyShare).performClick();
        send = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertNotNull(send.getStringExtra(Intent.EXTRA_TEXT));

        exit.findViewById(R.id.lyRate).performClick();
        // Without an activity check, the store Uri start is simply recorded.
        assertEquals("market://details?id=" + app.getPackageName(), shadow.getNextStartedActivity().getDataString());
        // From here a start that no activity resolves throws ActivityNotFoundException, so the
        // store Uri fails and the exit screen falls back to the web address, which the browser
        // entry below makes resolvable.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        exit.findViewById(R.id.lyRate).performClick();
        assertEquals(web.getData(), shadow.getNextStartedActivity().getData());
        assertFalse(exit.isFinishing());
    }
}
